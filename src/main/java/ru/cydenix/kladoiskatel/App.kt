package ru.cydenix.kladoiskatel

import android.widget.Toast
import app.treasure.hunter.AndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The older versions' application object. The program has one Application, [AndroidApp]: the
 * context and the app-wide scope are its own.
 */
object App {

    val app: AndroidApp get() = AndroidApp.app

    val scope: CoroutineScope get() = AndroidApp.scope

    /** Shown on the main thread, whichever thread asks. */
    fun toast(text: String, isShort: Boolean = true) {
        scope.launch {
            Toast.makeText(app, text, if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
        }
    }

    fun toast(textRes: Int, isShort: Boolean = true) = toast(app.getString(textRes), isShort)

    fun toast(textRes: Int, vararg args: String) = toast(app.getString(textRes, *args))
}
