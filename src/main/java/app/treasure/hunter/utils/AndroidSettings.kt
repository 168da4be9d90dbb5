/*
 * Persists app-wide flags in the "Settings_1" preferences file through the application context:
 * whether each permission has been requested yet and whether this is the first run, all defaulting
 * to true.
 */
package app.treasure.hunter.utils

import app.treasure.hunter.AndroidApp

object AndroidSettings : AndroidPreferences(AndroidApp.app, "Settings_1") {

    fun isFirstPermissionRequestPushPost() = get("fpr-push-post", true)
    fun setFirstPermissionRequestPushPost(value: Boolean) = set("fpr-push-post", value)

    fun isFirstPermissionRequestFineLocation() = get("fpr-fine-location", true)
    fun setFirstPermissionRequestFineLocation(value: Boolean) = set("fpr-fine-location", value)

    fun isFirstRun() = get("first-run", true)
    fun setFirstRun(value: Boolean) = set("first-run", value)
}
