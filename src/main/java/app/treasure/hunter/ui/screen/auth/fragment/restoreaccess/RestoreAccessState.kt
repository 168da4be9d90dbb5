/*
 * Immutable restore-access screen state: typed email, its error text, loading flag.
 */
package app.treasure.hunter.ui.screen.auth.fragment.restoreaccess

data class RestoreAccessState(
    val email: String = "",
    val emailError: String? = null,
    val isLoading: Boolean = false,
)
