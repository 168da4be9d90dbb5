/*
 * A shared location permission group, granted only when both fine and coarse location are.
 */
package ru.cydenix.kladoiskatel.settings.permissions

import android.Manifest

object PermissionsProvider {
    val location = PermissionCtrl(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
