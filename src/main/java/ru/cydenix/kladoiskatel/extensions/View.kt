package ru.cydenix.kladoiskatel.extensions

import android.content.Context
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** The application context of the view's context. */
val View.appContext: Context get() = context.applicationContext
