/*
 * Retrofit interface for the app's HTTP calls: map categories, streamed map and coin downloads
 * from full URLs, nearby objects from an outside URL, product IDs, and posting purchase or
 * subscription data for checking. Six calls return coroutine Deferred values and four return Call,
 * so callers can either await them or enqueue and execute them directly. All calls except the
 * nearby-objects query send an Android User-Agent header.
 */
package ru.cydenix.kladoiskatel.remote

import java.util.ArrayList

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import ru.cydenix.kladoiskatel.models.MyCategory
import ru.cydenix.kladoiskatel.models.PurchaseGetMapResponse
import ru.cydenix.kladoiskatel.models.wikimapia.WikiMapiaObjectResponse

interface ApiService {

    /**
     * This is the only Deferred here that gives the parsed list instead of a Response, so an HTTP
     * error shows up when the result is awaited.
     */
    @Headers("User-Agent: Android")
    @GET("api/get_all_maps?validate=true")
    fun getCategories(): Deferred<ArrayList<MyCategory>>

    /**
     * Streaming leaves the body unbuffered, so the caller reads it and closes it; the given URL
     * replaces the base URL.
     */
    @Headers("User-Agent: Android")
    @GET
    @Streaming
    fun downloadMap(@Url url: String): Call<ResponseBody>

    @Headers("User-Agent: Android")
    @GET
    @Streaming
    fun downloadCoins(@Url url: String): Call<ResponseBody>

    /**
     * Each argument is added to the URL as its own query parameter.
     */
    @GET
    fun getNearestObjects(@Url url: String,
                          @Query("key") key: String,
                          @Query("function") function: String,
                          @Query("lat") lat: Double,
                          @Query("lon") lon: Double,
                          @Query("count") count: Int,
                          @Query("language") language: String,
                          @Query("format") format: String): Deferred<Response<WikiMapiaObjectResponse>>


    /**
     * The leading slash resolves this path from the host root and ignores any path in the base
     * URL.
     */
    @Headers("User-Agent: Android")
    @POST("/api/verifyAndroidPurchaseGetMap")
    fun verifyAndroidPurchaseGetMap(@Body body: RequestBody): Deferred<Response<PurchaseGetMapResponse>>

    /**
     * Hits the same endpoint as the Deferred version below, but as a Call.
     */
    @Headers("User-Agent: Android")
    @POST("/api/verifyAndroidPurchaseList")
    fun verifyAndroidPurchaseListJava(@Body body: RequestBody): Call<ArrayList<String>>

    @Headers("User-Agent: Android")
    @POST("/api/verifyAndroidPurchaseList")
    fun verifyAndroidPurchaseList(@Body body: RequestBody): Deferred<Response<ArrayList<String>>>

    @Headers("User-Agent: Android")
    @POST("/api/verifyAndroidSubscriptionGetMap")
    fun verifyAndroidSubscriptionGetMap(@Body body: RequestBody): Deferred<Response<PurchaseGetMapResponse>>

    @Headers("User-Agent: Android")
    @GET("/api/get_all_product_id/")
    fun getAllProductIds(): Deferred<Response<ArrayList<String>>>

    /**
     * Hits the same endpoint as getAllProductIds, but as a Call.
     */
    @Headers("User-Agent: Android")
    @GET("/api/get_all_product_id/")
    fun getAllProductIdsCall(): Call<ArrayList<String>>

}
