/*
 * Lets the user request access restoration by email. An entered address is checked with isEmail
 * and, if valid, passed to RestoreAccessViewModel.startRestore; otherwise an error toast is shown.
 * The fragment collects the view model's state flow, toggling the progress indicator while
 * loading. Once loading ends, it shows the result message and, on success, navigates to the
 * reset-password screen. Each true or false result is followed by clearState.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.restore.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.FragmentAuthRestoreAccessBinding
import ru.cydenix.kladoiskatel.extensions.isEmail
import ru.cydenix.kladoiskatel.ui.activity.auth.AuthViewModel
import ru.cydenix.kladoiskatel.ui.fragment.BindingFragment

class FragmentAuthRestoreAccess : BindingFragment<FragmentAuthRestoreAccessBinding>() {

    private val frViewModel by viewModels<RestoreAccessViewModel>()

    /**
     * Obtained from the hosting activity's provider, so the instance is shared with other
     * fragments of that activity.
     */
    private val actViewModel: AuthViewModel by lazy { ViewModelProvider(requireActivity()).get(
        AuthViewModel::class.java)}

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentAuthRestoreAccessBinding = FragmentAuthRestoreAccessBinding.inflate(inflater,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed and never
        // touches views after that.
        viewLifecycleOwner.lifecycleScope.launch {
            frViewModel.state.collect { state ->
                if (state.isLoading) showProgress() else hideProgress()
                if (!state.isLoading) {
                    // A null success means there is no result yet, so nothing is shown or
                    // navigated.
                    when (state.success) {
                        true -> {
                            Toast.makeText(requireActivity(), state.message, Toast.LENGTH_SHORT).show()
                            findNavController().navigate(R.id.fragmentAuthResetPassword)
                            frViewModel.clearState()
                        }
                        false -> {
                            Toast.makeText(requireActivity(), state.message, Toast.LENGTH_SHORT).show()
                            frViewModel.clearState()
                        }
                        else -> {}
                    }
                }
            }
        }
        binding?.let {
            it.tbToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            it.tvBtnRestore.setOnClickListener { onClickRestore() }
        }
    }

    private fun onClickRestore() {
        binding?.let {
            // Null text becomes an empty string, so the email check still runs.
            val email = it.etEmail.text?.toString() ?: ""
            // An invalid address never reaches the view model.
            when (!email.isEmail()) {
                true -> Toast.makeText(requireActivity(),getString(R.string.act_auth_error_email),Toast.LENGTH_SHORT).show()
                false -> frViewModel.startRestore(email)
            }
        }
    }
}
