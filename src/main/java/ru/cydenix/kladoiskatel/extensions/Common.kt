package ru.cydenix.kladoiskatel.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.Patterns
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.io.File

val sep: String = File.separator

fun String.isEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun Any?.isNull() = this == null

fun Any?.isNotNull() = this != null

fun isLollipopPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

/** Puts the drawable at the start of the text. */
fun TextView.setCompoundXmlDrawables(start: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, start), null, null, null)
}

/** The intent that starts this app as from the launcher, as a new task. */
fun Context.getLaunchAppIntent(): Intent? =
    packageManager.getLaunchIntentForPackage(packageName)
        ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

/** A square ARGB bitmap of the given side. */
fun createBitmap(size: Int): Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

/** 2 to the power n (n >= 0). */
fun exponentOf2(n: Int): Int = 1 shl n
