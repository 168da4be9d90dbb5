/*
 * Holds the app-wide coin providers as shared instances and adds two Observable helpers. One
 * verifies a purchase or subscription with the server. The other collects every page of a paged
 * response into one list.
 */
package ru.cydenix.kladoiskatel.data.provider.coins

import android.text.TextUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import ru.cydenix.kladoiskatel.data.models.CoinsPaymentData
import ru.cydenix.kladoiskatel.data.source.server.Server
import ru.cydenix.kladoiskatel.data.source.server.response.ResponsePage

object CoinsProvider {
    val catalog = Catalog()
    val governors = Governors()
    val sets = Sets()
    val coins = Coins()


    fun checkPayment(coinsPaymentData: CoinsPaymentData): Observable<Any> {
        return Observable.just(coinsPaymentData)
            .subscribeOn(Schedulers.io())
            .flatMap {
                when {
                    // Empty payment data skips the server and emits a placeholder 0, so
                    // subscribers still get one item.
                    it.isEmpty ->
                        Observable.just(0)
                    else -> {
                        val data = it.toVerificationJson()
                        val body = RequestBody.create("application/json".toMediaType(), data)
                        // Purchases and subscriptions go to different endpoints with the same JSON
                        // body.
                        if (it.isPurchase) {
                            Server.get().verifyAndroidPurchase(body)
                        } else {
                            Server.get().verifyAndroidSubscription(body)
                        }
                    }
                }
            }
    }

    fun <T> getPaginationData(
        response: ResponsePage<T>,
        pageRequest: (String) -> Observable<ResponsePage<T>>
    ): Observable<List<T>> {
        // A first page with no next link is returned as it is, with no request.
        return if (TextUtils.isEmpty(response.next)) {
            Observable.just(response.items)
        } else {
            var nextPage = response.next!!
            val items = response.items.toMutableList()

            // Each further page is requested by failing the chain and letting retry() resubscribe
            Observable.just(0)
                .flatMap { pageRequest(nextPage) }
                .doOnNext {
                    items.addAll(it.items)
                    // With pageCount 3 and page 2 just added, 2 < 3, so nextPage advances. At page
                    // 3 the loop stops and map emits all items.
                    if (it.currentPage < it.pageCount && !TextUtils.isEmpty(it.next)) {
                        nextPage = it.next!!
                        throw Exception()
                    }
                }
                .map { items.toList() }
                .retry(response.pageCount.toLong())
        }
    }
}
