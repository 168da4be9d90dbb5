/*
 * Copies old app data into AppRepo once, while AppSettings.firstRun is true: the account first,
 * then markers. Any exception returns before firstRun is cleared, so the migration runs again on
 * the next launch.
 */
package app.treasure.hunter.utils

import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.settings.AppSettings

suspend fun appMigration() {
    log("appMigration")
    if (!AppSettings.firstRun) return

    log("appMigration - start")

    try { migrateAccount() } catch (e: Exception) { return }
    try { migrateMarkers() } catch (e: Exception) { return }

    try { AppSettings.firstRun = false } catch (e: Exception) {}
}

private suspend fun migrateAccount() {
    log("migrateAccount: ")

    val auth = getOldAppAuth() ?: return
    log("migrateAccount: auth found")
    val user = getOldAppUser()
    if (user != null) {
        log("migrateAccount: user found")
        // Credentials are saved only when both the old auth and the old user were found.
        AppRepo.auth.setCreds(auth, user)
    }
}

private suspend fun migrateMarkers() {
    getOldAppMarkers()?.let {
        log("migrateMarkers: markers = ${it}")
        AppRepo.markers.createMarkers(it)
    }
}
