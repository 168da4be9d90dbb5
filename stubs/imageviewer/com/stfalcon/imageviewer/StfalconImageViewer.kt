/*
 * Stand-in for StfalconImageViewer (com.stfalcon.imageviewer), which the registry doesn't serve.
 * Only what the older classes call: a full-screen dialog paging through images, each put into
 * its view by the caller's loader, with an overlay view over them.
 */
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.stfalcon.imageviewer.loader.ImageLoader

class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    private val pager = ViewPager(builder.context)
    private val dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    init {
        pager.pageMargin = builder.imageMarginPixels
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = builder.images.size
            override fun isViewFromObject(view: View, item: Any) = view === item
            // Each page is a plain ImageView with no pinch zoom, unlike the library, whose image
            // views zoom.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                ImageView(container.context).also {
                    builder.loader.loadImage(it, builder.images[position])
                    container.addView(it)
                }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        val root = FrameLayout(builder.context).apply {
            setBackgroundColor(builder.backgroundColor)
            addView(pager)
            builder.overlayView?.let { overlay ->
                (overlay.parent as? ViewGroup)?.removeView(overlay)
                addView(overlay)
            }
        }
        dialog.setContentView(root)
        // This stub has no swipe gesture at all; the flag only decides whether Back closes the
        // dialog. In the library, the flag turns a swipe-to-dismiss gesture on or off.
        dialog.setCancelable(builder.swipeToDismiss)
        if (!builder.hiddenStatusBar) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        pager.currentItem = builder.startPosition
    }

    fun show(): StfalconImageViewer<T> = apply { dialog.show() }

    fun close() = dialog.dismiss()

    fun setCurrentPosition(position: Int) {
        pager.currentItem = position
    }

    class Builder<T>(context: Context?, internal val images: List<T>, internal val loader: ImageLoader<T>) {
        internal val context: Context = context!!
        internal var backgroundColor = Color.BLACK
        internal var swipeToDismiss = true
        internal var hiddenStatusBar = true
        internal var overlayView: View? = null
        internal var imageMarginPixels = 0
        internal var startPosition = 0
        internal var transitionView: ImageView? = null

        fun withBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun allowSwipeToDismiss(value: Boolean) = apply { swipeToDismiss = value }
        fun withHiddenStatusBar(value: Boolean) = apply { hiddenStatusBar = value }
        fun withOverlayView(view: View?) = apply { overlayView = view }
        fun withImageMarginPixels(margin: Int) = apply { imageMarginPixels = margin }
        /** The view the images open from (this stand-in opens them without the transition). */
        fun withTransitionFrom(view: ImageView?) = apply { transitionView = view }
        fun withStartPosition(position: Int) = apply { startPosition = position }
        fun build() = StfalconImageViewer(this)
        fun show(): StfalconImageViewer<T> = build().show()
    }
}
