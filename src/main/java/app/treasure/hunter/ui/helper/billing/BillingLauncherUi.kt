/*
 * Turns billing launch requests into a payment-method dialog or into navigation to the
 * subscription route. The view model re-emits each launcher mode as a string event, and this
 * composable tracks those events. For a single method, it stores a NavDataPaymentMethod and then
 * navigates. "run-both" only opens the dialog, and a pick there takes the same path, except that
 * Robo without auth goes to the auth route.
 */
package app.treasure.hunter.ui.helper.billing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.dialog.paymentmethod.PaymentMethodsDialog
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavDataPaymentMethod
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.utils.openUrl

@Composable
fun BillingLauncherUi(
    model: BillingLauncherUiViewModel = viewModel { BillingLauncherUiViewModel() }
) {
    val global = AppNavigation.global

    // Dialog visibility: set only by "run-both", and cleared on dismiss or on any pick.
    val state = remember { mutableStateOf(false) }

    // Keyed on model, so collection restarts only for a new model instance and stops when this
    // composable leaves composition.
    LaunchedEffect(model) { model.listen() }

    Events.Track(model.events, onSimpleEvent = { event ->
        when (event) {
            "run-both" -> { state.value = true }
            "run-platform" -> {
                val data = NavDataPaymentMethod(AppRepo.billing.platform.paymentMethod)
                // The payment method is set before navigate runs.
                data.set<NavDataPaymentMethod>()
                global.navigate(route = AppRoute.Global.Subs.route)
            }
            "run-robo" -> {
                // Unlike a pick in the dialog, this path does no auth check.
                val data = NavDataPaymentMethod(PaymentMethod.ROBO)
                data.set<NavDataPaymentMethod>()
                global.navigate(route = AppRoute.Global.Subs.route)
            }
        }
    })

    PaymentMethodsDialog(
        isVisible = state.value,
        onDismiss = { state.value = false },
        onClickOffer = { openUrl(url = "https://shop.example/dog_oplaty_klad.htm") },
        onClickPaymentMethod = { paymentMethod ->
            state.value = false
            // Robo payments require a signed-in user
            if (!model.checkAuth() && paymentMethod == PaymentMethod.ROBO)
                global.navigate(route = AppRoute.Global.Auth.route)
            else {
                val data = NavDataPaymentMethod(paymentMethod)
                data.set<NavDataPaymentMethod>()
                global.navigate(route = AppRoute.Global.Subs.route)
            }
        }
    )
}
