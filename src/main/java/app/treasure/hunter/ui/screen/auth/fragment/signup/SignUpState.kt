/*
 * Immutable sign-up form state. Each input is paired with a nullable error message, where null
 * means no error, and a loading flag is added.
 */
package app.treasure.hunter.ui.screen.auth.fragment.signup

data class SignUpState(
    val firstname: String = "",
    val firstnameError: String? = null,

    val lastname: String = "",
    val lastnameError: String? = null,

    val email: String = "",
    val emailError: String? = null,

    val password1: String = "",
    val password1Error: String? = null,

    val password2: String = "",
    val password2Error: String? = null,

    val isLoading: Boolean = false,
)
