/*
 * Recovers the location picker's navigation data once, at construction, and getNavData returns
 * that same value on every call.
 */
package app.treasure.hunter.ui.screen.locationpicker

import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataLocationPicker
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.appJson
import kotlinx.serialization.builtins.nullable

class LocationPickerViewModel : BasicViewModel<LocationPickerState>(LocationPickerState()) {

    private val navData: NavDataLocationPicker? = run {
        // Built only for its route, which is the key for both the cache and storage.
        val dataFromCache = NavDataLocationPicker()
        // Cached nav data first, otherwise the persisted copy; unreadable data yields null
        val storedData = NavData.cache[dataFromCache.route] ?: run {
            // A missing key gives the empty default, which becomes null.
            val json = NavData.storage.getString(dataFromCache.route, "")
            try {
                if (json.isNullOrEmpty()) {
                    null
                } else {
                    appJson.decodeFromString(NavDataLocationPicker.serializer().nullable, json)
                }
            } catch (e: Exception) {
                null
            }
        }
        // A cached entry of another type becomes null instead of failing a cast.
        when (val data = storedData) {
            is NavDataLocationPicker? -> data
            else -> null
        }
    }

    fun getNavData(): NavDataLocationPicker? {
        return navData
    }

}
