/*
 * Callback for a list row selection, receiving the row's position and model.
 */
package ru.cydenix.kladoiskatel.screens.base

import ru.cydenix.kladoiskatel.models.BaseModel

/**
 * Base clicks listener
 */
interface BaseListener<T : BaseModel> {

    fun onItemSelected(position: Int, item: T)

}
