/*
 * Shows a rounded MaterialDialog where the user picks between the ivBtnRobokassa and
 * lBtnGoogleplay payment options. Tapping tvOffer opens the offer document in a browser and leaves
 * the dialog open. The close and payment handlers dismiss the dialog first and then run the
 * caller's callback. The cbOffer checkbox gates ivBtnRobokassa by toggling its alpha and
 * clickability.
 */
package ru.cydenix.kladoiskatel.ui.dialog

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import org.jetbrains.anko.browse
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.DialogPaymentSystemBinding

class DialogPaymentSystem {

    companion object {
        fun show(
                activity: Activity,
                onClickClose:() -> Unit,
                onClickRobokassa:() -> Unit,
                onClickGooglePlay:() -> Unit
        ) {

            val dialog = MaterialDialog(activity)

                    .cornerRadius(16f)
                    .customView(R.layout.dialog_payment_system, horizontalPadding = true)

            val binding = DialogPaymentSystemBinding
                    .bind(dialog.getCustomView())

            binding.apply {
                tvOffer.setOnClickListener {
                    // The dialog is not dismissed here, so it is still showing when the user comes
                    // back from the browser.
                    activity.browse("https://payments.example/dog_oplaty_klad.htm")
                }
                ivClose.setOnClickListener {
                    dialog.dismiss()
                    onClickClose()
                }
                ivBtnRobokassa.setOnClickListener {
                    dialog.dismiss()
                    onClickRobokassa()
                }
                lBtnGoogleplay.setOnClickListener {
                    dialog.dismiss()
                    onClickGooglePlay()
                }
                // Robokassa stays disabled until the offer checkbox is checked
                ivBtnRobokassa.alpha = 0.5f
                // This has to run after setOnClickListener above, because setting a click listener
                // makes a view clickable again. In the reverse order, the button would accept taps
                // before the checkbox is ticked.
                ivBtnRobokassa.isClickable = false
                // Only the checked flag b is used. True restores full opacity and clicks, and
                // false dims the button back to 0.5 and blocks them.
                cbOffer.setOnCheckedChangeListener { compoundButton, b ->
                    if (b) {
                        ivBtnRobokassa.alpha = 1f
                        ivBtnRobokassa.isClickable = true
                    } else {
                        ivBtnRobokassa.alpha = 0.5f
                        ivBtnRobokassa.isClickable = false
                    }
                }
            }

            dialog.show()

        }
    }
}
