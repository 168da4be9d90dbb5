package ru.cydenix.kladoiskatel.ui.activity.maps

import android.content.Context
import android.view.View
import android.widget.TextView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.Map

/**
 * One map under its `VHCategory` (written from its callers, like `VHMapLocal`): a row with the
 * map's name, on the category row's layout; a click hands `model` to the fragment.
 */
data class VHMap(val model: Map, val context: Context) : AbstractFlexibleItem<VHMap.ViewHolder>(), IFilterable<String> {

    override fun getLayoutRes(): Int {
        return R.layout.item_maps_category
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.tvTitle.text = model.name
    }

    /**
     * A map passes when its name contains the constraint, ignoring case.
     */
    override fun filter(constraint: String): Boolean {
        return model.name.contains(constraint, ignoreCase = true)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    }
}
