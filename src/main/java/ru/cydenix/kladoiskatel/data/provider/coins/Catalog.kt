/*
 * Loads the coins catalog from the server on an IO thread and publishes progress as a LiveData
 * State. The last successful catalog is kept in data.
 */
package ru.cydenix.kladoiskatel.data.provider.coins

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.cydenix.kladoiskatel.data.models.CoinsCatalog
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.source.server.Server

class Catalog {
    private var subscription: Disposable? = null

    var data: CoinsCatalog? = null
        private set

    private val mutableState = MutableLiveData(State.NULL)
    val state: LiveData<State> get() = mutableState

    fun refresh() {
        mutableState.value = State.LOADING

        // Disposing the previous request stops an older response from overwriting state after a
        // newer refresh.
        subscription?.dispose()
        subscription = Server.get().getCoinsCatalogs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response that arrives but reports failure leaves data holding the previous
                // catalog.
                if (it.isSuccess()) {
                    data = it
                    mutableState.value = State.SUCCESS
                } else {
                    mutableState.value = State.ERROR
                }
            }, {
                mutableState.value = State.ERROR
            })
    }
}
