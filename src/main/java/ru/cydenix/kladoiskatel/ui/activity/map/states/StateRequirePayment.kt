/*
 * Offers the purchase needed for the map: a subscribe button for subscription-only maps, otherwise
 * a buy button labelled with the map's price. Both progress bars are hidden.
 */
package ru.cydenix.kladoiskatel.ui.activity.map.states

import android.app.Activity
import android.app.AlertDialog
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.Billing
import ru.cydenix.kladoiskatel.ui.activity.map.CtrlStates

class StateRequirePayment(ctrlStates: CtrlStates) : StateController(ctrlStates) {

    private var dialog: AlertDialog? = null

    override fun onDispose() {}

    init {
        if (map.isSubsOnly) {
            setSubscribe()
        } else {
            setProduct()
        }

        setupActionProgressBar(false)
        setupDownloadingProgressBar(false)
    }

    private fun setProduct() {
        // Falls back to "-" when Billing returns no price for this map and SKU, so the button is
        // still shown and stays clickable.
        val productText = Billing.get().getMapPrice(map.id, ctrlStates.sku) ?: "-"
        setupButton(true, productText) {
            Billing.get().startShoppingMap(ctrlStates.activity as Activity, map.id.toLong(), ctrlStates.sku)
        }
    }

    private fun setSubscribe() {
        setupButton(true, R.string.act_map_action_subscribe) {
            Billing.get().startShopping(ctrlStates.activity as Activity)
        }
    }

}
