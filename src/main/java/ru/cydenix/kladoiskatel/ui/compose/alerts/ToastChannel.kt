/*
 * Shows short Android toasts using the Context given at construction.
 */
package ru.cydenix.kladoiskatel.ui.compose.alerts

import android.content.Context
import android.widget.Toast

/**
 * Toast feature
 */
class ToastChannel(private val context: Context) {

    fun show(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
