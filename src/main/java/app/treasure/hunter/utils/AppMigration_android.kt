/*
 * Reads data left by the old app; each call builds a fresh OldAppAuthStorage, and markers come
 * back as null.
 */
package app.treasure.hunter.utils

import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.model.core.Auth
import app.treasure.hunter.data.model.core.User

suspend fun getOldAppAuth(): Auth? = OldAppAuthStorage().getAuth()
suspend fun getOldAppUser(): User? = OldAppAuthStorage().getUser()

suspend fun getOldAppMarkers(): List<AppMarker>? {
    return null
}
