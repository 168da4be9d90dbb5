/*
 * Sign-in state: success is null until there is an outcome.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.signin

data class SignInState(
    val success: Boolean? = null,
    val isLoading: Boolean = false,
    val message: String = "",
)
