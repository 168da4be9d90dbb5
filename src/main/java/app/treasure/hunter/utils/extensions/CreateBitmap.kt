package app.treasure.hunter.utils.extensions

import android.graphics.Bitmap

/**
 * An empty, transparent square tile of [size] pixels a side, for the map tiles.
 */
fun createBitmap(size: Int): Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
