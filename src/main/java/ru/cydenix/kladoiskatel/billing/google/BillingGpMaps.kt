/*
 * Tracks Google Play one-time products for maps. It fetches the list of product ids from a remote
 * service, queries their details and the owned purchases through the BillingClient, and keeps the
 * results in lists with three state fields. Every callback updates a state and then calls postNew
 * on the timestamp LiveData, which lets observers know to re-read the getters. Product details
 * need both the id list and a ready client. Whichever comes second, the id-list response or
 * onBillingSetupFinished, starts refreshProducts. The client's setup, disconnect and
 * purchase-update callbacks are expected to be forwarded to the matching public methods here.
 */
package ru.cydenix.kladoiskatel.billing.google

import android.app.Activity
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import net.grandcentrix.tray.AppPreferences

import okhttp3.OkHttpClient

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.billing.BillingProductState
import ru.cydenix.kladoiskatel.billing.BillingProductState.Error
import ru.cydenix.kladoiskatel.billing.BillingProductState.Loading
import ru.cydenix.kladoiskatel.billing.BillingProductState.Null
import ru.cydenix.kladoiskatel.billing.BillingProductState.Ready
import ru.cydenix.kladoiskatel.extensions.isNotNull
import ru.cydenix.kladoiskatel.remote.ApiService
import ru.cydenix.kladoiskatel.utils.CheckLicenseWorker
import ru.cydenix.kladoiskatel.utils.getSku
import ru.cydenix.kladoiskatel.utils.isSku
import ru.cydenix.kladoiskatel.utils.postNew

