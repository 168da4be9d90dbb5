package app.treasure.hunter

import android.os.Looper
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun startProviders() = startManifestProviders()

    @Test
    fun theSplashGivesWayToTheMainScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The splash (the start destination) stays at least two seconds, then moves to the main
        // screen.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(AppRoute.Global.Main, AppNavigation.currentGlobalDestination.value)
    }
}
