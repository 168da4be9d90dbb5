/*
 * Wraps one LocalMapModel as a FlexibleAdapter list item that inflates the item_map_local layout.
 * The adapter calls createViewHolder for each new row and bindViewHolder to attach data to it.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.local

import android.content.Context
import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.models.LocalMapModel

/**
 * As a data class, two items are equal only when both model and context are equal.
 */
data class VHMapLocal(val model: LocalMapModel, val context: Context) : AbstractFlexibleItem<VHMapLocal.ViewHolder>(), IFilterable<String> {

    override fun getLayoutRes(): Int {
        return R.layout.item_map_local
    }

    /**
     * The adapter is passed on so FlexibleViewHolder can route the row's clicks and state back to
     * it.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
    }

    override fun filter(constraint: String): Boolean {
        return true
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

    }




}
