/*
 * Describes each server call so Retrofit can generate it. Subscribing to a call's Observable sends
 * one HTTP request and emits the reply once; Gson parses it unless the type is ResponseBody. For
 * return types other than Response, a non-2xx status ends in an error instead of an item. List
 * endpoints answer in pages, and the ByUrl variants fetch a later page by its full url. The
 * companion builds two clients that differ only in read timeout and hands out one instance of
 * each.
 */
package ru.cydenix.kladoiskatel.data.source.server

import app.treasure.hunter.BuildConfig
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import ru.cydenix.kladoiskatel.data.models.Coin
import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.CoinSet
import ru.cydenix.kladoiskatel.data.models.CoinsCatalog
import ru.cydenix.kladoiskatel.data.models.MapsCategory
import ru.cydenix.kladoiskatel.data.source.server.response.ResponsePage
import ru.cydenix.kladoiskatel.data.source.server.response.ResponseVerification
import ru.cydenix.kladoiskatel.models.PurchaseGetMapResponse
import ru.cydenix.kladoiskatel.models.wikimapia.WikiMapiaObjectResponse
import java.util.concurrent.TimeUnit

/**
 * The app's server (coin catalogue, maps, purchase checks, messaging) as a Retrofit interface
 * with RxJava 3 calls; the base URL is the program's setting, BuildConfig.API_URL.
 */
interface Server {

    @GET("api/coins")
    fun getCoinsCatalogs(): Observable<CoinsCatalog>

    /**
     * Null query values are left out of the URL, and token defaults to null, which sends no
     * Authorization header; with only governorId 5 the request is api/coins/governor/5/sets with
     * no query string.
     */
    @GET("api/coins/governor/{governor}/sets")
    fun getCoinsSets(
        @Path("governor") governorId: Int,
        @Query("package_name") packageName: String?,
        @Query("token") purchaseToken: String?,
        @Query("product_id") productId: String?,
        @Query("subscription_id") subscriptionId: String?,
        @Header("Authorization") token: String? = null
    ): Observable<ResponsePage<CoinSet>>

    /**
     * An absolute url, such as a page's next, replaces the base URL, so the server chooses where
     * the following page lives.
     */
    @GET
    fun getCoinsSetByUrl(@Url url: String, @Header("Authorization") token: String? = null): Observable<ResponsePage<CoinSet>>

    /**
     * Same query and header rules as getCoinsSets; governor 5 and set 12 give
     * api/coins/governor/5/sets/12.
     */
    @GET("api/coins/governor/{governor}/sets/{set}")
    fun getCoinsPreviews(
        @Path("governor") governorId: Int,
        @Path("set") setId: Int,
        @Query("package_name") packageName: String?,
        @Query("token") purchaseToken: String?,
        @Query("product_id") productId: String?,
        @Query("subscription_id") subscriptionId: String?,
        @Header("Authorization") token: String? = null
    ): Observable<ResponsePage<CoinPreview>>

    @GET
    fun getCoinsPreviewsByUrl(@Url url: String, @Header("Authorization") token: String? = null): Observable<ResponsePage<CoinPreview>>

    @GET("api/coins/governor/{governor}/sets/{set}/coin/{coin}")
    fun getCoin(
        @Path("governor") governorId: Int,
        @Path("set") setId: Int,
        @Path("coin") coinId: Int,
        @Query("package_name") packageName: String?,
        @Query("token") purchaseToken: String?,
        @Query("product_id") productId: String?,
        @Query("subscription_id") subscriptionId: String?,
        @Header("Authorization") token: String? = null
    ): Observable<Coin>

    /**
     * The body is sent as the caller built it, content type included, bypassing the Gson
     * converter; only the reply is parsed.
     */
    @POST("api/verifyAndroidPurchase")
    fun verifyAndroidPurchase(@Body body: RequestBody): Observable<ResponseVerification>

    @POST("api/verifyAndroidSubscription")
    fun verifyAndroidSubscription(@Body body: RequestBody): Observable<ResponseVerification>

    @POST("api/verifyAndroidPurchaseGetMap")
    fun getUrlByPurchase(@Body body: RequestBody): Observable<PurchaseGetMapResponse>

    @POST("api/verifyAndroidSubscriptionGetMap")
    fun getUrlBySubscription(@Body body: RequestBody): Observable<PurchaseGetMapResponse>

    /** Wikimapia (a third party): its own address comes as url. */
    @GET
    fun getNearestObjects(
        @Url url: String,
        @Query("key") key: String,
        @Query("function") function: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("count") count: Int,
        @Query("language") language: String,
        @Query("format") format: String
    ): Observable<Response<WikiMapiaObjectResponse>>

    /**
     * The reply stays unparsed; whoever gets this ResponseBody should close it.
     */
    @POST("api/messaging/register")
    fun messagingRegisterDevice(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * validate=true is part of the path string, so every call sends it.
     */
    @GET("api/get_free_maps?validate=true")
    fun getFreeMaps(): Observable<List<MapsCategory>>

    @GET("api/get_all_maps_with_subscriptions?validate=true")
    fun getAllMapsRaw(): Observable<ResponseBody>

    /** Files (maps) by their absolute url, read as a stream. */
    interface Downloader {
        // Streaming stops Retrofit from reading the whole file into memory first; the subscriber
        // reads bytes as they arrive and must close the body.
        @Streaming
        @GET
        fun download(@Url url: String): Observable<ResponseBody>
    }

    companion object {
        /**
         * Each call builds a new OkHttpClient: connecting may take 30 s, and a read may wait up to
         * timeoutSeconds for the next bytes.
         */
        private fun retrofit(timeoutSeconds: Long): Retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()

        /**
         * Built on the first get call and kept afterwards; lazy is synchronized by default, so all
         * threads share one instance.
         */
        private val server: Server by lazy { retrofit(30).create(Server::class.java) }
        /**
         * A 300 s read timeout lets a slow map download stall for longer than ordinary calls
         * allow.
         */
        private val downloader: Downloader by lazy { retrofit(300).create(Downloader::class.java) }

        fun get(): Server = server

        fun downloader(): Downloader = downloader
    }
}
