/*
 * Suspending contract for choosing an image, giving a string or null.
 */
package app.treasure.hunter.utils

interface ImagePicker {
    suspend fun pickImage(): String?
}
