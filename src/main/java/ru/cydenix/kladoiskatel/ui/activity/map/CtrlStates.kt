/*
 * Drives the action area of the map screen. It looks up the action button, spinner and download
 * bar on ActivityMap and keeps one StateController that writes to those views.
 * refreshStateController runs a fixed chain of checks against local storage, the downloader and
 * Billing, then swaps in the matching state class. It runs once at construction and again on every
 * Billing timestamp change, and states call it back when their own situation changes. Replacing a
 * state disposes the old one first, so a replaced state's helpers stop touching the shared views.
 */
package ru.cydenix.kladoiskatel.ui.activity.map

import android.text.TextUtils
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.Billing
import ru.cydenix.kladoiskatel.data.models.Map
import ru.cydenix.kladoiskatel.data.provider.maps.MapsProvider
import ru.cydenix.kladoiskatel.ui.activity.map.states.StateBillingNotReady
import ru.cydenix.kladoiskatel.ui.activity.map.states.StateController
import ru.cydenix.kladoiskatel.ui.activity.map.states.StateDownloaded
import ru.cydenix.kladoiskatel.ui.activity.map.states.StateDownloading
import ru.cydenix.kladoiskatel.ui.activity.map.states.StateInit
import ru.cydenix.kladoiskatel.ui.activity.map.states.StateRequirePayment
import ru.cydenix.kladoiskatel.ui.activity.map.states.StateUrlAvailable
import ru.cydenix.kladoiskatel.ui.activity.map.states.StateUrlNotAvailable

