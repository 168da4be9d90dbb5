/*
 * Immutable UI state for the splash screen; platform defaults to a dash.
 */
package app.treasure.hunter.ui.screen.splash

data class SplashState(
    val platform: String = "-"
)
