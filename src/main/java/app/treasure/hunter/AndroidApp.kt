/*
 * Sets up process-wide state when the application starts: a static reference to the app, and a
 * main-thread coroutine scope whose supervisor job keeps one failed child from cancelling its
 * siblings. The billing implementation is chosen lazily on first read, so it must not be read
 * before onCreate has set the app reference. Google billing is chosen only when Play services
 * report success.
 */
package app.treasure.hunter

import android.app.Application
import app.treasure.hunter.data.repo.billing.IBilling
import app.treasure.hunter.data.repo.billing.platform.EmptyBilling
import app.treasure.hunter.data.repo.billing.platform.GoogleBilling
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AndroidApp : Application() {

    companion object {
        lateinit var scope: CoroutineScope
        lateinit var app: AndroidApp
        val platformBilling: IBilling by lazy {
            if (app.isGooglePlayServicesAvailable()) GoogleBilling() else EmptyBilling()
        }
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }


    fun isGooglePlayServicesAvailable(): Boolean {
        return try {
            (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
                    == ConnectionResult.SUCCESS)
        } catch (_: Exception) {
            // Any exception from the availability check counts as unavailable, which selects the
            // empty billing.
            false
        }
    }
}