class CtrlStates(
    val activity: ActivityMap,
    val map: Map
) {
    /**
     * These four views are shared by every state, and StateController copies them in its
     * constructor. Declaration order makes sure they are looked up before the init block creates
     * the first state.
     */
    val tvBtnAction: TextView = activity.findViewById(R.id.tvBtnAction)
    val pbAction: ProgressBar = activity.findViewById(R.id.pbAction)
    val pbDownloading: RoundCornerProgressBar = activity.findViewById(R.id.pbDownloading)
    val tvDownloading: TextView = activity.findViewById(R.id.tvDownloading)

    /**
     * Set to StateInit in the init block before the first refresh.
     */
    private var stateController: StateController? = null

    init {
        // The bar has a scale of 100, so progress is a percentage: 42F fills 42% of it.
        pbDownloading.max = 100F
        // StateInit is installed first and the checks run straight away. None of the checks picks
        // StateInit, so it is disposed and replaced at once.
        setStateController(StateInit::class.java)
        refreshStateController()
        // Re-evaluates on every Billing timestamp change. This observer is bound to the activity's
        // lifecycle, and dispose() does not remove it.
        Billing.get().timestamp.observe(activity, { refreshStateController() })
    }

    /**
     * Falls back to the literal "sku" when the map has none, so Billing lookups always get a
     * non-null key.
     */
    val sku: String get() = map.sku ?: "sku"

    /**
     * Disposes only the current state.
     */
    fun dispose() {
        stateController?.dispose()
    }

    /**
     * The first match wins, from top to bottom. Example: map.url is null, no subscription, both
     * purchase states are not purchased, isMapPurchased is false and map.isSubsOnly is true.
     * Neither URL check matches, so the map goes to StateRequirePayment.
     */
    fun refreshStateController() {
        // Подставляем ссылку из биллинга, если у карты её ещё нет
        Billing.get().getMapUrl(map.id, sku)?.let {
            // A URL already on the map is kept, and Billing only fills a null or empty one.
            // Example: map.url "" becomes the Billing URL, and then checkStatusUrlAvailable
            // matches unless a download is running or done.
            if (map.url.isNullOrEmpty())
                map.url = it
        }

        when {
            checkStatusDownloading() -> setStateController(StateDownloading::class.java)
            checkStatusDownloaded() -> setStateController(StateDownloaded::class.java)
            checkStatusUrlAvailable() -> setStateController(StateUrlAvailable::class.java)
            checkStatusUrlNotAvailable() -> setStateController(StateUrlNotAvailable::class.java)
            checkStatusRequirePayment() -> setStateController(StateRequirePayment::class.java)
            else -> setStateController(StateBillingNotReady::class.java)
        }
    }

    private fun checkStatusDownloaded() =
        MapsProvider.local.isMapDownloaded(map)

    private fun checkStatusDownloading() =
        MapsProvider.downloader.hasProcess(map.id)

    private fun checkStatusUrlAvailable() =
        isUrl()

    /**
     * Reached only after checkStatusUrlAvailable failed. Here the map has no URL, and the user
     * holds a subscription or this map's purchase.
     */
    private fun checkStatusUrlNotAvailable() = with(Billing.get()) {
        Log.d("develop", "CtrlStates: checkStatusUrlNotAvailable: sku = $sku")
        Log.d("develop", "CtrlStates: checkStatusUrlNotAvailable: isUrl() = ${isUrl()}")
        Log.d("develop", "CtrlStates: checkStatusUrlNotAvailable: billing.isSubscription = ${isSubscription}")
        Log.d("develop", "CtrlStates: checkStatusUrlNotAvailable: billing.isMapPurchased(sku) = ${isMapPurchased(sku)}")
        !isUrl() && (isSubscription || isMapPurchased(sku))
    }

    /**
     * Requires four things. The map has no URL, and the subscription is either not purchased or
     * purchased but not active. This map is not purchased, and either map.isSubsOnly is set or
     * checkMapProduct returns true.
     */
    private fun checkStatusRequirePayment() = with(Billing.get()) {
        Log.d("develop", "CtrlStates: checkStatusRequirePayment: isUrl = ${isUrl()}")
        Log.d("develop", "CtrlStates: checkStatusRequirePayment: getPurchaseStateSubscriptions = $purchaseStateSubscriptions")
        Log.d("develop", "CtrlStates: checkStatusRequirePayment: getPurchaseStateMap = ${getPurchaseStateMap(sku = sku)}")
        Log.d("develop", "CtrlStates: checkStatusRequirePayment: getPurchaseStateMap = ${getPurchaseStateMap(sku = sku)}")
        Log.d("develop", "CtrlStates: checkStatusRequirePayment: isSubsOnly = ${map.isSubsOnly}")
        Log.d("develop", "CtrlStates: checkStatusRequirePayment: checkMapProduct = ${checkMapProduct(map.id, sku)}")
        !isUrl() &&
                (purchaseStateSubscriptions.isNotPurchased || purchaseStateSubscriptions.isPurchasedNotActive) &&
                getPurchaseStateMap(sku = sku).isNotPurchased &&
                (map.isSubsOnly || checkMapProduct(map.id, sku))
    }

    /**
     * Does nothing if stateController is already an instance of clazz, so repeated refreshes with
     * the same result keep the existing state untouched. Otherwise the old state is disposed
     * before the new one is built, because constructors such as StateDownloaded's write to the
     * shared views at once.
     */
    private fun <T> setStateController(clazz: Class<T>) {
        Log.d("develop", "CtrlStates: setStateController: class = ${clazz.simpleName}")
        /*
        Если статус не найден или не совпадает - пересоздаем, если
        же найден то ничего не делаем
         */
        if (
            stateController == null ||
            !clazz.isInstance(stateController)
        ) {
            stateController?.dispose()
            if (clazz == StateInit::class.java)
                stateController = StateInit(this)
            else if (clazz == StateDownloaded::class.java)
                stateController = StateDownloaded(this)
            else if (clazz == StateDownloading::class.java)
                stateController = StateDownloading(this)
            else if (clazz == StateUrlAvailable::class.java)
                stateController = StateUrlAvailable(this)
            else if (clazz == StateUrlNotAvailable::class.java)
                stateController = StateUrlNotAvailable(this)
            else if (clazz == StateRequirePayment::class.java)
                stateController = StateRequirePayment(this)
            else if (clazz == StateBillingNotReady::class.java)
                stateController = StateBillingNotReady(this)
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no URL.
     */
    private fun isUrl() = !TextUtils.isEmpty(map.url)
}
