/*
 * Checks runtime permissions, treating a permission as granted on SDK levels that predate it. It
 * also sends the user either to the system request dialog or to this app's settings screen.
 * openPermissionPushPost picks the path for notifications from a persisted first-request flag and
 * the rationale check.
 */
package ru.cydenix.kladoiskatel.utils.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ru.cydenix.kladoiskatel.settings.Settings

/**
 * Returns true without asking the system when the device runs below minSdk; the default 0 makes
 * the check unconditional.
 */
fun Context.checkPermission(permission: String, minSdk: Int = 0) =
    Build.VERSION.SDK_INT < minSdk || ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED

fun Context.checkPermissionCamera() =
    checkPermission(Manifest.permission.CAMERA)


fun Context.checkPermissionFineLocation() =
    checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)

fun Context.checkPermissionPushPost() =
    checkPermission(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU)

/**
 * Opens this app's system details screen; if starting it throws, nothing happens.
 */
fun Activity.openAppPermissions() {
    try {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    } catch (_: Exception) {
    }
}

fun Activity.checkNotificationsPermission(): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true
    else
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Does nothing below Android 13. If already granted, it opens settings.
 */
fun Activity.openPermissionPushPost() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (checkPermissionPushPost()) openAppPermissions() else {
            // The flag is cleared before the first request, so once it reads false, later calls go
            // to the rationale check.
            if (Settings.isFirstPostNotificationsRequest) {
                Settings.isFirstPostNotificationsRequest = false
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                    132515
                )
            } else {
                // When no rationale should be shown after an earlier request, the dialog may not
                // appear, so the user is sent to settings.
                if (
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                        132515
                    )
                } else openAppPermissions()
            }
        }
    }
}
