package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.utils.getAppJson
import com.russhwolf.settings.Settings
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
abstract class NavData(
    val route: String
) {

    //save params after next navigation

    inline fun <reified I : NavData> set() {
        val destinationKey = route
        // Keyed by route, so each destination holds one entry and a later set replaces the earlier
        // one.
        cache[destinationKey] = this //save to memory
        val saveAsString: String? = try {
            getAppJson().encodeToString<I>(value = this as I)
        } catch (e: Exception) {
            null
        }
        //save to settings (if serialized success)
        if (saveAsString == null)
            // Drops an older saved copy so a stale value is not kept when this one fails to
            // encode.
            storage.remove(key = destinationKey)
        else
            saveToSettings(key = destinationKey, saveObj = saveAsString)
    }

    //get stored entity for future if exists

    inline fun <reified O : NavData> getOrThis(): O {
        // Falls back to this instance when nothing is stored.
        return getStored<O>(destinationKey = route) ?: (this as O)
    }

    inline fun <reified O : NavData> getOrNull(): O? { return getStored<O>(destinationKey = route) }

    companion object {
        val cache = mutableMapOf<String, NavData>()
        val storage by lazy { Settings() }
    }

}
