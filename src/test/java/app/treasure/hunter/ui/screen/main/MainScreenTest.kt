/*
 * Drives the app's main screen through AppUi and checks what it changes: the map view held by
 * StandInMap.current, the route in AppNavigation, the data left in NavData.cache and the values in
 * AppSettings. Each test starts a screen with start(), which keeps it in screen so tearDown can
 * close it, then acts with clicks, map gestures or a location fix set on FusedLocation, which the
 * class's Config installs as a shadow. tearDown also clears the saved position and puts the map
 * type back to HYBRID, so a later test does not begin from what these tests saved.
 */
package app.treasure.hunter.ui.screen.main

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.model.core.AppMapType
import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.model.core.MapsSection
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataMaps
import app.treasure.hunter.ui.navigation.navdata.NavDataMarker
import com.google.android.gms.maps.GoogleMap
import app.treasure.hunter.ui.text
import app.treasure.hunter.utils.AndroidSettings
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.StandInMap
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.*
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.Manifest

/** The main screen driven from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocation::class])
class MainScreenTest : StandInTest() {

    /**
     * Read anew on each use, so it always gives the map view shown at that moment; the !! throws
     * at once if no map has been composed yet.
     */
    private val map get() = StandInMap.current!!
    /**
     * Set only by start(); it stays null when a test never starts a screen, and tearDown then
     * closes nothing.
     */
    private var screen: AppUi? = null

    private fun start() = AppUi().also { screen = it }

    private val route get() = AppNavigation.currentGlobalDestination.value
    /**
     * Tolerance for coordinates in degrees: 54.5004 against 54.5 passes, since the difference of
     * 0.0004 is under 0.001, while 54.502 does not.
     */
    private fun near(a: Double, b: Double) = Math.abs(a - b) < 1e-3

    @After
    fun tearDown() {
        screen?.close()
        AppSettings.lastPosition = null
        AppSettings.mapType = AppMapType.HYBRID
    }

    @Test
    fun aLongPressOnTheMapOpensANewMarkerThere() {
        val screen = start()
        // The long press should open the marker route and hand over its point through
        // NavData.cache under that route's key; the assert compares against a NavDataMarker built
        // from lat and lon alone.
        map.longPress(LatLng(55.1, 37.2))
        screen.until { route == AppRoute.Global.Marker }
        assertEquals(NavDataMarker(lat = 55.1, lon = 37.2), NavData.cache[AppRoute.Global.Marker.route])
    }

    @Test
    fun theUsersMarkersShowOnTheMapAndATapOpensOne() {
        // The marker below needs an owner, so its user id is read from AppRepo.auth.user after
        // sign-up.
        signUpAndIn("mila@example.org")
        runBlocking {
            // Stored before start(), so the screen can find it among the user's markers; 4343 is
            // the id the last assert expects in the marker route's data.
            AppRepo.markers.createMarker(AppMarker(4343L, 0L, AppRepo.auth.user!!.id, "Old well", "", 55.75, 37.61, "blue", 0L))
        }
        val screen = start()
        screen.until { map.markers.any { it.title == "Old well" } }
        // Tapping the map marker shows a view with its title, and clicking that title is what
        // opens the marker route.
        map.clickMarker(map.markers.single { it.title == "Old well" })
        screen.until { screen.has("Old well") }
        screen.click("Old well")
        screen.until { route == AppRoute.Global.Marker }
        assertEquals(4343L, (NavData.cache[AppRoute.Global.Marker.route] as NavDataMarker).id)
    }

    @Test
    fun theLastPositionIsSavedWhenTheScreenGoes() {
        val screen = start()
        // Moves the camera on the GoogleMap directly; run(300) then gives the screen time to take
        // in the new position before it is left.
        map.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(57.0, 39.0), 11f))
        screen.run(300)
        // Leaving for Coins is what should save the position, and run(500) lets that save land
        // before AppSettings is read.
        screen.click(text(Res.string.scr_main_nav_coins))
        screen.until { route == AppRoute.Global.Coins }
        screen.run(500)
        val saved = AppSettings.lastPosition!!
        // All three values are rounded to three decimals, so float drift still compares equal: a
        // zoom of 11.0000004f becomes 11.0.
        assertEquals(listOf(57.0, 39.0, 11.0), listOf(saved.lat, saved.lon, saved.zoom.toDouble()).map { Math.round(it * 1000) / 1000.0 })
    }

    @Test
    fun myLocationAsksForThePermissionThenMovesToTheFix() {
        // The fix the FusedLocation shadow reports, set before the screen starts.
        FusedLocation.setFix(54.5, 36.3)
        // The app asks the system only the first time (Robolectric keeps this flag between tests).
        AndroidSettings.setFirstPermissionRequestFineLocation(true)
        val screen = start()
        screen.click(text(Res.string.scr_main_nav_gps))
        // Answers the permission request the app made; after that the camera should settle on the
        // fix within near's tolerance.
        screen.grantAsked(Manifest.permission.ACCESS_FINE_LOCATION)
        screen.until { near(map.camera.target.latitude, 54.5) && near(map.camera.target.longitude, 36.3) }
    }

    @Test
    fun theMapTypeIsChosenInTheMenu() {
        val screen = start()
        screen.click(text(Res.string.scr_main_nav_menu))
        // Each AppMapType carries its label as nameRes, and choosing SATELLITE should both switch
        // the map view and store the choice, which tearDown undoes.
        screen.click(text(AppMapType.SATELLITE.nameRes))
        screen.until { map.mapType == GoogleMap.MAP_TYPE_SATELLITE }
        assertEquals(AppMapType.SATELLITE, AppSettings.mapType)
    }

    @Test
    fun theMenuOpensEachSection() {
        val screen = start()
        // Each pair is a menu label and the route it should open; Maps nearby comes last, so its
        // data in NavData.cache is checked after the loop.
        listOf(
            Res.string.scr_main_menu_coins to AppRoute.Global.Coins,
            Res.string.scr_main_menu_markers to AppRoute.Global.Markers,
            Res.string.scr_main_menu_expeditions to AppRoute.Global.Expeditions,
            Res.string.scr_main_menu_collection to AppRoute.Global.UserCoins,
            Res.string.scr_main_menu_shop to AppRoute.Global.Subs,
            Res.string.scr_main_menu_settings to AppRoute.Global.Settings,
            Res.string.scr_main_menu_maps_nearby to AppRoute.Global.Maps,
        ).forEach { (item, to) ->
            screen.click(text(Res.string.scr_main_nav_menu))
            screen.click(text(item))
            screen.until { route == to }
            // Presses back at most three times and stops as soon as Main shows, so a section that
            // needs fewer presses never backs out of Main; the assert fails if three presses are
            // not enough.
            repeat(3) { if (route != AppRoute.Global.Main) screen.back() }
            assertEquals(AppRoute.Global.Main, route)
        }
        // The nearby item was the only one that opened Maps, so the cached NavDataMaps must name
        // the NEARBY section.
        assertEquals(MapsSection.NEARBY, (NavData.cache[AppRoute.Global.Maps.route] as NavDataMaps).section)
    }

    @Test
    fun aPlaceFoundBySearchIsWhereTheMapMoves() {
        val screen = start()
        screen.click(text(Res.string.scr_main_nav_search))
        // Types "suzd" into the field found by its hint; picking Suzdal from the results should
        // move the camera to about 56.4196, 40.449.
        screen.type(text(Res.string.scr_main_search_hint), "suzd")
        screen.until { screen.has("Suzdal") }
        screen.click("Suzdal")
        screen.until { near(map.camera.target.latitude, 56.4196) && near(map.camera.target.longitude, 40.449) }
    }
}
