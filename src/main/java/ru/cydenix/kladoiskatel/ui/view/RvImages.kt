/*
 * Horizontal list of image URLs, each loaded with Glide and center-cropped. Every constructor
 * installs its own layout manager and inner adapter, so callers only call setData and assign
 * listener. The adapter and view holders read the view's images list directly. A tap reports the
 * adapter position and the ImageView that was tapped.
 */
package ru.cydenix.kladoiskatel.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.extensions.appContext
import ru.cydenix.kladoiskatel.utils.GlideApp

class RvImages : RecyclerView {

    /**
     * The view owns this copy, since setData copies the caller's list. Later changes to the
     * caller's list do not show until setData is called again.
     */
    private val images = mutableListOf<String>()

    var listener: (position: Int, view: ImageView) -> Unit = { _, _ -> }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = Adapter(context)
    }

    fun setData(images: List<String>) {
        this.images.clear()
        this.images.addAll(images)
        // There is no diffing here, so every visible item rebinds and reloads its image.
        adapter?.notifyDataSetChanged()
    }

    inner class Adapter(context: Context) : RecyclerView.Adapter<ImageVH>() {

        private val inflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
            return ImageVH(inflater.inflate(R.layout.item_image, parent, false))
        }

        override fun onBindViewHolder(holder: ImageVH, position: Int) {
            holder.onBind(images[position])
        }

        override fun getItemCount() = images.size
    }

    inner class ImageVH(view: View) : RecyclerView.ViewHolder(view) {

        private val ivImage = view.findViewById<ImageView>(R.id.ivImage)!!

        private var image = ""

        init {
            ivImage.setOnClickListener {
                // The position is read at tap time. The default listener does nothing until the
                // host assigns one.
                listener.invoke(absoluteAdapterPosition, ivImage)
            }
        }

        fun onBind(image: String) {
            this.image = image
            // Glide is bound to the application context rather than the view's own context.
            GlideApp.with(ivImage.appContext)
                .load(image)
                .centerCrop()
                .into(ivImage)
        }
    }
}
