/*
 * Keeps marker navigation state in the "NAV_CACHE" preferences: create mode, marker id and
 * coordinates. Every property read or write goes straight through the Preferences base, with no
 * in-memory copy.
 */
package ru.cydenix.kladoiskatel.ui.compose.navigation

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.utils.Preferences

object AppNavCache : Preferences(App.app, "NAV_CACHE") {

    /**
     * Defaults to true until a value is stored.
     */
    var markerModeCreate: Boolean
        get() = getBoolean("m_create", true)
        set(value) = set("m_create", value)

    /**
     * -1 means no id has been stored.
     */
    var markerId: Long
        get() = getLong("m_id", -1L)
        set(value) = set("m_id", value)

    // Coordinates are stored as strings; unparsable values fall back to 0.0
    var markerLat: Double
        get() = try {
            getString("m_lat", "0").toDouble()
        } catch (e: Exception) {
            0.0
        }
        set(value) = set("m_lat", value.toString())

    var markerLon: Double
        get() = try {
            getString("m_lon", "0").toDouble()
        } catch (e: Exception) {
            0.0
        }
        set(value) = set("m_lon", value.toString())
}
