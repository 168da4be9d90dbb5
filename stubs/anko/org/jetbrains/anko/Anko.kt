/*
 * Stand-in for Anko Commons (org.jetbrains.anko), which the registry doesn't serve. Only what the
 * older classes call: browse, dip and powerManager on a Context.
 */
package org.jetbrains.anko

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager

/** Opens the address in a browser; false when nothing can open it. */
fun Context.browse(url: String, newTask: Boolean = false): Boolean = try {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    false
}

/** dp to whole pixels at this context's density. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

val Context.powerManager: PowerManager
    get() = getSystemService(Context.POWER_SERVICE) as PowerManager
