/*
 * Describes the payment server's endpoints as a Retrofit interface and hands out one shared
 * implementation through get(). The catalogue reads (config, subscription products and coin
 * products) send no headers. The user's purchase lists, the three pay calls and the auto-prolong
 * change send the device id and token as the Device-Id and Authorization headers. Each pay call
 * posts a request body and gets back a ResponsePay.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa

import app.treasure.hunter.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.cydenix.kladoiskatel.data.source.robokassa.request.RequestChangeAutoprolog
import ru.cydenix.kladoiskatel.data.source.robokassa.request.RequestPayCoinsProduct
import ru.cydenix.kladoiskatel.data.source.robokassa.request.RequestPayMap
import ru.cydenix.kladoiskatel.data.source.robokassa.request.RequestPaySubscription
import ru.cydenix.kladoiskatel.data.source.robokassa.response.ResponseConfig
import ru.cydenix.kladoiskatel.data.source.robokassa.response.ResponsePay
import ru.cydenix.kladoiskatel.data.source.robokassa.response.ResponseRoboCoinsProducts
import ru.cydenix.kladoiskatel.data.source.robokassa.response.ResponseRoboCoinsPurchases
import ru.cydenix.kladoiskatel.data.source.robokassa.response.ResponseRoboPurchases
import ru.cydenix.kladoiskatel.data.source.robokassa.response.ResponseRoboSubscriptions
import java.util.concurrent.TimeUnit

/**
 * The server's Robokassa orders (config, products, the user's purchases, payment pages) as a
 * Retrofit interface with suspend calls; the base URL is the program's setting,
 * BuildConfig.API_URL. Paying only returns the payment page's url.
 */
interface RobokassaServer {

    @GET("api/config")
    suspend fun getConfig(): ResponseConfig

    @GET("api/purchases/products")
    suspend fun getSubscriptions(): ResponseRoboSubscriptions

    @GET("api/purchases/coins-products")
    suspend fun getCoinsProducts(): ResponseRoboCoinsProducts

    /**
     * deviceID and token are sent exactly as passed; nothing here adds a prefix to the token.
     */
    @GET("api/orders/user/purchases")
    suspend fun getActivePurchases(
        @Header("Device-Id") deviceID: String,
        @Header("Authorization") token: String
    ): ResponseRoboPurchases

    @GET("api/orders/user/coins-purchases")
    suspend fun getActiveCoinsPurchases(
        @Header("Device-Id") deviceID: String,
        @Header("Authorization") token: String
    ): ResponseRoboCoinsPurchases

    @POST("api/orders/user/subscriptions/pay")
    suspend fun paySubscription(
        @Body request: RequestPaySubscription,
        @Header("Device-Id") deviceID: String,
        @Header("Authorization") token: String
    ): ResponsePay

    @POST("api/orders/user/coins-products/pay")
    suspend fun payCoinsProduct(
        @Body request: RequestPayCoinsProduct,
        @Header("Device-Id") deviceID: String,
        @Header("Authorization") token: String
    ): ResponsePay

    @POST("api/orders/user/maps/pay")
    suspend fun payMap(
        @Body request: RequestPayMap,
        @Header("Device-Id") deviceID: String,
        @Header("Authorization") token: String
    ): ResponsePay

    /**
     * Declared without a return type, so the response body is ignored. Only a failure reaches the
     * caller, thrown as an exception for a non-2xx reply.
     */
    @PUT("api/orders/user/subscriptions/auto-prolong")
    suspend fun changeAutoprolog(
        @Body request: RequestChangeAutoprolog,
        @Header("Device-Id") deviceID: String,
        @Header("Authorization") token: String
    )

    companion object {
        // Built on first use by lazy, whose default mode is synchronized, so concurrent first
        // calls still share one instance. The client sets only a 30-second read timeout and leaves
        // the other timeouts at OkHttp's defaults. Gson maps the JSON bodies to the request and
        // response classes.
        private val server: RobokassaServer by lazy {
            Retrofit.Builder()
                .baseUrl(BuildConfig.API_URL)
                .client(OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RobokassaServer::class.java)
        }

        fun get(): RobokassaServer = server
    }
}
