/*
 * Immutable sign-in screen state: email and password, each with an optional error, plus loading.
 */
package app.treasure.hunter.ui.screen.auth.fragment.signin

data class SignInState(
    val email: String = "",
    val emailError: String? = null,
    val password: String = "",
    val passwordError: String? = null,
    val isLoading: Boolean = false,
)
