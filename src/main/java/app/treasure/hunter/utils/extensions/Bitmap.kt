/*
 * Holds bitmap helpers that run a block and then recycle the bitmap. They copy 256x256 tile
 * regions between bitmaps and encode bitmaps as PNG bytes for map Tiles.
 */
package app.treasure.hunter.utils.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.google.android.gms.maps.model.Tile
import java.io.ByteArrayOutputStream

/**
 * Recycles the bitmap in finally, even if the block throws; a null receiver is skipped and recycle
 * errors are swallowed.
 */
inline fun <T : Bitmap?, R : Any?> T.use(block: (T) -> R): R {
  try {
    return block(this)
  } finally {
    this?.let {
      try {
        if (!it.isRecycled) {
          it.recycle()
        }
      } catch (e: Throwable) {
        // recycling failures are ignored
      }
    }
  }
}

/**
 * Scales the image's 256x256 top-left area into dst on this bitmap, then recycles the image.
 */
fun Bitmap.drawTile(image: Bitmap?, dst: Rect) {
  image?.use { src ->
    Canvas(this).drawBitmap(src, Rect(0, 0, 256, 256), dst, null)
  }
}

/**
 * Scales the src region of the image into this bitmap's top-left 256x256 area, then recycles the
 * image.
 */
fun Bitmap.cutTile(image: Bitmap?, src: Rect) {
  image?.use { bitmap ->
    Canvas(this).drawBitmap(bitmap, src, Rect(0, 0, 256, 256), null)
  }
}

/**
 * Recycles the receiver after encoding, so the bitmap can't be used afterward.
 */
fun Bitmap.toByteArray(): ByteArray = use { bitmap ->
  ByteArrayOutputStream().apply {
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
  }.toByteArray()
}

/**
 * Width and height are read before toByteArray recycles the bitmap.
 */
fun Bitmap.toTile() = Tile(width, height, toByteArray())
