/*
 * Screen where the user enters an activation code, with the email from the shared auth ViewModel
 * shown for reference. A tap on the activate button checks the code's length locally, then passes
 * it to the fragment-scoped ActivationViewModel. The fragment collects that ViewModel's
 * activationState and shows progress while loading. On success it leaves the screen and shows a
 * toast; on failure it shows the message in tvError.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.activation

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
import ru.cydenix.kladoiskatel.databinding.FragmentAuthActivationBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.ui.activity.auth.AuthViewModel
import ru.cydenix.kladoiskatel.ui.fragment.BindingFragment

class FragmentAuthActivation : BindingFragment<FragmentAuthActivationBinding>() {

    private val frViewModel: ActivationViewModel by viewModels()

    /**
     * Scoped to the activity rather than this fragment, so it holds the temp email set by the
     * other auth screens.
     */
    private val actViewModel: AuthViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?)
            : FragmentAuthActivationBinding =
        FragmentAuthActivationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            frViewModel.activationState.collect { activationState ->
                if (activationState.isLoading) {
                    showProgress()
                } else {
                    hideProgress()
                    binding?.let { binding ->
                        when (activationState.success) {
                            true -> {
                                // Resets the result before navigating so the same success is not
                                // acted on again.
                                frViewModel.clearSignUpState()
                                // Two pops leave both this screen and the one below it on the back
                                // stack.
                                findNavController().popBackStack()
                                findNavController().popBackStack()
                                Toast.makeText(
                                    requireActivity(),
                                    activationState.message,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                            // A null success means no result yet, which the else branch leaves
                            // untouched.
                            false -> {
                                binding.tvError.text = activationState.message
                                binding.tvError.visible()
                                frViewModel.clearSignUpState()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }


        binding?.let { binding ->
            with(binding) {
                tbToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
                // Shows "???" when no temp email was stored.
                tvEmail.text = actViewModel.getTempEmail() ?: "???"
                tvBtnActivate.setOnClickListener { onClickActivate() }
                tvError.gone()
            }
        }
    }

    private fun onClickActivate() {
        binding?.let { binding ->
            with(binding) {
                tvError.gone()
                // A null text becomes an empty string, which then fails the length check.
                val password = etCode.text?.toString() ?: ""
                when {
                    // For example, "123" shows the error locally, while "1234" is sent to
                    // startActivation.
                    password.length < 4 -> {
                        binding.tvError.text = getString(R.string.act_auth_error_code)
                        binding.tvError.visible()
                    }
                    else -> {
                        frViewModel.startActivation(password)
                    }
                }
            }
        }
    }
}
