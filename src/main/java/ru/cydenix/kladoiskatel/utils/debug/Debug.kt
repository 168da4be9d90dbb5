/*
 * Holds the shared current DebugSession, which newSession replaces, and a main-thread Handler that
 * sessions post their writes to.
 */
package ru.cydenix.kladoiskatel.utils.debug

import android.os.Handler
import android.os.Looper

object Debug {
    val uiThread = Handler(Looper.getMainLooper())

    var session = DebugSession()
        private set

    fun newSession() {
        session = DebugSession()
    }
}
