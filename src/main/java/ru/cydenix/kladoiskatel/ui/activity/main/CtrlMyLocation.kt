/*
 * Gets one location fix and passes it to the activity. show asks PermissionsProvider for location
 * permission. When permission is granted, either at once or later in onRequestPermissionsResult,
 * getLocation checks the device's location settings, and on success requestLocation registers this
 * callback for high-accuracy updates. The first result that has a location unregisters the
 * callback and calls activity.showLocation. hasRequest stops repeated calls from registering the
 * callback twice while a request is pending.
 */
package ru.cydenix.kladoiskatel.ui.activity.main

import android.annotation.SuppressLint

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.settings.permissions.PermissionCtrl
import ru.cydenix.kladoiskatel.settings.permissions.PermissionsProvider

class CtrlMyLocation(
    val activity: ActivityMain
) : LocationCallback() {

    private val client by lazy { LocationServices.getFusedLocationProviderClient(App.app) }
    private val request = LocationRequest.create()
        .apply {
            // Asks for updates every 1000 ms. In practice only the first fix is used.
            interval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

    private var hasRequest = false

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Any result with REQUEST_CODE is claimed and returns true, even when permission was
        // denied. Other codes return false so the caller can route them elsewhere.
        return if (requestCode == REQUEST_CODE) {
            if (PermissionsProvider.location.getPermissionState() == PermissionCtrl.PermissionState.GRANTED) {
                getLocation()
            }
            true
        } else {
            false
        }
    }

    override fun onLocationAvailability(availability: LocationAvailability) {
        availability.isLocationAvailable
    }

    override fun onLocationResult(result: LocationResult) {
        val loc = result.lastLocation
        if (loc != null) {
            // The callback is removed before the location is shown, so each show yields a single
            // fix. Resetting hasRequest allows the next show to ask again.
            client.removeLocationUpdates(this)
            hasRequest = false

            activity.showLocation(loc.latitude, loc.longitude)
        }
    }

    fun show() {
        if (PermissionsProvider.location.requestPermission(activity, REQUEST_CODE) == PermissionCtrl.PermissionState.GRANTED) {
            getLocation()
        }
    }

    private fun getLocation() {

        val settingsClient = LocationServices.getSettingsClient(App.app)
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .build()

        settingsClient
            .checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { requestLocation() }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        if (!hasRequest) {
            hasRequest = true

            client.requestLocationUpdates(
                request,
                this,
                null
            )
        }
    }

    companion object {
        /**
         * Used to match the permission result in onRequestPermissionsResult to the request made in
         * show.
         */
        private const val REQUEST_CODE = 10000
    }
}
