/*
 * Picks a billing run mode from whether robo and the platform method are available, then emits it
 * on events for collectors to act on.
 */
package app.treasure.hunter.ui.helper.billing

import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.utils.appScope
import app.treasure.hunter.utils.log
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object BillingLauncher {

    enum class Mode { RUN_PLATFORM, RUN_ROBO, RUN_BOTH }

    /**
     * With no replay, an emitted mode reaches only current collectors and is lost if none are
     * active.
     */
    private val _events = MutableSharedFlow<Mode>()
    val events: SharedFlow<Mode> = _events.asSharedFlow()

    fun show() {
        log("BillingLauncher: show")
        appScope.launch {
            // Comparing to true counts any non-true result as disabled.
            val isRoboEnabled = AppRepo.billing.robo.isEnabled() == true
            val isPlatformEnabled = AppRepo.billing.platform.paymentMethod != PaymentMethod.NONE

            // For example, robo disabled with the platform method not NONE gives RUN_PLATFORM.
            val mode = when {
                isRoboEnabled && isPlatformEnabled -> Mode.RUN_BOTH
                isRoboEnabled -> Mode.RUN_ROBO
                isPlatformEnabled -> Mode.RUN_PLATFORM
                // Neither is available: fall back to offering both
                else -> Mode.RUN_BOTH
            }

            log("BillingLauncher: mode = $mode")
            _events.emit(mode)
        }
    }
}
