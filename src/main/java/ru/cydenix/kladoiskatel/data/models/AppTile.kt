/*
 * Pairs an image byte array with four integers named x, y, z and s.
 */
package ru.cydenix.kladoiskatel.data.models

data class AppTile(
    val x: Int,
    val y: Int,
    val z: Int,
    val s: Int,
    val image: ByteArray
) {



}
