/*
 * Settings presenter adding nothing to BasePresenter; coroutines default to the main dispatcher.
 */
package ru.cydenix.kladoiskatel.screens.settings

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import ru.cydenix.kladoiskatel.screens.base.BasePresenter

class SettingsPresenter(
    override val coroutineContext: CoroutineContext = Dispatchers.Main
) : BasePresenter<SettingsView>()
