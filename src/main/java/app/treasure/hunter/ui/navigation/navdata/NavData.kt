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

    @PublishedApi
    internal fun saveToSettings(key: String, saveObj: String) {
        storage.putString(key, saveObj)
    }

    /**
     * The copy in memory first; after a process restart, the one saved in settings.
     */
    @PublishedApi
    internal inline fun <reified O : NavData> getStored(destinationKey: String): O? =
        cache[destinationKey] as? O ?: try {
            storage.getStringOrNull(destinationKey)?.let { getAppJson().decodeFromString<O>(it) }
        } catch (e: Exception) {
            null
        }

    companion object {
        val cache = mutableMapOf<String, NavData>()
        val storage by lazy { Settings() }

        /**
         * The data last set for a destination of type O, read where no instance is at hand (a
         * view model). With reset, it is taken: removed from memory and from settings.
         */
        inline fun <reified O : NavData> get(reset: Boolean = true): O? {
            val entry = cache.entries.lastOrNull { it.value is O } ?: return null
            if (reset) {
                cache.remove(entry.key)
                storage.remove(entry.key)
            }
            return entry.value as O
        }
    }

}
