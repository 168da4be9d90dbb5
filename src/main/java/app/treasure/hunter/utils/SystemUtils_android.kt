/*
 * Helpers that reach Android services: browsing, email and sharing intents started through the
 * current MainActivity, a keep-screen-on toggle, a one-shot location lookup and clipboard copy.
 * The intent helpers and the screen toggle do nothing when no activity is set. Location and
 * clipboard use the application context from AndroidApp instead, so they work without an activity.
 */
package app.treasure.hunter.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri

import androidx.core.app.ActivityCompat

import app.treasure.hunter.AndroidApp
import app.treasure.hunter.MainActivity
import app.treasure.hunter.R
import app.treasure.hunter.platform
import app.treasure.hunter.data.model.core.AppLocation

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

val appScope: CoroutineScope
    get() = AndroidApp.scope

@SuppressLint("QueryPermissionsNeeded")
fun openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));
    // Does nothing when MainActivity.activity is null, so the URL is silently dropped.
    MainActivity.activity?.startActivity(intent)
}

@SuppressLint("QueryPermissionsNeeded")
fun sendEmail(to: String, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // The mailto scheme narrows ACTION_SENDTO to apps that handle email.
        data = Uri.parse("mailto:$to")
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
    }
    MainActivity.activity?.startActivity(intent)
}

fun shareAppLink() {
    MainActivity.activity?.let {
        val shareText = it.getString(R.string.share_link)
        val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
            // Shares platform.url; the share_link string is only used as the chooser title.
            putExtra(Intent.EXTRA_TEXT, platform.url)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, shareText)
        it.startActivity(shareIntent)
    }
}

fun flagKeepScreenOn(enabled: Boolean) {
    MainActivity.activity?.flagKeepScreenOn(enabled)
}

suspend fun getCurrentLocation(): AppLocation? = suspendCancellableCoroutine { cont ->
    val context = AndroidApp.app
    val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    // Resumes with null only when neither fine nor coarse permission is granted, so either one is
    // enough to query.
    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED
    ) {
        cont.resume(null)
    } else {
        // Reads the last known fix rather than requesting a new one, so no cached location also
        // resumes with null.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    cont.resume(AppLocation(lat = location.latitude, lon = location.longitude))
                } else {
                    cont.resume(null)
                }
            }
            .addOnFailureListener { cont.resume(null) }
    }
}

fun copyToClipboard(text: String) {
    val clipboard = AndroidApp.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Replaces the current primary clip with a plain-text clip under a fixed label.
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}
