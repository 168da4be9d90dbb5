/*
 * Shows a toast for broadcasts that carry a message extra, with the duration taken from the
 * duration extra.
 */
package ru.cydenix.kladoiskatel.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class ToastReceiver : BroadcastReceiver() {

    companion object {
        const val EXTRA_MESSAGE = "extra_message"
        const val EXTRA_DURATION = "extra_duration"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without a message are ignored, and a missing duration falls back to a short
        // toast.
        if (intent.hasExtra(EXTRA_MESSAGE)) {
            Toast.makeText(context, intent.getStringExtra(EXTRA_MESSAGE), intent.getIntExtra(EXTRA_DURATION, Toast.LENGTH_SHORT)).show()
        }
    }
}
