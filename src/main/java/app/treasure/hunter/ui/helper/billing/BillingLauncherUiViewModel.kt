package app.treasure.hunter.ui.helper.billing

import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.log

class BillingLauncherUiViewModel : BasicViewModel<String>("") {

    init {
        log("BillingLauncherUiViewModel")
    }

    /**
     * Collects while the caller's scope lives: BillingLauncherUi collects while its screen shows, so
     * a model kept alive beneath other screens takes no event meant for theirs.
     */
    suspend fun listen() {
        BillingLauncher.events.collect { mode ->
            log("BillingLauncherUiViewModel: onEvent: event = $mode")
            // Maps each mode to the string key BillingLauncherUi matches on; renaming only one
            // side drops that event silently.
            when (mode) {
                BillingLauncher.Mode.RUN_BOTH -> simpleEvent(event = "run-both")
                BillingLauncher.Mode.RUN_PLATFORM -> simpleEvent(event = "run-platform")
                BillingLauncher.Mode.RUN_ROBO -> simpleEvent(event = "run-robo")
            }
        }
    }

    /**
     * Evaluated on each call, so it reflects the sign-in state at selection time.
     */
    fun checkAuth() = AppRepo.auth.isAuth()
}
