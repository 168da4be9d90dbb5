/*
 * Reads the auth and user that the old app stored as JSON in the "ACCOUNT_1" preferences, under
 * the keys "auth" and "user". Any decoding failure for either one yields null.
 */
package app.treasure.hunter.utils

import app.treasure.hunter.AndroidApp
import app.treasure.hunter.data.model.core.Auth
import app.treasure.hunter.data.model.core.User

@Deprecated("delete")
class OldAppAuthStorage : AndroidPreferences(AndroidApp.app, "ACCOUNT_1") {
    fun getAuth(): Auth? {
        return try {
            appJson.decodeFromString<Auth>(get("auth", ""))
        } catch (e: Exception) { null }
    }

    fun getUser(): User? {
        return try {
            appJson.decodeFromString<User>(get("user", ""))
        } catch (e: Exception) { null }
    }
}
