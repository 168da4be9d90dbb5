/*
 * Persists app preferences in one shared Settings store, each exposed as a property whose getter
 * reads a key with a default and whose setter writes it back. Plain values map straight onto typed
 * keys. Structured values are stored as JSON strings through appJson and a nullable serializer,
 * and a null value or a failed encode removes the key. JSON and enum reads fall back to null or a
 * fixed default when an entry is missing or can't be parsed. Setting isWakeLock also calls
 * flagKeepScreenOn.
 */
package app.treasure.hunter.settings

import app.treasure.hunter.data.model.core.AppCameraPosition
import app.treasure.hunter.data.model.core.AppMapType
import app.treasure.hunter.data.model.core.AppSubscription
import app.treasure.hunter.data.model.core.Auth
import app.treasure.hunter.data.model.core.Distance
import app.treasure.hunter.data.model.core.RoboConfig
import app.treasure.hunter.data.model.core.User
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.flagKeepScreenOn
import com.russhwolf.settings.Settings
import kotlinx.serialization.builtins.nullable

object AppSettings {

    /**
     * Appended to the first-run, auth and user keys. Changing it gives those properties new keys,
     * so values stored under the old keys are no longer read.
     */
    private const val id: String = "1"
    /**
     * Created once, on first access to the object. Every property below reads and writes through
     * this single instance.
     */
    private val settings: Settings = Settings()

    var mapType: AppMapType
        get() = try {
            val value = settings.getString("map-type", AppMapType.HYBRID.name)
            // valueOf throws for a name that matches no AppMapType constant, and the catch turns
            // that into HYBRID rather than an error.
            AppMapType.valueOf(value)
        } catch (e: Exception) {
            AppMapType.HYBRID
        }
        set(value) {
            settings.putString("map-type", value.name)
        }

    var firstRun: Boolean
        get() = settings.getBoolean("first-run-$id", true)
        set(value) {
            settings.putBoolean("first-run-$id", value)
        }

    var coinsTotal: Int
        get() = settings.getInt("coinsTotal", 0)
        set(value) {
            settings.putInt("coinsTotal", value)
        }

    var roboConfig: RoboConfig?
        get() {
            // The empty default and the isNullOrEmpty check make an absent key return null without
            // calling the decoder.
            val jsonString = settings.getString("robo-config", "")
            return try {
                // The nullable serializer lets a stored JSON null decode to null as well.
                // Malformed JSON or a changed RoboConfig shape is caught below and also reads as
                // null.
                if (!jsonString.isNullOrEmpty()) appJson.decodeFromString(RoboConfig.serializer().nullable, jsonString)
                else null
            } catch (e: Exception) {
                null
            }
        }
        set(value){
            val jsonString = try {
                // A failed encode is handled like a null value: the key is removed instead of
                // keeping the previous JSON.
                if (value!=null) appJson.encodeToString(RoboConfig.serializer().nullable, value) else null
            } catch (e: Exception) {
                null
            }
            if (jsonString==null)
                settings.remove("robo-config")
            else
                settings.putString("robo-config", jsonString)
        }

    /**
     * Uses the same read and write pattern as roboConfig.
     */
    var roboSubscription: AppSubscription?
        get() {
            val jsonString = settings.getString("robo-subscription", "")
            return try {
                if (!jsonString.isNullOrEmpty()) appJson.decodeFromString(AppSubscription.serializer().nullable, jsonString)
                else null
            } catch (e: Exception) {
                null
            }
        }
        set(value){
            val jsonString = try {
                if (value!=null) appJson.encodeToString(AppSubscription.serializer().nullable, value) else null
            } catch (e: Exception) {
                null
            }
            if (jsonString==null)
                settings.remove("robo-subscription")
            else
                settings.putString("robo-subscription", jsonString)
        }

    /**
     * Shares the AppSubscription serializer with roboSubscription but is stored under its own key,
     * so the two values are independent.
     */
    var platformSubscription: AppSubscription?
        get() {
            val jsonString = settings.getString("platform-subscription", "")
            return try {
                if (!jsonString.isNullOrEmpty()) appJson.decodeFromString(AppSubscription.serializer().nullable, jsonString)
                else null
            } catch (e: Exception) {
                null
            }
        }
        set(value){
            val jsonString = try {
                if (value!=null) appJson.encodeToString(AppSubscription.serializer().nullable, value) else null
            } catch (e: Exception) {
                null
            }
            if (jsonString==null)
                settings.remove("platform-subscription")
            else
                settings.putString("platform-subscription", jsonString)
        }

