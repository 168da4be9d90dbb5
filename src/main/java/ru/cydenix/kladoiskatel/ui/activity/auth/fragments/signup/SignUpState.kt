/*
 * Holds one sign-up result; a null success means no outcome yet.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.signup

data class SignUpState(
    val success: Boolean? = null,
    val isLoading: Boolean = false,
    val message: String = ""
)
