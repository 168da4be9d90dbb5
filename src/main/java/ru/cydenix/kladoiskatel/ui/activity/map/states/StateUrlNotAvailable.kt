/*
 * Fetches a download URL for a paid map from the server using the Google Play purchase token.
 * getUrl shows a spinner, builds a JSON body on an IO thread, picks the purchase or subscription
 * endpoint and checks the response. On the main thread it then either stores the URL in map.url
 * and refreshes, or shows a red retry button and a toast. isSubscription, set by getPurchase,
 * chooses both the body fields and the endpoint, and onDispose cancels the current request.
 */
package ru.cydenix.kladoiskatel.ui.activity.map.states

import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.Purchase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.BuildConfig
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.google.BillingGp
import ru.cydenix.kladoiskatel.data.source.server.Server
import ru.cydenix.kladoiskatel.ui.activity.map.CtrlStates
import ru.cydenix.kladoiskatel.utils.getSku

class StateUrlNotAvailable(ctrlStates: CtrlStates) : StateController(ctrlStates) {

    /**
     * Holds the current request. It is replaced on each retry and disposed in onDispose.
     */
    private var disposable: Disposable? = null
    private var isSubscription = false

    override fun onDispose() {
        disposable?.dispose()
    }

    init {
        getUrl()
    }

    private fun showLoading() {
        setupButton(false)
        setupActionProgressBar(true)
        setupDownloadingProgressBar(false)
    }

    private fun showError() {
        setupButton(true, R.string.act_map_action_url_get, R.drawable.btn_flat_red) {
            getUrl()
        }
        setupActionProgressBar(false)
        setupDownloadingProgressBar(false)
    }

    private fun getUrl() {
        Log.d("develop", "StateUrlNotAvailable: getUrl: purchase = ${getPurchase() ?: purchaseEmpty}")
        showLoading()
        // Observable.just calls getPurchase immediately on the calling thread. If no purchase is
        // found, the placeholder is filtered out and the stream completes without an item. Neither
        // subscribe callback runs in that case, so the loading view stays.
        disposable = Observable.just(getPurchase() ?: purchaseEmpty)
                .filter { it != purchaseEmpty }
                .observeOn(Schedulers.io())
                .map { purchase ->
                    JSONObject().apply {
                        put("package_name", BuildConfig.APPLICATION_ID)
                        // Subscription-only maps send map_id and add product_id only when the SKU
                        // is non-empty. Other maps always send product_id, even when it is empty.
                        if (map.isSubsOnly) {
                            put("map_id", map.id)
                            if (ctrlStates.sku.isNotEmpty()) {
                                put("product_id", ctrlStates.sku)
                            }
                        } else {
                            put("product_id", ctrlStates.sku)
                        }
                        put("token", purchase.purchaseToken)
                        if (isSubscription) put("subscription_id", purchase.getSku())
                    }
                }
                .map { json ->
                    RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
                }
                .flatMap { body ->
                    if (!isSubscription) {
                        Server.get().getUrlByPurchase(body)
                    } else {
                        Server.get().getUrlBySubscription(body)
                    }
                }
                .doOnNext { response ->
                    if (TextUtils.isEmpty(response.url) || !response.url!!.startsWith("http")) {
                        if (!TextUtils.isEmpty(response.error)) {
                            throw ExceptionWithMessage(response.error!!)
                        } else {
                            throw Exception()
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    map.url = response.url
                    ctrlStates.refreshStateController()
                }) {
                    showError()
                    if (it is ExceptionWithMessage) {
                        // Shows the server's message, or the generic URL error text when the
                        // exception has none.
                        val text = it.message ?: App.app.getString(R.string.act_map_toast_url_error)
                        App.toast(text)
                    } else {
                        App.toast(R.string.act_map_toast_url_error)
                    }
                }
    }

    /**
     * Prefers an active subscription over a purchase of this SKU and records which one was found
     * in isSubscription. When there is neither, it returns null and leaves the flag unchanged.
     */
    private fun getPurchase(): Purchase? {
        var purchase = BillingGp.subs.getActiveSub()
        if (purchase != null) {
            isSubscription = true
            return purchase
        } else {
            purchase = BillingGp.maps.getPurchase(ctrlStates.sku)
            if (purchase != null) {
                isSubscription = false
                return purchase
            }
        }
        return null
    }

    class ExceptionWithMessage(message: String) : Exception(message)

    companion object {
        // Placeholder for "no purchase"; filtered out before the server request
        val purchaseEmpty = Purchase("{}", "{}")
    }
}
