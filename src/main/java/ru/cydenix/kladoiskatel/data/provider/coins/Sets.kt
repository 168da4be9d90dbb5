/*
 * Loads the coin previews of one set of a governor, with the same State lifecycle as Governors.
 * setSet picks the governor, set and payment data, and refresh loads all pages. The coins are
 * sorted by year, then published on the main thread.
 */
package ru.cydenix.kladoiskatel.data.provider.coins

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.CoinsPaymentData
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.source.server.Server

class Sets {

    private val mutableState = MutableLiveData(State.NULL)
    val state: LiveData<State>
        get() = mutableState

    private var setId: Int? = null
    private var governorId: Int? = null
    private var paymentData: CoinsPaymentData? = null

    var coins: List<CoinPreview> = emptyList()
        private set

    fun setSet(governorId: Int, setId: Int, paymentData: CoinsPaymentData) {
        // The cache is kept only when the governor id, the set id and the token all match. Two
        // null tokens count as equal.
        if (this.governorId == governorId && this.setId == setId && TextUtils.equals(this.paymentData?.token, paymentData.token)) {
            return
        }
        this.setId = setId
        this.governorId = governorId
        this.paymentData = paymentData
        coins = emptyList()
        mutableState.value = State.NULL
    }

    fun refresh() {
        // If setSet has not been called, nothing is requested and the state stays NULL.
        if (governorId == null || setId == null || paymentData == null) return
        mutableState.value = State.LOADING
        // Unlike Governors.refresh, there is no checkPayment step here. The first request passes
        // no bearer argument, and the bearer is sent only on follow-up page requests when the
        // token is null or empty.
        Server.get().getCoinsPreviews(governorId!!, setId!!, paymentData!!.packageName, paymentData!!.token, paymentData!!.productId, paymentData!!.subscriptionId)
            .flatMap { response -> CoinsProvider.getPaginationData(response) { url -> Server.get().getCoinsPreviewsByUrl(url, token = if (paymentData!!.token.isNullOrEmpty()) AuthProvider.lastBearer else null) } }
            .map { it.sortedBy { coin -> coin.year } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list is set before SUCCESS, so observers read the sorted coins.
                coins = it
                mutableState.value = State.SUCCESS
            }, {
                mutableState.value = State.ERROR
            })
    }
}
