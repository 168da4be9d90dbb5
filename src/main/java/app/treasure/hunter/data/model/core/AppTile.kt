/*
 * Pairs four integers with optional image bytes; the generated equals compares the ByteArray by
 * reference.
 */
package app.treasure.hunter.data.model.core

data class AppTile(
    val x: Int,
    val y: Int,
    val z: Int,
    val s: Int,
    val image: ByteArray?
)
