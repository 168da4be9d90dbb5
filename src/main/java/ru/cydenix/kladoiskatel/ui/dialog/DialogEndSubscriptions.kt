/*
 * Builds and shows a rounded MaterialDialog telling the user a subscription has ended, binding its
 * custom layout through view binding. Each handler dismisses the dialog first and then runs the
 * caller's callback, so a callback can open another dialog. The dialog is not returned to the
 * caller, who reacts only through the three callbacks.
 */
package ru.cydenix.kladoiskatel.ui.dialog

import android.app.Activity
import android.view.Gravity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.DialogEndSubscriptionBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible

class DialogEndSubscriptions {

    companion object {
        fun show(
                activity: Activity,
                activeBuyButton: Boolean,
                onClickClose:() -> Unit,
                onClickBuyMap:() -> Unit,
                onClickBuySubscription:() -> Unit,
        ) {

            val dialog = MaterialDialog(activity)

                .cornerRadius(16f)
                .customView(R.layout.dialog_end_subscription, horizontalPadding = true)

            // The binding reads the view installed by customView above, so it has to come after
            // that builder chain.
            val binding = DialogEndSubscriptionBinding
                .bind(dialog.getCustomView())

            binding.apply {
                ivClose.setOnClickListener {
                    dialog.dismiss()
                    onClickClose()
                }
                // The whole lButtons container starts the subscription purchase, not a single
                // button inside it.
                lButtons.setOnClickListener {
                    dialog.dismiss()
                    onClickBuySubscription()
                }

                // When the map button is shown, tvTextToSubs is aligned to the end and centred
                // vertically. When the button is gone, the text is fully centred and btnBuyMap
                // gets no click listener.
                if (activeBuyButton) {
                    btnBuyMap.visible()
                    tvTextToSubs.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    btnBuyMap.setOnClickListener {
                        dialog.dismiss()
                        onClickBuyMap()
                    }
                }else {
                    btnBuyMap.gone()
                    tvTextToSubs.gravity = Gravity.CENTER

                }
            }

            dialog.show()

        }
    }
}
