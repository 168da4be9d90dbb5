/*
 * State shown while Billing has no usable product info for this map. It listens to Billing's
 * timestamp, and on each change it does one of three things. It hands control back to CtrlStates,
 * shows a retry button after an error, or keeps a spinner with a disabled blank button.
 */
package ru.cydenix.kladoiskatel.ui.activity.map.states

import android.util.Log
import androidx.lifecycle.Observer
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.Billing
import ru.cydenix.kladoiskatel.ui.activity.map.CtrlStates

class StateBillingNotReady(ctrlStates: CtrlStates) : StateController(ctrlStates), Observer<Long> {

    init {
        Billing.get().timestamp.observe(ctrlStates.activity, this)
    }

    /**
     * A ready product state calls refreshStateController, which re-runs the checks and can replace
     * and dispose this state.
     */
    override fun onChanged(timestamp: Long) {
        val state = Billing.get().getProductStateMap(map.id, ctrlStates.sku)
        Log.d("develop", "StateBillingNotReady: onChanged: state = $state")
        when {
            state.isReady -> ctrlStates.refreshStateController()
            state.isError -> {
                App.toast(R.string.act_map_toast_price_error)
                // The red retry button calls Billing.refresh(true), and the download bar stays
                // hidden.
                setupButton(
                    true, R.string.act_map_action_price_get, R.drawable.btn_flat_red,
                    listener = { Billing.get().refresh(true) }
                )
                setupActionProgressBar(false)
                setupDownloadingProgressBar(false)
            }
            else -> {
                // The defaults give a disabled button with empty text and no listener while the
                // spinner shows.
                setupButton()
                setupActionProgressBar(true)
                setupDownloadingProgressBar(false)
            }
        }
    }

    override fun onDispose() {
        // Stops updates so a replaced state no longer reacts to Billing changes.
        Billing.get().timestamp.removeObserver(this)
    }
}
