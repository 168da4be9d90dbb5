/*
 * The entry activity subscribes to two messaging topics, stores itself in a static field that
 * serves as the platform context, sets the Compose root, and applies the keep-screen-on
 * preference. The static reference is replaced on each creation and is not cleared in this class.
 */
package app.treasure.hunter

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import app.treasure.hunter.settings.AppSettings
import com.google.firebase.messaging.FirebaseMessaging

class MainActivity : ComponentActivity() {

    companion object {

        var activity: MainActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseMessaging.getInstance().apply {
            subscribeToTopic("main")
            subscribeToTopic("compose-test-2")
        }

        WindowCompat.setDecorFitsSystemWindows(window, true)
        MainActivity.activity = this
        setContent { ComposeApp() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This property exists only on Android 10 and later. Turning off contrast enforcement
            // stops the system drawing a scrim behind the navigation bar.
            window.isNavigationBarContrastEnforced = false
        }
        flagKeepScreenOn(AppSettings.isWakeLock)
    }

    /**
     * Adds or clears the window flag, so calling it again with a changed setting updates a running
     * activity.
     */
    fun flagKeepScreenOn(enabled: Boolean) {
        when (enabled) {
            true -> window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            false -> window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
