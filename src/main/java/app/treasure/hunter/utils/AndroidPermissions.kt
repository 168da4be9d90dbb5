/*
 * Checks and requests fine location and notification permissions, falling back to the app's system
 * settings page when the dialog can no longer be shown. AndroidSettings records whether each
 * permission was requested before, because the rationale check returns false both before the first
 * request and after a permanent denial. The first call requests directly; later calls request
 * again only when a rationale is expected.
 */
package app.treasure.hunter.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Returns true below minSdk, treating a permission absent on older APIs as granted; for example,
 * minSdk 33 on API 30 returns true without checking.
 */
fun Context.checkPermission(permission: String, minSdk: Int = 0): Boolean {
    return Build.VERSION.SDK_INT < minSdk ||
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.checkPermissionLocation() = checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)

// Notification permission exists only from API 33
fun Context.checkPermissionPushPost() = checkPermission(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU)

/**
 * Failure to start the settings screen is silently ignored.
 */
fun Activity.openAppPermissions() {
    try {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    } catch (e: Exception) {
    }
}

fun Activity.requestPermissionLocation() {
    // An already granted permission opens settings, where the user can revoke it.
    if (this.checkPermissionLocation()) {
        openAppPermissions()
    }
    else if (AndroidSettings.isFirstPermissionRequestFineLocation()) {
        AndroidSettings.setFirstPermissionRequestFineLocation(false)
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 132515)
    }
    else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 132515)
    }
    else {
        openAppPermissions()
    }
}

fun Activity.requestPermissionPushPost(forceOpen: Boolean = false) {
    // Notification permission exists only from API 33
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // first request
        if (AndroidSettings.isFirstPermissionRequestPushPost()) {
            AndroidSettings.setFirstPermissionRequestPushPost(false)
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 132515)
        }
        else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 132515)
        }
        else if (forceOpen) {
            // Settings open only when the caller asks, so routine calls stay silent after a
            // permanent denial.
            openAppPermissions()
        }
    }
}
