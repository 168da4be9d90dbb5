package app.treasure.hunter.ui.screen.marker

import android.os.Looper
import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.navigation.navdata.NavDataMarker
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_marker_name_err
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The marker screen's rules that need no server: the user is signed out throughout. */
@RunWith(RobolectricTestRunner::class)
class MarkerViewModelTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // Long-press on the map: nav data without an id opens the marker screen in CREATE mode.
        NavDataMarker(lat = 55.75, lon = 37.61).set<NavDataMarker>()
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    private fun toastMessage(): String? =
        (Toast::class.java.getDeclaredField("_toastFlow").apply { isAccessible = true }
            .get(null) as MutableStateFlow<String?>).value

    private fun markerNamed(name: String): AppMarker? =
        AppRepo.markers.readyMarkers.firstOrNull { it.name == name }

    @Test
    fun nameShorterThanThreeLettersAfterTrimGivesTheMessageAndSavesNothing() {
        val expected = runBlocking { getString(Res.string.scr_marker_name_err) }
        Toast.show("")
        val model = MarkerViewModel()
        model.changeName("  ab ")
        model.save()
        assertTrue(waitFor { toastMessage() == expected })
        assertFalse(model.state.value.isLoading)
        assertNull(markerNamed("ab"))
    }

    @Test
    fun anEditMarksUnsavedChangesSoLeavingAsksFirst() {
        val model = MarkerViewModel()
        assertEquals(MarkerState.Mode.CREATE, model.state.value.mode)
        assertFalse(model.state.value.isChanged)
        model.changeColor(AppMarker.MarkerColor.BLUE)
        assertTrue(model.state.value.isChanged)
    }

    @Test
    fun markerMadeWhileSignedOutIsStoredLocallyForTheNextSync() {
        assertFalse(AppRepo.auth.isAuth())
        val name = "Oak ${System.nanoTime()}"
        val model = MarkerViewModel()
        model.changeName(name)
        model.changeComment("by the well")
        model.save()
        assertTrue(waitFor { markerNamed(name) != null && !model.state.value.isLoading })
        val stored = markerNamed(name)!!
        // userId 0 and uploaded 0: kept on the device, pushed by the first sync after sign-in.
        assertEquals(0L, stored.userId)
        assertEquals(0L, stored.apiId)
        assertEquals(0L, stored.uploaded)
        assertEquals("by the well", stored.comment)
        assertEquals(55.75, stored.lat, 0.0)
    }
}
