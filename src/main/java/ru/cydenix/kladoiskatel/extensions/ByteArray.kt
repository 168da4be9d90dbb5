/*
 * Decodes the whole byte array into a Bitmap through BitmapFactory.
 */
package ru.cydenix.kladoiskatel.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory

@Suppress("NOTHING_TO_INLINE")
inline fun ByteArray.toBitmap(): Bitmap {
    return BitmapFactory.decodeByteArray(this, 0, size)
}
