package ru.cydenix.kladoiskatel.screens.base

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.cydenix.kladoiskatel.models.BaseModel

/**
 * Base RecyclerView holder
 */
abstract class BaseViewHolder<T : BaseModel>(
        itemView: View,
        viewType: Int) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bind view element with data source
     *
     * @param position position in adapter
     * @param item data object
     */
    abstract fun onBindItem(position: Int, item: T)

    /**
     * Current context
     */
    val appContext: Context
        get() = itemView.context.applicationContext

}
