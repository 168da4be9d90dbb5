package ru.cydenix.kladoiskatel.extensions

import android.content.Context
import android.view.View

// The same as View.gone() and View.appContext (View.kt), in the forms some callers use.

fun gone(view: View) = view.gone()

fun View.getAppContext(): Context = appContext
