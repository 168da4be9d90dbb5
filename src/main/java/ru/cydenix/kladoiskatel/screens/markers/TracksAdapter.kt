/*
 * Builds the rows of the tracks list from the item_marker layout. Each ViewHolder looks up its
 * icon, title and price views once, sizes the icon to 30dp square and forwards clicks to the
 * listener. Binding ignores the item: it writes fixed date and distance text, loads the route
 * drawable through Glide and gives only the last row a 10dp bottom margin. When a row is recycled,
 * its pending Glide load is cleared so the reused holder cannot show a stale image.
 */
package ru.cydenix.kladoiskatel.screens.markers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import org.jetbrains.anko.dip

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.models.BaseModel
import ru.cydenix.kladoiskatel.screens.base.BaseAdapter
import ru.cydenix.kladoiskatel.screens.base.BaseListener
import ru.cydenix.kladoiskatel.screens.base.BaseViewHolder
import ru.cydenix.kladoiskatel.utils.GlideApp

class TracksAdapter(val listener: BaseListener<BaseModel>) : BaseAdapter<BaseModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_marker, parent, false)
        return ViewHolder(view)
    }

    override fun onViewRecycled(holder: BaseViewHolder<BaseModel>) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolder.
        GlideApp.with(holder.appContext).clear((holder as ViewHolder).icon)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder<BaseModel>(itemView, 0) {

        /**
         * Public rather than private because onViewRecycled needs it to clear the Glide load.
         */
        val icon = itemView.findViewById<ImageView>(R.id.icon)!!
        private val title = itemView.findViewById<TextView>(R.id.title)!!
        private val price = itemView.findViewById<TextView>(R.id.price)!!

        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // follows later moves of the row.
                listener.onItemSelected(adapterPosition, items[adapterPosition])
            }

            // Changing the inflated layout params once here sizes the icon for every later bind of
            // this holder.
            icon.layoutParams.width = appContext.dip(30)
            icon.layoutParams.height = appContext.dip(30)
        }

        override fun onBindItem(position: Int, item: BaseModel) {
            title.text = "19 октября 2018"
            price.text = "700 метров, 15 минут"
            GlideApp.with(appContext).load(R.drawable.ic_route).into(icon)
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = if (position == items.lastIndex) appContext.dip(10) else 0
        }
    }
}
