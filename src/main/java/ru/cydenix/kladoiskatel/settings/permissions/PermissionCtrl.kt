package ru.cydenix.kladoiskatel.settings.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ru.cydenix.kladoiskatel.App

/** One runtime permission group: granted when each of its permissions is. */
class PermissionCtrl(private vararg val permissions: String) {

    enum class PermissionState { GRANTED, DENIED }

    val isGranted: Boolean
        get() = permissions.all {
            ContextCompat.checkSelfPermission(App.app, it) == PackageManager.PERMISSION_GRANTED
        }

    fun getPermissionState() = if (isGranted) PermissionState.GRANTED else PermissionState.DENIED

    /** Asks only when not granted yet; the answer comes to the activity's onRequestPermissionsResult. */
    fun requestPermission(activity: Activity, requestCode: Int): PermissionState {
        if (!isGranted) ActivityCompat.requestPermissions(activity, permissions, requestCode)
        return getPermissionState()
    }
}
