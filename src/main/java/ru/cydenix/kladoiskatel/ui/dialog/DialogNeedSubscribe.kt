/*
 * Shows a rounded MaterialDialog asking the user to subscribe, with a close icon and a
 * tvBtnChoosePaymentSystem control that leads to choosing a payment system. Both handlers dismiss
 * the dialog before running their callback. The dialog is not returned, so the caller reacts only
 * through the two callbacks.
 */
package ru.cydenix.kladoiskatel.ui.dialog

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.DialogNeedSubscribeBinding

class DialogNeedSubscribe {

    companion object {
        fun show(
                activity: Activity,
                onClickClose:() -> Unit,
                onClickChooseSystem:() -> Unit
        ) {

            val dialog = MaterialDialog(activity)

                    .cornerRadius(16f)
                    .customView(R.layout.dialog_need_subscribe, horizontalPadding = true)

            val binding = DialogNeedSubscribeBinding
                    .bind(dialog.getCustomView())

            binding.apply {
                ivClose.setOnClickListener {
                    dialog.dismiss()
                    onClickClose()
                }
                tvBtnChoosePaymentSystem.setOnClickListener {
                    dialog.dismiss()
                    onClickChooseSystem()
                }
            }

            dialog.show()

        }
    }
}
