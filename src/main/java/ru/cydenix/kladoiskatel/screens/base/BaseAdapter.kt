/*
 * Backs a RecyclerView with a list of models, whose viewType selects each row's holder type.
 */
package ru.cydenix.kladoiskatel.screens.base

import androidx.recyclerview.widget.RecyclerView

import ru.cydenix.kladoiskatel.models.BaseModel

/**
 * Base adapter
 */
abstract class BaseAdapter<T : BaseModel> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    /**
     * Callers change this list directly and must then call a notify method so rows refresh.
     */
    val items = arrayListOf<T>()

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.onBindItem(position, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
