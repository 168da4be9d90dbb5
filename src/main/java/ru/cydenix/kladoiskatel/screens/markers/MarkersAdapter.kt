/*
 * Binds MarkerModel items to item_marker rows and reports clicks to the listener with the clicked
 * position and item. Each bind sets a title, falling back to a placeholder when the name is null
 * or empty. It shows the comment in the price view and loads a pin drawable chosen by pincolor
 * through GlideApp. Glide loads are cleared when a row is recycled, so a reused row never keeps
 * another marker's pin.
 */
package ru.cydenix.kladoiskatel.screens.markers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.jetbrains.anko.dip
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.models.MarkerModel
import ru.cydenix.kladoiskatel.screens.base.BaseAdapter
import ru.cydenix.kladoiskatel.screens.base.BaseListener
import ru.cydenix.kladoiskatel.screens.base.BaseViewHolder
import ru.cydenix.kladoiskatel.utils.GlideApp

class MarkersAdapter(val listener: BaseListener<MarkerModel>) : BaseAdapter<MarkerModel>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MarkerModel> {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_marker, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder<MarkerModel>(itemView, 0) {
        val icon: ImageView = itemView.findViewById(R.id.icon)!!
        private val title: TextView = itemView.findViewById(R.id.title)!!
        private val price: TextView = itemView.findViewById(R.id.price)!!

        init {
            // adapterPosition is read when the click happens, so the item matches the row even
            // after items are inserted or removed.
            itemView.setOnClickListener { listener.onItemSelected(adapterPosition, items[adapterPosition]) }

            // Fixes the pin at 25 by 34 dp once per holder, so every drawable, whatever its own
            // size, gets the same box.
            icon.apply {
                layoutParams.width = appContext.dip(25)
                layoutParams.height = appContext.dip(34)
            }

        }

        /**
         * An unknown or null pincolor loads nothing, and because onViewRecycled cleared the icon,
         * the row shows no pin. Only the last row gets a 10 dp bottom margin. Every other row
         * resets the margin to 0, because holders are reused.
         */
        override fun onBindItem(position: Int, item: MarkerModel) {
            if (item.name.isNullOrEmpty()) title.text = "Без названия"
            else title.text = item.name


            price.text = item.comment

            when(item.pincolor){
                "yellow" -> GlideApp.with(appContext).load(R.drawable.pinyellow).into(icon)
                "red" -> GlideApp.with(appContext).load(R.drawable.pinred).into(icon)
                "blue" -> GlideApp.with(appContext).load(R.drawable.pinblue).into(icon)
                "green" -> GlideApp.with(appContext).load(R.drawable.pingreen).into(icon)
            }

            (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = if (position == items.lastIndex) appContext.dip(10) else 0
        }
    }

    /**
     * Cancels any pending load and drops the old drawable before the holder is reused for another
     * marker.
     */
    override fun onViewRecycled(holder: BaseViewHolder<MarkerModel>) {
        GlideApp.with(holder.appContext).clear((holder as ViewHolder).icon)
    }
}
