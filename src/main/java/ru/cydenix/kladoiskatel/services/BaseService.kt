/*
 * Started-service base that is not restarted after being killed, can hold a partial wake lock
 * tagged with the concrete class name, and releases that lock in onDestroy.
 */
package ru.cydenix.kladoiskatel.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import org.jetbrains.anko.powerManager

open class BaseService : Service() {

    private var wakeLock: PowerManager.WakeLock? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }

    protected fun acquireWakeLock() {
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this::class.java.simpleName)
        wakeLock?.acquire()
    }

    protected fun stopWork() {
        // The foreground notification is removed before stopping; onDestroy then releases the wake
        // lock.
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()

        wakeLock?.release()
        wakeLock = null
    }
}
