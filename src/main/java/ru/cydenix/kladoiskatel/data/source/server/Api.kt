/*
 * Describes the app server's endpoints as a Retrofit interface and hands out one lazily built
 * implementation through get(). The account calls cover login, registration, token refresh, logout
 * and password restore or reset. The rest cover the user's coins and stats, maps near a point,
 * expeditions under my-finds, image upload and delete, and markers. Calls made for a user take the
 * token as the Authorization header, and several account calls send Device-Id. Each suspend call
 * returns its body parsed by Gson.
 */
package ru.cydenix.kladoiskatel.data.source.server

import app.treasure.hunter.BuildConfig
import com.google.gson.GsonBuilder
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.MapsCategory
import ru.cydenix.kladoiskatel.data.models.RemoteMarker
import ru.cydenix.kladoiskatel.data.source.server.request.RequestCreateExpedition
import ru.cydenix.kladoiskatel.data.source.server.request.RequestMarkerPost
import ru.cydenix.kladoiskatel.data.source.server.request.RequestPasswordReset
import ru.cydenix.kladoiskatel.data.source.server.request.RequestPasswordRestore
import ru.cydenix.kladoiskatel.data.source.server.request.RequestRefreshTokens
import ru.cydenix.kladoiskatel.data.source.server.request.RequestSaveUserCoin
import ru.cydenix.kladoiskatel.data.source.server.request.RequestSignIn
import ru.cydenix.kladoiskatel.data.source.server.request.RequestSignUp
import ru.cydenix.kladoiskatel.data.source.server.request.RequestUpdateExpedition
import ru.cydenix.kladoiskatel.data.source.server.response.ResponseAuth
import ru.cydenix.kladoiskatel.data.source.server.response.ResponseCode
import ru.cydenix.kladoiskatel.data.source.server.response.ResponseExpedition
import ru.cydenix.kladoiskatel.data.source.server.response.ResponsePage
import ru.cydenix.kladoiskatel.data.source.server.response.ResponseUploadFile
import ru.cydenix.kladoiskatel.data.source.server.response.ResponseUserCoinsStats
import java.util.concurrent.TimeUnit

/**
 * The app's server (accounts, user coins, near maps, expeditions, images) as a Retrofit interface
 * with suspend calls; the base URL is the program's setting, BuildConfig.API_URL.
 */
interface Api {

    /**
     * signUp and passwordRestore send neither header, while signIn, refreshTokens and
     * passwordReset send only Device-Id.
     */
    @POST("api/account/login")
    suspend fun signIn(@Body requestSignIn: RequestSignIn, @Header("Device-Id") deviceID: String): ResponseAuth

    @POST("api/account/register")
    suspend fun signUp(@Body request: RequestSignUp): ResponseCode

    @POST("api/account/refresh")
    suspend fun refreshTokens(@Body request: RequestRefreshTokens, @Header("Device-Id") deviceID: String): ResponseAuth

    @POST("api/account/logout")
    suspend fun logout(@Header("Device-Id") deviceID: String, @Header("Authorization") token: String): ResponseCode

    @POST("api/account/password/restore")
    suspend fun passwordRestore(@Body request: RequestPasswordRestore): ResponseCode

    @POST("api/account/password/reset")
    suspend fun passwordReset(@Body request: RequestPasswordReset, @Header("Device-Id") deviceID: String): ResponseCode

    /**
     * coinId fills the {coinId} path segment, and the saved coin's details travel in the JSON
     * body.
     */
    @POST("api/coins/add-coin/{coinId}")
    suspend fun saveUserCoin(@Path("coinId") coinId: Int, @Body request: RequestSaveUserCoin, @Header("Authorization") token: String): ResponseCode

    /**
     * page defaults to 1 and is sent as the page query parameter; each call returns one
     * ResponsePage of CoinPreview.
     */
    @GET("api/coins/user-coins")
    suspend fun getAllUserCoins(@Header("Authorization") token: String, @Query("page") page: Int = 1): ResponsePage<CoinPreview>

    @GET("api/coins/user-stats")
    suspend fun getUserCoinsStats(@Header("Authorization") token: String): ResponseUserCoinsStats

    /**
     * The fixed validate=true stays in the path, and Retrofit appends the three point parameters
     * after it. For example, lat 55.75, lon 37.62 and distance 10 give
     * ...?validate=true&point_lat=55.75&point_lng=37.62&point_radius=10.
     */
    @GET("api/get_all_maps_with_subscriptions?validate=true")
    suspend fun getNearMaps(
        @Query("point_lat") lat: Double,
        @Query("point_lng") lon: Double,
        @Query("point_radius") distance: Int
    ): List<MapsCategory>

    /**
     * page is required here with no default, unlike getAllUserCoins.
     */
    @GET("api/coins/my-finds")
    suspend fun getExpeditions(@Query("page") page: Int, @Header("Authorization") token: String): ResponsePage<ResponseExpedition>

    @GET("api/coins/my-finds/{id}")
    suspend fun getExpedition(@Path("id") id: Long, @Header("Authorization") token: String): ResponseExpedition

    @POST("api/coins/my-finds")
    suspend fun createExpedition(@Body request: RequestCreateExpedition, @Header("Authorization") token: String): ResponseExpedition

    @PUT("api/coins/my-finds/{id}")
    suspend fun updateExpedition(
        @Path("id") id: Long,
        @Body request: RequestUpdateExpedition,
        @Header("Authorization") token: String
    ): ResponseExpedition

    /**
     * The id goes into the path as a String, URL-encoded by Retrofit, unlike getExpedition and
     * updateExpedition, which take a Long.
     */
    @DELETE("api/coins/my-finds/{id}")
    suspend fun deleteExpedition(@Path("id") id: String, @Header("Authorization") token: String): ResponseCode

    @Multipart
    @POST("api/coins/images")
    suspend fun uploadPicture(@Part file: MultipartBody.Part, @Header("Authorization") token: String): ResponseUploadFile

    @DELETE("api/coins/images/{id}")
    suspend fun deleteImage(@Path("id") id: String, @Header("Authorization") token: String): ResponseCode

    /**
     * The trailing slash in api/markers/ is part of the path sent, so listing and creating markers
     * use the same URL with a slash at the end.
     */
    @GET("api/markers/")
    suspend fun getMarkers(@Header("Authorization") token: String): List<RemoteMarker>

    @POST("api/markers/")
    suspend fun createMarker(@Body request: RequestMarkerPost, @Header("Authorization") token: String): RemoteMarker

    @PUT("api/markers/{id}")
    suspend fun updateMarker(@Path("id") id: Long, @Body request: RequestMarkerPost, @Header("Authorization") token: String): RemoteMarker

    @DELETE("api/markers/{id}")
    suspend fun deleteMarker(@Path("id") id: Long, @Header("Authorization") token: String): ResponseCode

    companion object {
        /**
         * Built on first use under lazy's default synchronized mode, so every get() returns the
         * same instance. It has its own OkHttpClient with 30-second connect and read timeouts,
         * separate from RobokassaServer's, and a Gson with default settings.
         */
        private val api: Api by lazy {
            Retrofit.Builder()
                .baseUrl(BuildConfig.API_URL)
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(Api::class.java)
        }

        fun get(): Api = api
    }
}
