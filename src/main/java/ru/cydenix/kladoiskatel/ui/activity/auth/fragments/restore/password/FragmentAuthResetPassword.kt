/*
 * Collects a password-reset form and runs it through ResetPasswordViewModel. onViewCreated
 * subscribes to the view model's state: it shows progress while loading, and once a result arrives
 * it shows a toast and acts on it. Tapping the change-password button calls onClickReset, which
 * checks the fields locally and only then calls startReset. The result comes back through the same
 * state collection, so the button handler never handles the outcome itself.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.restore.password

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
import ru.cydenix.kladoiskatel.databinding.FragmentAuthResetPasswordBinding
import ru.cydenix.kladoiskatel.ui.activity.auth.AuthViewModel
import ru.cydenix.kladoiskatel.ui.fragment.BindingFragment

/**
 * Фрагмент сброса пароля при восстановлении доступа
 */

class FragmentAuthResetPassword : BindingFragment<FragmentAuthResetPasswordBinding>(){

    /**
     * Scoped to this fragment through viewModels(), so it is separate from the activity-scoped
     * AuthViewModel.
     */
    private val frViewModel: ResetPasswordViewModel by viewModels()
    private val actViewModel: AuthViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?)
        = FragmentAuthResetPasswordBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view lifecycle scope, so collection stops when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            frViewModel.state.collect{ state ->
                if (state.isLoading) showProgress() else {
                    hideProgress()

                    // A null success means there is no result yet, so only the progress indicator
                    // is hidden.
                    if (state.success != null) {
                        when (state.success) {
                            true -> {
                                Toast.makeText(requireActivity(), state.message, Toast.LENGTH_SHORT).show()
                                // Two pops leave both this screen and the destination beneath it.
                                findNavController().popBackStack()
                                findNavController().popBackStack()
                            }
                            false -> {
                                Toast.makeText(requireActivity(), state.message, Toast.LENGTH_SHORT).show()
                                // On failure the screen stays open, and clearState is called after
                                // the toast is shown.
                                frViewModel.clearState()
                            }
                        }

                    }
                }

            }
        }


        binding?.let { bnd ->

            bnd.tbToolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            bnd.tvBtnChangePassword.setOnClickListener {
                onClickReset()
            }
        }
    }


    private fun onClickReset() {
        binding?.let { bnd ->
            val email = bnd.etCode.text?.toString() ?: ""
            val password = bnd.etPassword.text?.toString() ?: ""
            val password2 = bnd.etPassword2.text?.toString() ?: ""
            // The checks run in order and only the first failing one shows a toast; for example, a
            // 6-character password is rejected and a 7-character one passes.
            when{
                email.isEmpty() ->
                    Toast.makeText(requireActivity(), getString(R.string.act_auth_error_email), Toast.LENGTH_SHORT).show()
                password.length < 7 ->
                    Toast.makeText(requireActivity(), getString(R.string.act_auth_error_password), Toast.LENGTH_SHORT).show()
                password != password2 ->
                    Toast.makeText(requireActivity(), getString(R.string.act_auth_error_password2), Toast.LENGTH_SHORT).show()
                else -> {
                    // The outcome arrives later through the state collected in onViewCreated.
                    frViewModel.startReset(email, password)
                }
            }
        }
    }
}
