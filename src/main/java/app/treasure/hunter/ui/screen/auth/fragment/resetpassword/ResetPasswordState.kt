/*
 * Holds the reset-password form's inputs, a per-field error message (null when no error), and a
 * loading flag.
 */
package app.treasure.hunter.ui.screen.auth.fragment.resetpassword

data class ResetPasswordState(
    val email: String = "",
    val code: String = "",
    val codeError: String? =null,
    val password1: String = "",
    val password1Error: String? =null,
    val password2: String = "",
    val password2Error: String? =null,
    val isLoading: Boolean = false,
)
