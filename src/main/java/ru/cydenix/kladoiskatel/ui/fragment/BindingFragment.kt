/*
 * Base fragment that gets its view binding from the subclass's inflate hook and keeps it only
 * between onCreateView and onDestroyView. It also manages at most one progress dialog through
 * progressDialog and progressDialogMessage. onDestroyView dismisses any open dialog before
 * clearing the binding, so no dialog outlives the view.
 */
package ru.cydenix.kladoiskatel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.dialog.DialogProgress

abstract class BindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so code that runs outside that window must
     * handle null.
     */
    var binding: VB? = null
        protected set

    protected var progressDialog: MaterialDialog? = null

    protected var progressDialogMessage: String? = null

    protected abstract fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideProgress()
        binding = null
    }

    protected fun showProgress(message: String = getString(R.string.request_in_progress)) {
        // A dialog with the same message is reused. A new message replaces it: "Loading" followed
        // by "Saving" dismisses the first dialog and shows a second.
        if (progressDialog == null || progressDialogMessage != message) {
            hideProgress()
            progressDialogMessage = message
            progressDialog = DialogProgress.show(requireActivity(), message)
        }
    }

    fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
        progressDialogMessage = null
    }
}
