/*
 * Bitmap helpers that copy images to and from 256x256 tile areas, recycling the source, and encode
 * bitmaps as PNG map tiles.
 */
package ru.cydenix.kladoiskatel.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.google.android.gms.maps.model.Tile
import java.io.ByteArrayOutputStream

// Runs the block and then recycles the bitmap, ignoring errors while recycling
inline fun <T : Bitmap?, R> T.use(block: (T) -> R): R {
    try {
        return block(this)
    } finally {
        if (this != null) {
            try {
                if (!isRecycled) recycle()
            } catch (e: Throwable) {
            }
        }
    }
}


/**
 * Scales the image's top-left 256x256 region into dst on this bitmap; the image is recycled
 * afterwards.
 */
fun Bitmap.drawTile(image: Bitmap?, dst: Rect) {
    image?.use { Canvas(this).drawBitmap(it, Rect(0, 0, 256, 256), dst, null) }
}

/**
 * Scales region src of the image onto this bitmap's top-left 256x256 area, then recycles the
 * image.
 */
fun Bitmap.cutTile(image: Bitmap?, src: Rect) {
    image?.use { Canvas(this).drawBitmap(it, src, Rect(0, 0, 256, 256), null) }
}

/**
 * Recycles this bitmap once encoding ends, so it is unusable afterwards.
 */
fun Bitmap.toByteArray(): ByteArray {
    use {
        return ByteArrayOutputStream().apply {
            this@toByteArray.compress(Bitmap.CompressFormat.PNG, 100, this)
        }.toByteArray()
    }
}

fun Bitmap.toTile() = Tile(width, height, toByteArray())
