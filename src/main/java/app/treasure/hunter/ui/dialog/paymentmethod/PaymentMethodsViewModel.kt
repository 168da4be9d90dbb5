/*
 * Exposes the payment-method dialog state. It fills the method list at construction and again on
 * each refresh(), and flips offer acceptance on request.
 */
package app.treasure.hunter.ui.dialog.paymentmethod

import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.screen.BasicViewModel
import kotlinx.coroutines.flow.update

class PaymentMethodsViewModel : BasicViewModel<PaymentMethodsState>(PaymentMethodsState()) {

    init {
        refresh()
    }

    fun refresh() {
        _state.update {
            // The list always holds two entries, platform first and then robo, with no filtering,
            // so either can be PaymentMethod.NONE.
            it.copy(
                paymentMethods = listOf(
                    AppRepo.billing.platform.paymentMethod,
                    AppRepo.billing.robo.paymentMethod
                )
            )
        }
    }

    fun toggleOfferAccepted() {
        _state.update { it.copy(isOfferAccepted = !it.isOfferAccepted) }
    }
}
