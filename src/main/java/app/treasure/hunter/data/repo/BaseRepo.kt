/*
 * Gives each repository a background coroutine scope and a version counter that observers collect
 * to learn that its data changed.
 */
package app.treasure.hunter.data.repo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseRepo {
    /**
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    protected val repoScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _version = MutableStateFlow(0L)
    val version: StateFlow<Long> = _version.asStateFlow()
    protected fun updateRepoVersion() {
        _version.value = _version.value + 1L
    }
}
