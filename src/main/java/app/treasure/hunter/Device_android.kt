/*
 * Builds a device id as manufacturer_model, so identical models share one id.
 */
package app.treasure.hunter

import android.os.Build

fun getDeviceId(): String {
    return Build.MANUFACTURER + "_" + Build.MODEL
}
