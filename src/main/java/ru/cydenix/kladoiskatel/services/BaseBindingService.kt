/*
 * Base for bound services: clients get a binder whose getService returns this service object.
 */
package ru.cydenix.kladoiskatel.services

import android.content.Intent
import android.os.Binder
import android.os.IBinder

abstract class BaseBindingService : BaseService() {

    private val binder = BaseBinder()

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Returning true makes the system call onRebind when clients bind again.
     */
    override fun onUnbind(intent: Intent): Boolean = true

    inner class BaseBinder : Binder() {
        fun getService(): BaseBindingService = this@BaseBindingService
    }
}
