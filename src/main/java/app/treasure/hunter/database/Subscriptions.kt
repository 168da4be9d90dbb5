/*
 * Holds a subscription's id, its src text and an expired Long, all non-null.
 */
package app.treasure.hunter.database

data class Subscriptions(
	val subId: String,
	val src: String,
	val expired: Long
) {
	override fun toString(): String = """
		|Subscriptions [
		|  subId: $subId
		|  src: $src
		|  expired: $expired
		|]
		""".trimMargin()
}
