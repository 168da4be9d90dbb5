/*
 * Supplies the device's last known location to coroutine callers as a DataResult, turning the
 * fused location client's task callbacks into a suspend function. init must run before
 * getLocation. Until then the client is null and every call returns the initialization error. A
 * call resumes with one of three results: a permission error, the location, or an error message.
 */
package ru.cydenix.kladoiskatel.data.provider

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.DataResult
import ru.cydenix.kladoiskatel.utils.notEmptyOr

object LocationProvider {
    private var client: FusedLocationProviderClient? = null

    fun init() {
        client = LocationServices.getFusedLocationProviderClient(App.app)
    }

    suspend fun getLocation(): DataResult<Location> = suspendCoroutine { continuation ->
        client?.run {
            // Either fine or coarse permission is enough. The permission error is returned only
            // when both are denied, and the client is not queried in that case.
            if (ActivityCompat.checkSelfPermission(
                    App.app,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    App.app,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                continuation.resume(
                    DataResult.Error(
                        message = App.app.getString(R.string.error_location_permission)
                    )
                )
            } else {
                // lastLocation gives the cached fix and may deliver null, for example when no fix
                // has been recorded yet. That null becomes the generic location error below.
                lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            continuation.resume(DataResult.Success(location))
                        } else {
                            continuation.resume(
                                DataResult.Error(
                                    message = App.app.getString(R.string.error_location)
                                )
                            )
                        }
                    }
                    .addOnFailureListener {
                        continuation.resume(
                            DataResult.Error(
                                message = notEmptyOr(it.message) {
                                    // This is the fallback text that notEmptyOr gets alongside the
                                    // failure's message.
                                    App.app.getString(R.string.error_location)
                                }
                            )
                        )
                    }
            }
        } ?: continuation.resume(
            DataResult.Error(
                message = App.app.getString(R.string.error_location_init)
            )
        )
    }
}
