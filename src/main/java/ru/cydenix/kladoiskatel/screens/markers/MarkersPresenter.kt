/*
 * Presenter for MarkersView with no members of its own. Its coroutines run on Dispatchers.Main
 * unless another context is passed.
 */
package ru.cydenix.kladoiskatel.screens.markers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import ru.cydenix.kladoiskatel.screens.base.BasePresenter

class MarkersPresenter(override val coroutineContext: CoroutineContext = Dispatchers.Main) : BasePresenter<MarkersView>() {


}
