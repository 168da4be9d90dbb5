/*
 * Shows one maps category as an expandable header row in a FlexibleAdapter list, with one VHMap
 * child for each map in the category. The adapter gets the children from getSubItems and reads and
 * sets the expanded flag. It then calls bindViewHolder, which shows the name, a divider and an
 * arrow that follow that flag. The row's ViewHolder looks up the title and divider views once for
 * each inflated layout.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps

import android.content.Context
import android.view.View
import android.widget.TextView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.ExpandableViewHolder
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.MapsCategory

data class VHCategory(
    private val category: MapsCategory,
    val context: Context?,
    val isLastItem: Boolean
) : AbstractHeaderItem<VHCategory.ViewHolder>(),
    IFilterable<String>,
    IExpandable<VHCategory.ViewHolder, VHMap> {

    /**
     * This flag is declared in the body, so it takes no part in the data class equals and
     * hashCode, which use only category, context and isLastItem.
     */
    private var expanded = false
    override fun isExpanded(): Boolean {
        return expanded
    }

    override fun setExpanded(expand: Boolean) {
        expanded = expand
    }

    /**
     * Each call builds a new list of new VHMap items, one for each map in category order, so an
     * empty category gives an empty list.
     */
    override fun getSubItems(): MutableList<VHMap> {
        try {
            val list: MutableList<VHMap> = ArrayList()
            for (map in category.maps) {
                list.add(VHMap(map, context!!))
            }
            return list
        } catch (e: KotlinNullPointerException) {
            e.printStackTrace()
            return ArrayList()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_maps_category
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        holder.tvTitle.text = category.name
        // The divider is hidden on the last row and under an open category. For example,
        // isLastItem false with expanded true gives GONE.
        holder.vDivider.visibility = if (isLastItem || isExpanded) View.GONE else View.VISIBLE

        // The arrow points up while the category is expanded and down while it is collapsed.
        if (isExpanded)
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
        else
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
    }

    /**
     * Every category passes any constraint, so filtering never removes a header.
     */
    override fun filter(constraint: String?): Boolean {
        return true
    }

    /**
     * Level 0 marks the category as a top-level expandable item.
     */
    override fun getExpansionLevel(): Int {
        return 0
    }

    class ViewHolder(itemView: View, adapter: FlexibleAdapter<*>) : ExpandableViewHolder(itemView, adapter, true) {

        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val vDivider: View = itemView.findViewById(R.id.vDivider)
    }
}
