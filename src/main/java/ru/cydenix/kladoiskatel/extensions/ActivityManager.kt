/*
 * Reports whether the system lists a running service of the reified type.
 */
package ru.cydenix.kladoiskatel.extensions

import android.app.ActivityManager
import android.app.Service

@Suppress("DEPRECATION")
inline fun <reified T : Service> ActivityManager.isServiceRunning(): Boolean {
    getRunningServices(Integer.MAX_VALUE).forEach {
        // Compares fully qualified class names and stops at the first match.
        if (T::class.java.name == it.service.className) return true
    }
    return false
}
