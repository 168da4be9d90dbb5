package app.treasure.hunter.ui.screen.main

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.maps.clearMaps
import app.treasure.hunter.ui.screen.maps.downloadMap
import app.treasure.hunter.ui.screen.maps.onMap
import app.treasure.hunter.ui.text
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.StandInMap
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.*
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The main screen's overlay controls, from MainActivity, on a map downloaded from the stand-in
 * server. Under Robolectric the window is 320 x 470 dp without system bars: the left overlay's
 * button is at (16, 16)-(64, 64) dp, 56 dp when access is denied; its opacity bar below it, from
 * y = 72 to 272 dp; the joystick's pad is centred at (160, 326) dp, its arrows 48 dp off.
 */
@RunWith(RobolectricTestRunner::class)
class MainOverlaysTest : StandInTest() {
    private val map get() = StandInMap.current!!
    private val route get() = AppNavigation.currentGlobalDestination.value
    private val overlay get() = map.tileOverlays.single()
    private fun drawn() = map.tileOverlays.singleOrNull()?.tiles?.values?.any { it != null } == true

    // Robolectric's choreographer hands out frames at the clock's time; an open popup asks for one
    // each frame (to follow its anchor), so the looper would never idle. Paused, frames come as the
    // clock moves (AppUi moves it).
    @Before
    fun frames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() {
        AppUi.closeAll()
        ShadowChoreographer.setPaused(false)
        clearMaps()
    }

    /** The main screen with the map [name], downloaded, as its left overlay. */
    private fun withLeftOverlay(name: String, free: Boolean = true): AppUi {
        AppRepo.tiles.saveOverlaySelection(downloadMap(name, free).id.toLong(), OverlayPosition.LEFT)
        return AppUi()
    }

    @Test
    fun theOverlaysMenuGoesToItsCentreAndItsJoystickMovesItsTiles() {
        val ui = withLeftOverlay("Tula province 1850")
        ui.until { drawn() }
        map.googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(50.0, 30.0)))
        ui.run(300)
        ui.clickAt(40f, 40f)
        ui.click(text(Res.string.scr_main_overlay_go_to))
        ui.until { onMap(5, map.camera.target.latitude, map.camera.target.longitude) && drawn() }

        val key = overlay.tiles.entries.first { it.value != null }.key
        val before = overlay.tiles[key]
        ui.clickAt(40f, 40f)
        ui.click(text(Res.string.scr_main_overlay_move))
        ui.clickAt(208f, 326f)
        // Its tiles are asked for again, shifted right (the shift itself: MapTileProviderTest).
        ui.until { overlay.tiles[key].let { it != null && it !== before } }
    }

    @Test
    fun theOpacityBarFadesTheOverlayWhichTurnsOffAndBackOnFromTheMenu() {
        val ui = withLeftOverlay("Tula province 1850")
        ui.until { drawn() }
        assertEquals(0.2f, overlay.transparency, 0.01f)
        // Dragged to 3/4 of the bar's height from its top: opacity 0.25.
        ui.drag(40f, 100f, 40f, 222f)
        ui.until { Math.abs(overlay.transparency - 0.75f) < 0.02f }

        ui.clickAt(40f, 40f)
        ui.click(text(Res.string.scr_main_overlay_off))
        ui.until { map.tileOverlays.isEmpty() && map.polylines.isEmpty() }
        assertFalse(AppSettings.overlayLeftEnabled)
        ui.click(text(Res.string.scr_main_nav_menu))
        ui.clickInside("Tula province 1850")
        ui.until { drawn() }
    }

    @Test
    fun aMapWithoutAccessDrawsOnlyItsBoundsAndOffersTheShop() {
        // Taken from all maps, the app doesn't know it is free: only a subscription opens it.
        val ui = withLeftOverlay("Tula province 1850", free = false)
        ui.until { map.polylines.size == 1 && map.tileOverlays.isEmpty() }
        ui.run(1000)
        assertTrue(map.tileOverlays.isEmpty())
        ui.clickAt(44f, 44f)
        ui.click(text(Res.string.di_end_sub_to_subs).uppercase())
        ui.until { route == AppRoute.Global.Subs }
    }
}
