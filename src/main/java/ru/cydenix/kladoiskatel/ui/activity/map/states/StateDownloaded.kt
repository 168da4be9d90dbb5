/*
 * State for a map already stored on the device. An enabled button opens a dialog that either
 * returns success to the activity or leads to a delete confirmation. Confirmed deletion removes
 * the local copy and makes CtrlStates pick a new state.
 */
package ru.cydenix.kladoiskatel.ui.activity.map.states

import android.app.AlertDialog
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.provider.maps.MapsProvider
import ru.cydenix.kladoiskatel.ui.activity.map.CtrlStates

class StateDownloaded(ctrlStates: CtrlStates) : StateController(ctrlStates) {

    init {
        setupButton(true, R.string.act_map_action_downloaded, listener = { showDialogDownloaded() })
        setupActionProgressBar(false)
        setupDownloadingProgressBar(false)
    }

    /**
     * Nothing to release: this state registers no observers, and its dialogs are not held in
     * fields.
     */
    override fun onDispose() {

    }

    private fun showDialogDownloaded() {
        val builder = AlertDialog.Builder(ctrlStates.activity)
        builder.setTitle(R.string.di_map_downloaded_title)
        builder.setMessage(
            App.app.getString(R.string.di_map_downloaded_message, map.name)
        )
        builder.setPositiveButton(R.string.di_map_downloaded_positive) { dialog, _ ->
            dialog.dismiss()
            ctrlStates.activity.returnResultSuccess()
        }
        builder.setNegativeButton(R.string.di_map_downloaded_negative) { dialog, _ ->
            dialog.dismiss()
            // The delete question opens only after this dialog is dismissed.
            showDialogDelete()
        }
        builder.show()
    }

    private fun showDialogDelete() {
        val builder = AlertDialog.Builder(ctrlStates.activity)
        builder.setTitle(R.string.di_map_delete_title)
        builder.setMessage(App.app.getString(R.string.di_map_delete_message, map.name))
        builder.setPositiveButton(R.string.di_map_delete_positive) { _, _ ->
            // Удаляем карту
            MapsProvider.local.deleteMap(map)
            // Re-runs the state checks so the screen follows the deletion, which may dispose this
            // state.
            ctrlStates.refreshStateController()
        }
        // A null listener leaves cancelling to the dialog's default dismissal.
        builder.setNegativeButton(R.string.di_map_delete_negative, null)
        builder.show()
    }
}
