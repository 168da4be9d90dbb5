/*
 * Stand-in for StfalconImageViewer's ImageLoader (com.stfalcon.imageviewer), which the registry
 * doesn't serve: puts one image into a view.
 */
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
