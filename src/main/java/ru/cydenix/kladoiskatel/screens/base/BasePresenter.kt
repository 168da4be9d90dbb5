/*
 * Holds its view through a weak reference, so getView returns null once the view is collected.
 */
package ru.cydenix.kladoiskatel.screens.base

import java.lang.ref.WeakReference

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BasePresenter<T : BaseView> : CoroutineScope {

    val job: CompletableJob = Job()
    /**
     * Coroutines launched with this handler report failures as a toast, skipped when the view is
     * gone.
     */
    protected val handler = CoroutineExceptionHandler { _, exception ->
        getView()?.showToast(exception.message)
    }

    private var viewRef: WeakReference<T>? = null

    fun setView(v: T) {
        viewRef = WeakReference(v)
    }

    fun getView(): T? = viewRef?.get()

}