    var auth: Auth?
        get() {
            // With id "1" the key is "auth1". The user key below follows the same scheme.
            val jsonString = settings.getString("auth$id", "")
            return try {
                if (!jsonString.isNullOrEmpty()) appJson.decodeFromString(Auth.serializer().nullable, jsonString)
                else null
            } catch (e: Exception) {
                null
            }
        }
        set(value){
            val jsonString = try {
                if (value!=null) appJson.encodeToString(Auth.serializer().nullable, value) else null
            } catch (e: Exception) {
                null
            }
            if (jsonString==null)
                settings.remove("auth$id")
            else
                settings.putString("auth$id", jsonString)
        }

    var user: User?
        get() {
            val jsonString = settings.getString("user$id", "")
            return try {
                if (!jsonString.isNullOrEmpty()) appJson.decodeFromString(User.serializer().nullable, jsonString)
                else null
            } catch (e: Exception) {
                null
            }
        }
        set(value){
            val jsonString = try {
                if (value!=null) appJson.encodeToString(User.serializer().nullable, value) else null
            } catch (e: Exception) {
                null
            }
            if (jsonString==null)
                settings.remove("user$id")
            else
                settings.putString("user$id", jsonString)
        }

    var isWakeLock: Boolean
        get() = settings.getBoolean("wake-lock", true)
        set(value) {
            settings.putBoolean("wake-lock", value)
            // The setter applies the new flag through flagKeepScreenOn right away. The getter only
            // returns the stored boolean and makes no such call.
            flagKeepScreenOn(value)
        }

    var isAutosub: Boolean
        get() = settings.getBoolean("autosub", true)
        set(value) {
            settings.putBoolean("autosub", value)
        }

    var isWikimapia: Boolean
        get() = settings.getBoolean("wikimapia", true)
        set(value) {
            settings.putBoolean("wikimapia", value)
        }

    var lastDistance: Distance
        get() = Distance.entries.find { it.value == settings.getInt("lastDistance", Distance.DEFAULT.value) } ?: Distance.DEFAULT
        set(value) {
            // Stores the entry's value, so reordering entries keeps saved choices, but changing an
            // entry's value makes earlier saves fall back to DEFAULT.
            settings.putInt("lastDistance", value.value)
        }

    var overlayLeftEnabled: Boolean
        get() = settings.getBoolean("overlay-left-enabled", true)
        set(value) {
            settings.putBoolean("overlay-left-enabled", value)
        }

    var overlayRightEnabled: Boolean
        get() = settings.getBoolean("overlay-right-enabled", false)
        set(value) {
            // Unlike the left overlay, this defaults to false.
            settings.putBoolean("overlay-right-enabled", value)
        }

    var overlayLeftMapId: Long?
        get() {
            // -1L stands for no map. This means an id of exactly -1 can't round-trip: setting -1L
            // reads back as null.
            val value = settings.getLong("overlay-left-map-id-3", -1L)
            return if (value == -1L) null else value
        }
        set(value) {
            // Null is written as the -1L sentinel rather than removing the key.
            settings.putLong("overlay-left-map-id-3", value ?: -1L)
        }

    var overlayRightMapId: Long?
        get() {
            // This key ends in -2, while the left overlay's ends in -3. The suffixes must stay as
            // they are for stored ids to be found again.
            val value = settings.getLong("overlay-right-map-id-2", -1L)
            return if (value == -1L) null else value
        }
        set(value) {
            settings.putLong("overlay-right-map-id-2", value ?: -1L)
        }

    var lastPosition: AppCameraPosition?
        get() {
            // Uses the same JSON pattern as the other optional objects: an absent, empty or
            // undecodable entry reads as null.
            val jsonString = settings.getString("last-position", "")
            return try {
                if (!jsonString.isNullOrEmpty()) appJson.decodeFromString(AppCameraPosition.serializer().nullable, jsonString)
                else null
            } catch (e: Exception) {
                null
            }
        }
        set(value){
            val jsonString = try {
                if (value!=null) appJson.encodeToString(AppCameraPosition.serializer().nullable, value) else null
            } catch (e: Exception) {
                null
            }
            if (jsonString==null)
                settings.remove("last-position")
            else
                settings.putString("last-position", jsonString)
        }

    var markersEnabled: Boolean
        get() = settings.getBoolean("markers-enabled", true)
        set(value) {
            // Markers default to shown; only an explicit false hides them.
            settings.putBoolean("markers-enabled", value)
        }



}
