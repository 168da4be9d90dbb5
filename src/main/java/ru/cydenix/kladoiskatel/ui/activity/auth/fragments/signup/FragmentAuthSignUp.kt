/*
 * Runs the sign-up screen: a tap on the sign-up button reads five text fields and validates them
 * locally. If any check fails, all errors are shown together; otherwise the data goes to the
 * fragment's view model. Results return through that view model's state flow, collected while the
 * view exists. Success resets the state, has the activity-scoped view model request an activation
 * code for the email, and navigates to the activation screen. Failure resets the state and shows
 * the message.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.FragmentAuthSignUpBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.isEmail
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.ui.activity.auth.AuthViewModel
import ru.cydenix.kladoiskatel.ui.fragment.BindingFragment

class FragmentAuthSignUp : BindingFragment<FragmentAuthSignUpBinding>() {
    /**
     * Scoped to this fragment, while actViewModel is obtained from the host activity and shared
     * with it.
     */
    internal val frViewModel by viewModels<SignUpViewModel>()
    internal val actViewModel by lazy { ViewModelProvider(requireActivity())[AuthViewModel::class.java] }

    private var firstname: String = ""
    private var lastname: String = ""
    internal var email: String = ""
    private var password: String = ""
    private var password2: String = ""

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentAuthSignUpBinding {
        return FragmentAuthSignUpBinding.inflate(inflater, container, false)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the email is saved, because the success branch still needs it after recreation.
        outState.putString("email", email)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved value wins; otherwise the field keeps its current value.
        email = savedInstanceState?.getString("email") ?: email

        viewLifecycleOwner.lifecycleScope.launch {
            // A state that is not loading and has a null success only hides progress. When the
            // binding is gone, UI work is skipped.
            frViewModel.signUpState.collect { state ->
                if(state.isLoading) showProgress()
                else {
                    hideProgress()
                    binding?.let{ ui ->
                        if (state.success == true) {
                            frViewModel.clearSignUpState()
                            // Uses the email read by the last onClickSignUp call or restored from
                            // saved state.
                            actViewModel.requestActivationCode(email)
                            findNavController().navigate(R.id.fragmentAuthActivation)
                            Toast.makeText(requireActivity(), state.message, Toast.LENGTH_SHORT).show()
                        }
                        else if (state.success == false) {
                            frViewModel.clearSignUpState()
                            ui.tvError.text = state.message
                            ui.tvError.visible()
                        }
                    }
                }
            }
        }

        binding?.let { ui ->
            ui.tbToolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            ui.tvBtnSignIn.setOnClickListener {
                findNavController().popBackStack()
            }

            ui.tvBtnSignUp.setOnClickListener {
                onClickSignUp()
            }

            // The error label starts hidden each time the view is created.
            ui.tvError.gone()
        }
    }

    private fun onClickSignUp() {
        // Missing text falls back to an empty string, which fails the length checks below.
        binding ?: return
        binding?.tvError?.gone()
        firstname = binding?.etFirstname?.text?.toString() ?: ""
        lastname = binding?.etLastname?.text?.toString() ?: ""
        email = binding?.etEmail?.text?.toString() ?: ""
        password = binding?.etPassword?.text?.toString() ?: ""
        password2 = binding?.etPassword2?.text?.toString() ?: ""

        var errors = ""
        // Every rule runs, so messages accumulate, each prefixed with a line break. Names need at
        // least 2 characters and passwords at least 7, so "abcdef" fails.
        if (firstname.length < 2) errors += "\n" + getString(R.string.act_auth_error_firstname)
        if (lastname.length < 2) errors += "\n" + getString(R.string.act_auth_error_lastname)
        if (!email.isEmail()) errors += "\n" + getString(R.string.act_auth_error_email)
        if (password.length < 7) errors += "\n" + getString(R.string.act_auth_error_password)
        if (password != password2) errors += "\n" + getString(R.string.act_auth_error_password2)

        // With firstname "A" and mismatched passwords, the text is "\nfirstname error\npassword2
        // error", shown as two lines once the first break is dropped.
        if (errors.isNotEmpty()) {
            // drop the leading line break of the first error
            errors = errors.replaceFirst("\n", "")
            binding?.tvError?.text = errors
            binding?.tvError?.visible()
        } else {
            frViewModel.startSignUp(firstname, lastname, email, password)
        }
    }
}
