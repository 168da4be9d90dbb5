/*
 * Presenter for the marker screen that adds nothing to BasePresenter except a coroutine context
 * defaulting to Dispatchers.Main.
 */
package ru.cydenix.kladoiskatel.screens.marker

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import ru.cydenix.kladoiskatel.screens.base.BasePresenter

class MarkerPresenter(
    override val coroutineContext: CoroutineContext = Dispatchers.Main
) : BasePresenter<MarkerView>() {

}
