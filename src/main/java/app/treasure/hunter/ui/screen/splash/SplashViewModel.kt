/*
 * Drives the splash screen by storing the platform name in state, running getOldAppMarkers and
 * appMigration, starting background coin sync and billing setup, and emitting "to-main" no sooner
 * than TIME_SHOW_MIN after migration starts.
 */
package app.treasure.hunter.ui.screen.splash

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.platform
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.appMigration
import app.treasure.hunter.utils.appScope
import app.treasure.hunter.utils.getOldAppMarkers
import app.treasure.hunter.utils.now
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SplashViewModel(initState: SplashState = SplashState()) : BasicViewModel<SplashState>(initState) {

    companion object {
        private const val TIME_SHOW_MIN = 2000L
    }

    init {
        _state.update { it.copy(platform = platform.name) }

        viewModelScope.launch {
            getOldAppMarkers()

            val timeStarted = now()
            appMigration()

            // This job is not awaited, so "to-main" can fire before it finishes, and billing.init
            // runs only after the sync job has joined.
            appScope.launch {
                with(AppRepo) {
                    coinsUserProps.sync().join()
                    billing.init()
                }
            }

            // keep the splash visible for at least the minimum time
            val spend = now() - timeStarted
            // For example, if migration takes 500 ms the delay is 1500 ms, and if it takes 2000 ms
            // or more there is no delay.
            if (spend < TIME_SHOW_MIN) {
                delay(TIME_SHOW_MIN - spend)
            }

            // go to main screen
            simpleEvent("to-main")
        }
    }
}
