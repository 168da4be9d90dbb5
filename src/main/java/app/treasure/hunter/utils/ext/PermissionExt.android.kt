/*
 * Checks and requests location and notification permissions, preferring the current activity and
 * falling back to the application context for checks.
 */
package app.treasure.hunter.utils.ext

import android.Manifest
import android.os.Build

import app.treasure.hunter.AndroidApp
import app.treasure.hunter.MainActivity
import app.treasure.hunter.utils.checkPermission
import app.treasure.hunter.utils.requestPermissionLocation
import app.treasure.hunter.utils.requestPermissionPushPost

fun checkPermissionLocation(): Boolean = (MainActivity.activity ?: AndroidApp.app).checkPermission(
    Manifest.permission.ACCESS_FINE_LOCATION
)

fun requestPermissionLocation() {
    // Nothing is requested when no activity is available.
    MainActivity.activity?.requestPermissionLocation()
}

fun checkPermissionPushPost(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    (MainActivity.activity ?: AndroidApp.app).checkPermission(
        Manifest.permission.POST_NOTIFICATIONS
    )
} else {
    // Before Android 13 posting notifications needs no runtime permission, so the check always
    // passes.
    true
}

fun requestPermissionPushPost() {
    // Like the location request, this does nothing without an activity.
    MainActivity.activity?.requestPermissionPushPost()
}
