/*
 * Decodes the whole array as an encoded image through BitmapFactory.
 */
package app.treasure.hunter.utils.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory

fun ByteArray.toBitmap(): Bitmap = BitmapFactory.decodeByteArray(this, 0, size)
