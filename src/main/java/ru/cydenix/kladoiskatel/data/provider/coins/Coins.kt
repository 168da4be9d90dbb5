/*
 * Holds a single coin keyed by governor, set, preview and payment token, and loads it from the
 * server on demand. setCoin must run before refresh, because refresh does nothing while any key is
 * null. A changed key cancels the pending request and clears the coin, so a result for an old key
 * is not applied to the new selection.
 */
package ru.cydenix.kladoiskatel.data.provider.coins

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.cydenix.kladoiskatel.data.models.Coin
import ru.cydenix.kladoiskatel.data.models.CoinsPaymentData
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.source.server.Server

class Coins {
    var coin: Coin? = null
        private set

    private var governorId: Int? = null
    private var setId: Int? = null
    private var previewId: Int? = null
    private var paymentData: CoinsPaymentData? = null
    private var disposable: Disposable? = null

    private val mutableState = MutableLiveData(State.NULL)
    val state: LiveData<State> get() = mutableState

    fun setCoin(governorId: Int, setId: Int, previewId: Int, paymentData: CoinsPaymentData) {
        // Only the token of the payment data is compared. A new paymentData with equal ids and
        // token is ignored, and the old object is kept.
        if (this.governorId != governorId
            || this.setId != setId
            || this.previewId != previewId
            || !TextUtils.equals(this.paymentData?.token, paymentData.token)
        ) {
            this.setId = setId
            this.previewId = previewId
            this.governorId = governorId
            this.paymentData = paymentData
            disposable?.dispose()
            coin = null
            // Resetting to NULL puts the state back to its pre-load value for the new key.
            mutableState.value = State.NULL
        }
    }

    fun refresh() {
        val governorId = this.governorId ?: return
        val setId = this.setId ?: return
        val previewId = this.previewId ?: return
        val paymentData = this.paymentData ?: return

        mutableState.value = State.LOADING

        disposable = Server.get().getCoin(
            governorId,
            setId,
            previewId,
            paymentData.packageName,
            paymentData.token,
            paymentData.productId,
            paymentData.subscriptionId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // observeOn runs this on the main thread, so coin is already set when observers
                // see SUCCESS.
                coin = it
                mutableState.value = State.SUCCESS
            }, {
                mutableState.value = State.ERROR
            })
    }
}
