package app.treasure.hunter.ui.screen.main

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.treasure.hunter.AndroidApp
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric shadow standing in for Play services' fused location client, which finds no fix here:
 * its last location is Android's LocationManager's last GPS fix, set by the test through
 * Robolectric's ShadowLocationManager ([setFix]). Use with @Config(shadows = [FusedLocation::class]).
 */
@Implements(com.google.android.gms.location.LocationServices::class)
class FusedLocation {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                check(method.name == "getLastLocation") { "not in the stand-in: ${method.name}" }
                Tasks.forResult(manager().getLastKnownLocation(LocationManager.GPS_PROVIDER))
            } as FusedLocationProviderClient

        private fun manager() = AndroidApp.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        fun setFix(lat: Double, lon: Double) = shadowOf(manager()).setLastKnownLocation(
            LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon })
    }
}
