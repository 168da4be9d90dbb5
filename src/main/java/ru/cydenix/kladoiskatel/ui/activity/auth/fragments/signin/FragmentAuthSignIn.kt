/*
 * Sign-in screen: it checks the email and password locally, passes them to a fragment-scoped view
 * model and reacts to that view model's sign-in state stream. The collector shows or hides
 * progress. On success it forces a coin sync, shows a toast and finishes the hosting activity. On
 * failure it shows the message in the error view. Both outcome branches call clearSignUpState
 * after handling the result. The other buttons open the sign-up or restore-access destinations, or
 * close the activity.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.signin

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
import ru.cydenix.kladoiskatel.data.provider.coins.UserCoinsProvider
import ru.cydenix.kladoiskatel.databinding.FragmentAuthSignInBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.isEmail
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.ui.activity.auth.AuthViewModel
import ru.cydenix.kladoiskatel.ui.fragment.BindingFragment

class FragmentAuthSignIn : BindingFragment<FragmentAuthSignInBinding>() {

    private val frViewModel by viewModels<SignInViewModel>()

    private val actViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAuthSignInBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it stops with the view, and binding access
        // stays null-safe.
        viewLifecycleOwner.lifecycleScope.launch {
            frViewModel.signInState.collect {
                // While loading, the result is ignored. A null success means there is no outcome
                // yet, so neither branch below runs.
                if (it.isLoading) {
                    showProgress()
                } else {
                    hideProgress()
                    if (it.success == true) {
                        UserCoinsProvider.syncForce()
                        Toast.makeText(
                            requireActivity(),
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        frViewModel.clearSignUpState()
                        // This finishes the whole auth activity, not just this fragment.
                        activity?.finish()
                    } else if (it.success == false) {
                        frViewModel.clearSignUpState()
                        binding?.tvError?.apply {
                            text = it.message
                            visible()
                        }
                    }
                }
            }
        }

        binding?.run {
            tbToolbar.setNavigationOnClickListener {
                activity?.finish()
            }
            tvBtnSignUp.setOnClickListener {
                findNavController().navigate(R.id.fragmentAuthSignUp)
            }
            tvBtnRestoreAccess.setOnClickListener {
                findNavController().navigate(R.id.fragmentAuthRestoreAccess)
            }
            tvBtnSignIn.setOnClickListener {
                onClickSignIn()
            }

            // The error text starts hidden and only appears after a failed check or sign-in.
            tvError.gone()
        }
    }

    private fun onClickSignIn() {

        binding?.run {
            tvError.gone()

            val email = etEmail.text?.toString() ?: ""
            val password = etPassword.text?.toString() ?: ""

            // Each error is prefixed with a newline, and the first one is stripped later. For
            // example, "\nE\nP" becomes "E\nP".
            var errorText = ""
            if (!email.isEmail()) {
                errorText += "\n" + getString(R.string.act_auth_error_email)
            }
            if (password.isEmpty()) {
                errorText += "\n" + getString(R.string.act_auth_error_password_empty)
            }
            if (errorText.isNotEmpty()) {
                errorText = errorText.replaceFirst("\n", "")
                tvError.text = errorText
                tvError.visible()
                // Returning here keeps invalid input from reaching startSignIn.
                return
            }

            // Success
            frViewModel.startSignIn(email, password)
        }
    }
}
