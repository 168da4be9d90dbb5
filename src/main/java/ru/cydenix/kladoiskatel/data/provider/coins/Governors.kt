/*
 * Holds the coin sets for one governor and the payment data used to access them, and publishes the
 * load progress as a State LiveData. setGovernor must be called first to pick the key, and refresh
 * does the loading. refresh verifies the payment through CoinsProvider, requests the first page of
 * sets, follows the pagination, and then writes the result on the main thread.
 */
package ru.cydenix.kladoiskatel.data.provider.coins

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import ru.cydenix.kladoiskatel.data.models.CoinSet
import ru.cydenix.kladoiskatel.data.models.CoinsPaymentData
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.source.server.Server

class Governors {

    private val mutableState = MutableLiveData(State.NULL)
    val state: LiveData<State>
        get() = mutableState

    private var paymentData: CoinsPaymentData? = null

    private var governorId: Int? = null

    var sets: List<CoinSet> = emptyList()
        private set

    fun setGovernor(governorId: Int, paymentData: CoinsPaymentData) {
        // TextUtils.equals treats two null tokens as equal. Only the governor id and the token are
        // compared, so a change to productId or packageName alone keeps the loaded data.
        if (this.governorId == governorId && TextUtils.equals(this.paymentData?.token, paymentData.token)) {
            return
        }
        this.governorId = governorId
        this.paymentData = paymentData
        // Resetting the list and the state tells observers that anything shown belongs to the
        // previous key.
        sets = emptyList()
        mutableState.value = State.NULL
    }

    fun refresh() {
        // Until setGovernor has run, refresh does nothing and the state stays NULL.
        if (governorId == null || paymentData == null) return
        mutableState.value = State.LOADING
        // Without a purchase token the request is authorized with the user's bearer instead
        CoinsProvider.checkPayment(paymentData!!)
            .flatMap { Server.get().getCoinsSets(governorId!!, paymentData!!.packageName, paymentData!!.token, paymentData!!.productId, paymentData!!.subscriptionId, token = if (paymentData!!.token.isNullOrEmpty()) AuthProvider.lastBearer else null) }
            .flatMap { response -> CoinsProvider.getPaginationData(response) { url -> Server.get().getCoinsSetByUrl(url, token = if (paymentData!!.token.isNullOrEmpty()) AuthProvider.lastBearer else null) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // sets is assigned before SUCCESS is posted, so an observer reading sets on
                // SUCCESS sees the new list.
                sets = it
                mutableState.value = State.SUCCESS
            }, {
                // On failure, sets keeps its previous value, which is an empty list after a reset.
                mutableState.value = State.ERROR
            })
    }
}
