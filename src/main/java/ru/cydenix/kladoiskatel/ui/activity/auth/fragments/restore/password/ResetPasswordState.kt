/*
 * Immutable UI state for the reset screen: a loading flag, a nullable result and a message.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.restore.password

data class ResetPasswordState(
    val success: Boolean? = null,
    val isLoading: Boolean = false,
    val message: String = ""
)