class BillingGpMaps(
  private val billing: BillingGp,
  private val client: BillingClient
) : ProductDetailsResponseListener {

  /**
   * Observers watch timestamp instead of the lists, so each change to the states or lists ends
   * with postNew on this value.
   */
  private val _timestamp = MutableLiveData(0L)
  val timestamp : LiveData<Long> = _timestamp
  /**
   * Becomes true on both setup completion and disconnect, so it means the client has reported
   * back, not that it is connected.
   */
  var isInitialized: Boolean = false
    private set
  private val skus: MutableList<String> = mutableListOf()
  private val products : MutableList<ProductDetails> = mutableListOf()
  private val purchases: MutableList<Purchase> = mutableListOf()
  var skusState: BillingProductState = Null
    private set
  var productsState: BillingProductState = Null
    private set
  var purchasesState: BillingProductState = Null
    private set
  var mapsMinPrice: String = "-"
    private set
  /**
   * The "allProducts" key holds the id list in its toString form. It is emptied at construction,
   * before each fetch and on any fetch failure.
   */
  var preferences: AppPreferences = App.app.let { AppPreferences(it) }

  init {
    preferences.put("allProducts", "")
    // The network fetch of product ids starts as soon as the object is built.
    refreshSkus()
  }

  fun onBillingSetupFinished(billingResult: BillingResult) {
    isInitialized = true
    when (billingResult.responseCode) {
        BillingResponseCode.OK -> {
          // If the ids have not arrived yet, the id-list response starts the product query itself
          // once it sees client.isReady.
          if (skusState.isReady) {
            refreshProducts()
          }
          refreshPurchases()
          refreshPurchasesCompatibility()
          purchasesState = Ready("")
        }
        else -> {
          // The first argument of Error identifies the failing step: 0 setup, 1 disconnect, 2
          // purchase queries, 3 product details, 4 id-list fetch.
          productsState = Error(0, "BillingGpMaps: initialization error")
        }
    }
    postNew(_timestamp)
  }

  fun onBillingServiceDisconnected() {
    isInitialized = true
    productsState = Error(1, "BillingGpMaps: service disconnected")
    postNew(_timestamp)
  }

  fun onPurchasesUpdated(billingResult: BillingResult, data: MutableList<Purchase>?) {
    when (billingResult.responseCode) {
        BillingResponseCode.OK -> {
          // A null list leaves the held purchases unchanged.
          data?.forEach { onHandlePurchase(it) }
          purchasesState = Ready("")
        }
        else -> {
          productsState = Error(2, "BillingGpMaps: purchases updated")
        }
    }
    postNew(_timestamp)
  }

  fun onPurchasesHistoryUpdated(billingResult: BillingResult, data: List<PurchaseHistoryRecord>?) {
    when (billingResult.responseCode) {
        BillingResponseCode.OK -> {
          data?.forEach {
            // History records are rebuilt as Purchase objects so they pass through the same
            // filter. Both the current-purchase and history results are appended to one list, so a
            // product can appear twice, and lookups use find, which returns the first match.
            val purchase = Purchase(it.originalJson, it.signature)
            onHandlePurchase(purchase)
          }
          purchasesState = Ready("")
        }
        else -> {
          productsState = Error(2, "BillingGpMaps: purchases history updated")
        }
    }
    postNew(_timestamp)
  }

  /**
   * Only purchases that are not coins or subscriptions and are in the PURCHASED state are kept.
   */
  private fun onHandlePurchase(purchase: Purchase) {
    Log.d("develop", "BillingGpMaps: onHandlePurchase: purchase = " + purchase.getSku())
    when {
        BillingGpCoins.isCoinsProduct(purchase) -> {
          return
        }
        BillingGpSubs.isSubsProduct(purchase.getSku()) -> {
          return
        }
        purchase.purchaseState != Purchase.PurchaseState.PURCHASED -> {
          return
        }

        else -> {
          when (purchase.isAcknowledged) {
              false -> {
                // The acknowledgement result is ignored, and the purchase is stored whether or not
                // acknowledging succeeds.
                client.acknowledgePurchase(
                  AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                ) {}
                purchases.add(purchase)
              }
              true -> {
                purchases.add(purchase)
              }
          }
        }
    }
  }

  override fun onProductDetailsResponse(
    billingResult: BillingResult,
    data: MutableList<ProductDetails>
  ) {
    when (billingResult.responseCode) {
        BillingResponseCode.OK -> {
          // The list is appended to without clearing, because refreshProducts clears it before
          // each query.
          products.addAll(data)
          purchasesState = Ready("")
        }
        else -> {
          productsState = Error(3, "BillingGpMaps: product details response")
        }
    }
    // Runs on error too, recomputing from whatever products are currently held.
    refreshMinPrice()
    postNew(_timestamp)
  }

  private fun refreshSkus() {
    // Clearing first keeps stale ids from surviving a failed fetch.
    preferences.put("allProducts", "") // clear before update
    skus.clear()
    products.clear()
    skusState = Loading
    productsState = Loading
    postNew(_timestamp)
    // 100-second connect, write and read timeouts.
    val httpClient = OkHttpClient.Builder()
          .connectTimeout(100, TimeUnit.SECONDS)
          .writeTimeout(100, TimeUnit.SECONDS)
          .readTimeout(100, TimeUnit.SECONDS)
    Retrofit.Builder()
          .baseUrl("https://app.maps-service.example/")
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(CoroutineCallAdapterFactory())
          .client(httpClient.build())
          .build()
          .create(ApiService::class.java)
          .getAllProductIdsCall()
          .enqueue(object : Callback<ArrayList<String>> {
            override fun onResponse(call: Call<ArrayList<String>>, response: Response<ArrayList<String>>) {
              try {
                val list = response.body()
                // A null or empty body leaves skusState and productsState at Loading with no
                // further post.
                if (list.isNotNull()) {
                  if (list!!.isNotEmpty()) {
                    preferences.put("allProducts", list.toString())
                    skus.addAll(list)
                    skusState = Ready()
                    // If the client is not ready yet, onBillingSetupFinished will call
                    // refreshProducts because skusState is now Ready.
                    if (client.isReady) {
                      refreshProducts()
                    } else {
                      postNew(_timestamp)
                    }
                  }
                }
              } catch (t: Throwable) {
                // An exception anywhere in handling the response resets the ids and the stored
                // copy, as a network failure does.
                skus.clear()
                preferences.put("allProducts", "")
                productsState = Error(4, "BillingGpMaps: get skus [1]")
                postNew(_timestamp)
              }
            }

            override fun onFailure(call: Call<ArrayList<String>>, t: Throwable) {
              skus.clear()
              preferences.put("allProducts", "")
              productsState = Error(4, "BillingGpMaps: get skus [2]")
              postNew(_timestamp)
            }
          })
  }

  fun refreshProducts() {
    products.clear()
    productsState = Loading
    postNew(_timestamp)
    // Without ids, products stay empty and productsState stays Loading until a later refreshSkus
    // succeeds.
    if (skusState.isReady) {
      client.queryProductDetailsAsync(
        QueryProductDetailsParams.newBuilder()
          .setProductList(skus.map {detailsPrams(it) })
          .build(),
        this
      )
    }
  }

  private fun detailsPrams(id: String): QueryProductDetailsParams.Product {
    return QueryProductDetailsParams.Product.newBuilder()
      .setProductId(id)
      .setProductType(ProductType.INAPP).build()
  }

  fun refreshPurchases() {
    purchases.clear()
    purchasesState = Loading
    postNew(_timestamp)
    // Both queries run on App.scope, and their results come back through onPurchasesUpdated and
    // onPurchasesHistoryUpdated.
    val scope = App.scope
    scope.launch {
      client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build()
          ) { result, purchases -> onPurchasesUpdated(result, purchases) }
      client.queryPurchaseHistoryAsync(
            QueryPurchaseHistoryParams.newBuilder().setProductType(ProductType.INAPP).build()
          ) { result, purchases -> onPurchasesHistoryUpdated(result, purchases) }
    }
  }

  /**
   * Example: products at 2990000 and 1490000 micros give the formatted price of the second.
   * Products with no one-time offer count as Long.MAX_VALUE and are never chosen because the
   * comparison is strict. With no priced products the value stays "-".
   */
  fun refreshMinPrice() {
    mapsMinPrice = "-"
    var min = Long.MAX_VALUE
    products.forEach {
      val price = it.oneTimePurchaseOfferDetails?.priceAmountMicros ?: Long.MAX_VALUE
      if (price < min) {
        mapsMinPrice = it.oneTimePurchaseOfferDetails?.formattedPrice!!
        min = price
      }
    }
  }

  fun refreshPurchasesCompatibility() {
    val scope = GlobalScope
    scope.launch {
      val params =
        QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build()
      // Example: purchases A and B with tokens t1 and t2 give product "A;B;" and tokens "t1;t2;".
      client.queryPurchasesAsync(params) { _: BillingResult?, purchases : MutableList<Purchase> ->
        if (purchases.isNotEmpty()) {
          var product = ""
          var token = ""
          purchases.forEach {
            val purchase = it
            product += purchase.getSku()
            product += ";"
            token += purchase.purchaseToken
            token += ";"
          }
          val json = JSONObject()
          json.put("package_name", "com.example.treasuremaps")
          json.put("product_ids", product)
          json.put("tokens", token)
          val data = Data.Builder().putString("data", json.toString()).build()
          val task = OneTimeWorkRequest.Builder(CheckLicenseWorker::class.java)
            .setInputData(data)
            .build()
          val manager = WorkManager.getInstance()
          // With KEEP, a new request is dropped while work named "checkingLicenses" is still
          // pending or running.
          manager.beginUniqueWork("checkingLicenses", ExistingWorkPolicy.KEEP, task)
            .enqueue()
        }
      }
    }
  }

  /**
   * Only opens the Play purchase screen for one product. The purchase is recorded when
   * onPurchasesUpdated receives the result.
   */
  fun buy(activity: Activity, product: ProductDetails) {
    val products = listOf (
      BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(product).build()
    )
    val params = BillingFlowParams.newBuilder()
      .setProductDetailsParamsList(products).build()
    val response = client.launchBillingFlow(activity, params)
    val responseCode = response.responseCode
  }

  /**
   * Returns the live internal list, while the other getters return copies made by toMutableList.
   */
  fun getPurchases(): List<Purchase> = purchases
  fun getPurchase() = purchases.toMutableList()
  fun getProducts() = products.toMutableList()
  fun getSkus() = skus.toMutableList()

  /**
   * TextUtils.equals treats two nulls as equal and a single null as unequal.
   */
  fun getProduct(sku: String): ProductDetails? {
    return products.find { TextUtils.equals(it.productId, sku) }
  }

  /**
   * True when any held purchase matches the id through isSku.
   */
  fun isPurchased(sku: String): Boolean {
    return purchases.find { it.isSku(sku) } !== null
  }

  fun getPurchase(sku: String): Purchase? {
    return purchases.find { it.isSku(sku) }
  }
}
