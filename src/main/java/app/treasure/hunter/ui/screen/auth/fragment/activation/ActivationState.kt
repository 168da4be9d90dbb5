/*
 * Immutable activation form snapshot: code, its error, email and loading flag.
 */
package app.treasure.hunter.ui.screen.auth.fragment.activation

data class ActivationState(
    val code: String = "",
    val codeError: String? = null,
    val email: String = "email",
    val isLoading: Boolean = false,
)
