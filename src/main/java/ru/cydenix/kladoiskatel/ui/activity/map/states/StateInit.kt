/*
 * Initial placeholder state that hides the action button, shows the spinner and hides the download
 * progress bar.
 */
package ru.cydenix.kladoiskatel.ui.activity.map.states

import ru.cydenix.kladoiskatel.ui.activity.map.CtrlStates

class StateInit(ctrlStates: CtrlStates) : StateController(ctrlStates) {
    override fun onDispose() {}
    init {
        setupButton(false)
        setupActionProgressBar(true)
        setupDownloadingProgressBar(false)
    }
}
