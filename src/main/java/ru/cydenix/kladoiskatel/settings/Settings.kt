package ru.cydenix.kladoiskatel.settings

import app.treasure.hunter.settings.AppSettings
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.data.models.Distance
import ru.cydenix.kladoiskatel.utils.Preferences

/**
 * The older versions' settings. Those the program keeps too are its own ([AppSettings]); the
 * rest stay in this file.
 */
object Settings : Preferences(App.app, "SETTINGS") {

    var lastDistance: Distance
        get() = Distance.entries.find { it.value == AppSettings.lastDistance.value } ?: Distance.D10
        set(value) {
            AppSettings.lastDistance = app.treasure.hunter.data.model.core.Distance.entries
                .find { it.value == value.value } ?: AppSettings.lastDistance
        }

    var totalAppCoins: Int
        get() = AppSettings.coinsTotal
        set(value) {
            AppSettings.coinsTotal = value
        }

    var isFirstPostNotificationsRequest: Boolean
        get() = getBoolean("first-post-notifications-request", true)
        set(value) = set("first-post-notifications-request", value)

    /** When the Robokassa subscriptions were last read without error (ms). */
    val roboLastUpdateSubs: Long get() = getLong("robo-last-update-subs", 0L)

    fun updateRoboLastUpdateSubs() = set("robo-last-update-subs", System.currentTimeMillis())

    fun isMarkersOn() = AppSettings.markersEnabled

    fun setMarkersOn(isOn: Boolean) {
        AppSettings.markersEnabled = isOn
    }
}
