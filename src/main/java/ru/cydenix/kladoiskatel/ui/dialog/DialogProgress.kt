/*
 * Shows a progress dialog with an optional message and returns it. It is built with
 * cancelable(false), so back presses and outside touches do not close it, and the caller must keep
 * the returned dialog and dismiss it when the work ends.
 */
package ru.cydenix.kladoiskatel.ui.dialog

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.DialogProgressBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible

class DialogProgress {

    companion object {
        fun show(
                activity: Activity,
                message:String? = activity.getString(R.string.request_in_progress)
        ): MaterialDialog {

            val dialog = MaterialDialog(activity)
                    .cancelable(false)
                    .customView(R.layout.dialog_progress)

            val binding = DialogProgressBinding
                    .bind(dialog.getCustomView())

            // A null message hides tvMessage. Any non-null message makes tvMessage visible and
            // sets it as the text.
            if (message == null) {

                binding.tvMessage.gone()

            } else {

                binding.apply {
                    tvMessage.visible()
                    tvMessage.text = message
                }
            }
            dialog.show()
            return dialog

        }
    }
}
