/*
 * Holds nullable x, y, z and s Longs plus nullable image bytes.
 */
package app.treasure.hunter.database

data class Tiles(
	val x: Long?,
	val y: Long?,
	val z: Long?,
	val s: Long?,
	val image: ByteArray?
) {
	/**
	 * $image prints the array's type and hash, not its bytes.
	 */
	override fun toString(): String = """
		|Tiles [
		|  x: $x
		|  y: $y
		|  z: $z
		|  s: $s
		|  image: $image
		|]
		""".trimMargin()
}
