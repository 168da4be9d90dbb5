/*
 * Reads the screen's pixels-per-dp factor from the application resources.
 */
package app.treasure.hunter.utils.ext

import app.treasure.hunter.AndroidApp

/**
 * Read again on every access, never cached.
 */
val density: Float
    get() = AndroidApp.app.resources.displayMetrics.density
