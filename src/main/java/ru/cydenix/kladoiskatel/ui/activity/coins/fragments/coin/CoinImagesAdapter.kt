/*
 * Lists image strings in a RecyclerView and loads each one into its holder with Glide. Each holder
 * keeps the string it was last bound to. Its click overlay reports the holder's position, image
 * view and that string to the callback.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.coin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.ItemCoinImageBinding
import ru.cydenix.kladoiskatel.utils.GlideApp
import ru.cydenix.kladoiskatel.utils.getAppInflater

class CoinImagesAdapter(
    private val images: List<String>,
    val onClickListener: (Int, ImageView, String) -> Unit
) : RecyclerView.Adapter<CoinImagesAdapter.ImageVH>() {

    private val inflater = getAppInflater()

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH =
        ItemCoinImageBinding.inflate(inflater, parent, false).let { ImageVH(it) }

    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        holder.bind(images[position])
    }

    inner class ImageVH(private val binding: ItemCoinImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so a click before binding is ignored.
         */
        private var image: String? = null

        init {
            binding.vClick.setOnClickListener {
                // The position is read at click time, so it reflects moves made after binding.
                image?.let { onClickListener(absoluteAdapterPosition, binding.ivImage, it) }
            }
        }

        fun bind(image: String) {
            this.image = image
            GlideApp.with(binding.ivImage.context)
                .load(image)
                .placeholder(R.drawable.transparent)
                .into(binding.ivImage)
        }
    }
}
