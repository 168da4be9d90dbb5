/*
 * Gathers Activity and Context helpers for system bar styling, launching view, mail and store
 * intents, clipboard access, permission checks and reading the app's own package info.
 * installSystemBars looks views up by id, so it finds them only once the content view is set; it
 * pads the root above the navigation bar and sizes a separate view to the status bar height.
 */
package ru.cydenix.kladoiskatel.utils.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

fun AppCompatActivity.installSystemBars(
    rootView: View? = null,
    rootId: Int? = null,
    sbView: View? = null,
    sbId: Int? = null
) {
    // Passed views win over ids; when both are null that view stays null and its step is skipped.
    val mRootView = rootView ?: rootId?.let { findViewById<View>(it) }
    val mSbView = sbView ?: sbId?.let { findViewById<View>(it) }

    val controller = WindowCompat.getInsetsController(window, window.decorView)
    // Both bars get the same fixed dark color.
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.dark(Color.parseColor("#4e342e")),
        navigationBarStyle = SystemBarStyle.dark(Color.parseColor("#4e342e"))
    )
    // False gives light navigation bar icons and light status bar icons, both set over the
    // dark bar color.
    controller.isAppearanceLightNavigationBars = false
    controller.isAppearanceLightStatusBars = false

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From Android Q on, this stops the system from adding its own contrast scrim behind the
        // navigation bar.
        window.isNavigationBarContrastEnforced = false
    }

    // The root view is padded above the navigation bar, the status bar view takes the status bar height
    mRootView?.let { v ->
        ViewCompat.setOnApplyWindowInsetsListener(v) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, 0, 0, systemBarsInsets.bottom)
            // A status bar view without layout params keeps its height unchanged.
            mSbView?.layoutParams?.let {
                it.height = systemBarsInsets.top
            }
            // Returning CONSUMED stops the insets from reaching child views, so they apply no
            // padding of their own.
            WindowInsetsCompat.CONSUMED
        }
    }
}

fun Activity.openUrl(url: String) {
    // No handler app is caught here, so the thrown exception reaches the caller, unlike in
    // openEmail.
    startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
    )
}

fun Activity.openTelegram(address: String) {
    startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(address.replaceFirst("@", "https://t.me/")))
    )
}

fun Activity.openAppPage() {
    startActivity(
        Intent(Intent.ACTION_VIEW, "http://play.google.com/store/apps/details?id=$packageName".toUri())
    )
}

fun Activity.openEmail(address: String) {
    // Any failure, including no mail app, is silently ignored.
    try {
        val i = Intent(Intent.ACTION_SENDTO)
        i.data = "mailto:".toUri()
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        startActivity(i)
    } catch (e: Exception) {
    }
}

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("comics_app", text)
    clipboard.setPrimaryClip(clip)
}

fun Context.getClipboardText(): String {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Returns an empty string when the clipboard holds no text.
    return clipboard.text?.toString() ?: ""
}

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * API 33 and later need the flags object overload; older levels use the int flags version.
 */
fun Context.getPackageInfo(): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.getPackageInfo(
        packageName,
        PackageManager.PackageInfoFlags.of(0)
    )
    else packageManager.getPackageInfo(packageName, 0)
