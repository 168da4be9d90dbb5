/*
 * Maps each server endpoint onto one suspend call that returns a DataResult, by delegating to the
 * get, post and execute helpers inherited from ApiBase. Most calls leave baseUrl null and pass a
 * relative path. The geocoding calls and the two generic helpers at the top instead pass a full
 * URL as baseUrl, with url null. Signed-in calls send the caller's bearer in an Authorization
 * header, in most cases turning null into an empty string. Paged listings can be followed link by
 * link through getPagedData, which gathers every page's items into one list.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.MapUrl
import app.treasure.hunter.data.model.remote.RemoteCoinPreview
import app.treasure.hunter.data.model.remote.RemoteExpedition
import app.treasure.hunter.data.model.remote.RemoteExpeditionShort
import app.treasure.hunter.data.model.remote.RemoteLeaderSet
import app.treasure.hunter.data.model.remote.RemoteMap
import app.treasure.hunter.data.model.remote.RemoteMapsCategory
import app.treasure.hunter.data.model.remote.RemoteMarker
import app.treasure.hunter.data.model.remote.RemoteProductSubs
import app.treasure.hunter.data.src.api.request.RequestActivation
import app.treasure.hunter.data.src.api.request.RequestChangeAutoProlong
import app.treasure.hunter.data.src.api.request.RequestCreatePaymentSubs
import app.treasure.hunter.data.src.api.request.RequestDeleteUserCoin
import app.treasure.hunter.data.src.api.request.RequestExpeditionPost
import app.treasure.hunter.data.src.api.request.RequestGetMapUrlByApple
import app.treasure.hunter.data.src.api.request.RequestMarkerPost
import app.treasure.hunter.data.src.api.request.RequestRefreshTokens
import app.treasure.hunter.data.src.api.request.RequestReset
import app.treasure.hunter.data.src.api.request.RequestRestore
import app.treasure.hunter.data.src.api.request.RequestSaveCoinUserProps
import app.treasure.hunter.data.src.api.request.RequestSignIn
import app.treasure.hunter.data.src.api.request.RequestSignUp
import app.treasure.hunter.data.src.api.response.ApiResponseItems
import app.treasure.hunter.data.src.api.response.ApiResponsePaged
import app.treasure.hunter.data.src.api.response.ResponseCoinDetails
import app.treasure.hunter.data.src.api.response.ResponseCoinsCatalog
import app.treasure.hunter.data.src.api.response.ResponseCreatePayment
import app.treasure.hunter.data.src.api.response.ResponseEmpty
import app.treasure.hunter.data.src.api.response.ResponseMapUrlApple
import app.treasure.hunter.data.src.api.response.ResponsePlaceDetails
import app.treasure.hunter.data.src.api.response.ResponsePlaceSearch
import app.treasure.hunter.data.src.api.response.ResponseRefreshTokens
import app.treasure.hunter.data.src.api.response.ResponseRoboConfig
import app.treasure.hunter.data.src.api.response.ResponseRoboPurchases
import app.treasure.hunter.data.src.api.response.ResponseSignIn
import app.treasure.hunter.data.src.api.response.ResponseSignUp
import app.treasure.hunter.data.src.api.response.ResponseUserCoinsStats

import kotlinx.serialization.json.JsonPrimitive

/**
 * A singleton with no state of its own; each call builds its request only from its arguments and
 * constants such as BASE_URL and API_PASSWORD.
 */
object Api : ApiBase() {


    /**
     * Fetches an absolute URL with no query parameters, for example a link taken from an earlier
     * response; a null bearer is sent as an empty Authorization value. Being inline with a reified
     * O lets the caller's concrete result type reach get<O> for decoding.
     */
    suspend inline fun <reified O> get(url: String, bearer: String?): DataResult<O> {
        return get<O>(
            baseUrl = url,
            url = null,
            params = emptyMap(),
            headers = mapOf("Authorization" to (bearer ?: ""))
        )
    }

    /**
     * Follows a chain of ApiResponsePaged<O> pages, where each page's next field names the
     * following one, and returns all items in page order. With pages A, B and C where B fails, the
     * list holds only A's items. A null or empty start URL returns an empty list without any
     * request. Failures reach the caller only as a shorter list.
     */
    suspend inline fun <reified O> getPagedData(nextPageUrl: String?, bearer: String?): List<O> {
        // Lives outside the loop so that a chain cut short by a failure still returns what was
        // already fetched.
        val result = mutableListOf<O>()
        var url = nextPageUrl

        // Stops once the last page reports a null or empty next link, or once a failed request has
        // left url null.
        while (!url.isNullOrEmpty()) {
            // Keeps the current link in a val so the request gets a fixed value while url is
            // cleared and later reassigned inside the success callback.
            val pageUrl = url
            // A failed page ends the loop instead of being requested again forever
            url = null

            // Only the success branch advances the loop; a failed result is dropped without any
            // further handling.
            get<ApiResponsePaged<O>>(
                baseUrl = pageUrl,
                url = null,
                params = emptyMap(),
                headers = mapOf("Authorization" to (bearer ?: ""))
            ).onSuccess { page ->

                url = page.next
                // A page whose items are null adds nothing, but its next link is still followed.
                result.addAll(page.items.orEmpty())
            }
        }

        return result
    }

    /* ==== AUTH ==== */

    suspend fun signIn(body: RequestSignIn): DataResult<ResponseSignIn> =
        post(
            url = "api/account/login",
            body = body,
            baseUrl = null,
            headers = emptyMap()
        )

    /**
     * Like the other account calls, registration posts its request object to a relative path and
     * sends no Authorization header.
     */
    suspend fun signUp(body: RequestSignUp): DataResult<ResponseSignUp> =
        post(
            url = "api/account/register",
            body = body,
            baseUrl = null,
            headers = emptyMap()
        )

    suspend fun activation(body: RequestActivation): DataResult<ResponseEmpty> =
        post(
            url = "api/account/register/activation",
            body = body,
            baseUrl = null,
            headers = emptyMap()
        )

    /**
     * Password recovery is split into restore, which posts a RequestRestore, and reset, which
     * posts a RequestReset; neither sends a bearer.
     */
    suspend fun restore(body: RequestRestore): DataResult<ResponseEmpty> =
        post(
            url = "api/account/password/restore",
            body = body,
            baseUrl = null,
            headers = emptyMap()
        )

    suspend fun reset(body: RequestReset): DataResult<ResponseEmpty> =
        post(
            url = "api/account/password/reset",
            body = body,
            baseUrl = null,
            headers = emptyMap()
        )

    /**
     * Sends no bearer, so the request does not depend on the current access token; the new tokens
     * come back in ResponseRefreshTokens.
     */
    suspend fun refreshTokens(body: RequestRefreshTokens): DataResult<ResponseRefreshTokens> =
        post(
            url = "api/account/refresh",
            body = body,
            baseUrl = null,
            headers = emptyMap()
        )

    /* ==== AUTOCOMPLETE ==== */
    suspend fun placeSearch(query: String): DataResult<ResponsePlaceSearch> =
        get(
            baseUrl = BASE_URL + "maps/api/place/autocomplete/json",
            params = mapOf(
                "input" to query,
                "key" to "YOUR_GOOGLE_API_KEY",
                "language" to "ru",
                "fields" to "name"
            ),
            url = null,
            headers = emptyMap()
        )

    /**
     * Follows the same pattern as placeSearch, with a latlng string in place of input, and decodes
     * into the same ResponsePlaceSearch type. The key, the Russian language and the name field are
     * fixed query values.
     */
    suspend fun reverseGeocode(latlng: String): DataResult<ResponsePlaceSearch> =
        get(
            baseUrl = BASE_URL + "maps/api/geocode/json",
            params = mapOf(
                "latlng" to latlng,
                "key" to "YOUR_GOOGLE_API_KEY",
                "language" to "ru",
                "fields" to "name"
            ),
            url = null,
            headers = emptyMap()
        )

    /**
     * Requests only the geometry field for one place_id, unlike the two calls above, which ask for
     * name.
     */
    suspend fun placeDetail(placeId: String): DataResult<ResponsePlaceDetails> =
        get(
            baseUrl = BASE_URL + "maps/api/place/details/json",
            params = mapOf(
                "place_id" to placeId,
                "key" to "YOUR_GOOGLE_API_KEY",
                "language" to "ru",
                "fields" to "geometry"
            ),
            url = null,
            headers = emptyMap()
        )

    /* ==== COINS ==== */
    suspend fun getCoinsCatalog(): DataResult<ResponseCoinsCatalog> =
        get(
            url = "api/coins",
            params = emptyMap(),
            baseUrl = null,
            headers = emptyMap()
        )

    /**
     * Lists the sets of one governor. The purchase fields (package name, token, product id and
     * subscription id) are sent as query parameters. When password is true, api_password carries
     * API_PASSWORD; otherwise that entry is null. The id appears both in the path and as
     * id_governor. Unlike most calls, bearer goes into the header as is, so it may be null here.
     */
    suspend fun getLeaderSets(
        leaderId: Int,
        packageName: String?,
        token: String?,
        productId: String?,
        subscriptionId: String?,
        bearer: String?,
        password: Boolean = false
    ): DataResult<ApiResponsePaged<RemoteLeaderSet>> {
        return get(
            url = "api/coins/governor/$leaderId/sets",
            params = mapOf(
                "api_password" to if (password) API_PASSWORD else null,
                "id_governor" to leaderId,
                "package_name" to packageName,
                "token" to token,
                "product_id" to productId,
                "subscription_id" to subscriptionId,
            ),
            baseUrl = null,
            headers = mapOf("Authorization" to bearer)
        )
    }

    /**
     * Takes the same parameters as getLeaderSets, but addresses a single set by both ids in the
     * path and returns a page of coin previews.
     */
    suspend fun getCoinSet(
        leaderId: Int,
        leaderSetId: Int,
        packageName: String?,
        token: String?,
        productId: String?,
        subscriptionId: String?,
        bearer: String?,
        password: Boolean = false
    ): DataResult<ApiResponsePaged<RemoteCoinPreview>> {
        return get(
            url = "api/coins/governor/$leaderId/sets/$leaderSetId",
            params = mapOf(
                "api_password" to if (password) API_PASSWORD else null,
                "id_governor" to leaderId,
                "package_name" to packageName,
                "token" to token,
                "product_id" to productId,
                "subscription_id" to subscriptionId,
            ),
            baseUrl = null,
            headers = mapOf("Authorization" to bearer)
        )
    }

    /**
     * Adds id_set and id_coin to the query on top of the parameters used for sets, repeating the
     * path ids. For example, coinId 7 in set 3 of governor 12 requests
     * api/coins/governor/12/sets/3/coin/7 with id_governor 12, id_set 3 and id_coin 7.
     */
    suspend fun getCoinDetails(
        coinId: Int,
        leaderId: Int,
        leaderSetId: Int,
        packageName: String?,
        token: String?,
        productId: String?,
        subscriptionId: String?,
        bearer: String?,
        password: Boolean = false
    ): DataResult<ResponseCoinDetails> {
        return get(
            url = "api/coins/governor/$leaderId/sets/$leaderSetId/coin/$coinId",
            params = mapOf(
                "api_password" to if (password) API_PASSWORD else null,
                "id_governor" to leaderId,
                "id_set" to leaderSetId,
                "id_coin" to coinId,
                "package_name" to packageName,
                "token" to token,
                "product_id" to productId,
                "subscription_id" to subscriptionId,
            ),
            baseUrl = null,
            headers = mapOf("Authorization" to bearer)
        )
    }

    /**
     * Puts the coin id in the path and the user's properties in the posted body.
     */
    suspend fun saveCoinUserProps(
        coinId: Long,
        body: RequestSaveCoinUserProps,
        bearer: String?
    ): DataResult<ResponseEmpty> =
        post(
            body = body,
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: "")),
            url = "api/coins/add-coin/$coinId"
        )

    /**
     * Returns one ApiResponsePaged; passing its next link, if any, to getPagedData gathers the
     * remaining pages.
     */
    suspend fun getAllUserCoins(bearer: String?): DataResult<ApiResponsePaged<RemoteCoinPreview>> =
        get(
            url = "api/coins/user-coins",
            params = emptyMap(),
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * The request carries no user id, only the bearer, and the result is not paged.
     */
    suspend fun getUserCoinsStats(bearer: String?): DataResult<ResponseUserCoinsStats> =
        get(
            url = "api/coins/user-stats",
            params = emptyMap(),
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * The coin id travels in the DELETE request body, passed as execute's body, not in
     * the path as with markers and expeditions.
     */
    suspend fun deleteUserCoin(id: Long, bearer: String?): DataResult<Unit> =
        execute(
            method = "DELETE",
            baseUrl = null,
            url = "/api/coins/delete-coin",
            body = RequestDeleteUserCoin(id = id),
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /* ==== BILLING ==== */
    suspend fun getBillingConfig(): DataResult<ResponseRoboConfig> =
        get(
            url = "api/config",
            params = emptyMap(),
            baseUrl = null,
            headers = emptyMap()
        )

    /**
     * Needs the bearer, unlike getBillingConfig and getSubsProducts, which send no header at all.
     */
    suspend fun getRoboPurchases(bearer: String?): DataResult<ResponseRoboPurchases> =
        get(
            url = "/api/orders/user/purchases",
            params = emptyMap(),
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * Comes wrapped in ApiResponseItems rather than ApiResponsePaged, so getPagedData cannot be
     * used to follow it.
     */
    suspend fun getSubsProducts(): DataResult<ApiResponseItems<RemoteProductSubs>> =
        get(
            url = "api/purchases/products",
            params = emptyMap(),
            baseUrl = null,
            headers = emptyMap()
        )

    /**
     * Starts a subscription payment for the bearer's account and decodes the server's reply as
     * ResponseCreatePayment.
     */
    suspend fun createPaymentSubs(
        body: RequestCreatePaymentSubs,
        bearer: String?
    ): DataResult<ResponseCreatePayment> =
        post(
            url = "api/orders/user/subscriptions/pay",
            body = body,
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * PUT goes through execute, with the request body passed as its body.
     */
    suspend fun changeAutoProlong(
        body: RequestChangeAutoProlong,
        bearer: String?
    ): DataResult<ResponseEmpty> =
        execute(
            url = "api/orders/user/subscriptions/auto-prolong",
            method = "PUT",
            body = body,
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /* ==== MAPS ==== */
    suspend fun getAllMaps(bearer: String?): DataResult<List<RemoteMapsCategory>> =
        get(
            url = "api/get_all_maps_with_subscriptions?validate=true",
            params = emptyMap(),
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * Sends validate=true through params, whereas getAllMaps writes it into the path string. Both
     * return maps grouped in categories.
     */
    suspend fun getFreeMaps(bearer: String?): DataResult<List<RemoteMapsCategory>> =
        get(
            url = "api/get_free_maps",
            params = mapOf("validate" to true),
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * Queries the same endpoint as getAllMaps but narrows it by point_lat, point_lng and
     * point_radius. For example, lat 55.75, lon 37.62 and distance 10 add those three values
     * beside validate=true.
     */
    suspend fun getNearbyMaps(
        lat: Double,
        lon: Double,
        distance: Int,
        bearer: String?
    ): DataResult<List<RemoteMapsCategory>> =
        get(
            url = "api/get_all_maps_with_subscriptions",
            params = mapOf(
                "validate" to true,
                "point_lat" to lat,
                "point_lng" to lon,
                "point_radius" to distance
            ),
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * Decodes a list of RemoteMap even though it asks for a single id.
     */
    suspend fun getMapById(id: Int, bearer: String?): DataResult<List<RemoteMap>> =
        get(
            url = "api/purchases/map/$id",
            params = emptyMap(),
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * The body is a free-form map of JSON primitives built by the caller, and no Authorization
     * header is sent, so the request carries nothing beyond that map.
     */
    suspend fun getMapUrlByGooglePurchase(body: Map<String, JsonPrimitive>): DataResult<MapUrl> =
        post(
            url = "/api/verifyAndroidPurchaseGetMap",
            baseUrl = null,
            body = body,
            headers = emptyMap()
        )

    /**
     * Same shape as getMapUrlByGooglePurchase, but for a subscription; both decode into MapUrl.
     */
    suspend fun getMapUrlByGoogleSubscription(body: Map<String, JsonPrimitive>): DataResult<MapUrl> =
        post(
            url = "/api/verifyAndroidSubscriptionGetMap",
            baseUrl = null,
            body = body,
            headers = emptyMap()
        )

    /**
     * Takes a typed request and decodes into ResponseMapUrlApple rather than MapUrl, unlike the
     * two Google variants.
     */
    suspend fun getMapUrlByApplePurchase(body: RequestGetMapUrlByApple): DataResult<ResponseMapUrlApple> =
        post(
            url = "/api/verifyReceiptGetMap",
            baseUrl = null,
            body = body,
            headers = emptyMap()
        )

    /* ==== MARKERS ==== */
    suspend fun deleteMarker(id: Long, bearer: String?): DataResult<RemoteMarker> =
        execute(
            url = "api/markers/$id",
            baseUrl = null,
            method = "DELETE",
            body = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * Sends PUT with the body to api/markers/{id} and decodes the reply as a RemoteMarker.
     * deleteMarker above also decodes a RemoteMarker, whereas deleteExpedition expects Unit.
     */
    suspend fun updateMarker(
        id: Long,
        body: RequestMarkerPost,
        bearer: String?
    ): DataResult<RemoteMarker> =
        execute(
            url = "api/markers/$id",
            baseUrl = null,
            method = "PUT",
            body = body,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * Creates by posting to the collection path with its trailing slash; update and delete append
     * the id to that path instead.
     */
    suspend fun createMarker(body: RequestMarkerPost, bearer: String?): DataResult<RemoteMarker> =
        post(
            url = "api/markers/",
            baseUrl = null,
            body = body,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * Reads every marker as one unpaged list.
     */
    suspend fun getMarkers(bearer: String?): DataResult<List<RemoteMarker>> =
        get(
            url = "api/markers/",
            params = emptyMap(),
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /* ==== EXPEDITIONS ==== */
    suspend fun createExpedition(
        body: RequestExpeditionPost,
        bearer: String?
    ): DataResult<RemoteExpedition> =
        post(
            url = "api/coins/my-finds",
            baseUrl = null,
            body = body,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * Expeditions share one path: a POST to api/coins/my-finds creates one, and the same path plus
     * an id serves PUT, DELETE and GET.
     */
    suspend fun updateExpedition(
        id: Long,
        body: RequestExpeditionPost,
        bearer: String?
    ): DataResult<RemoteExpedition> =
        execute(
            url = "api/coins/my-finds/$id",
            baseUrl = null,
            method = "PUT",
            body = body,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * Expects no payload back, so the result type is Unit.
     */
    suspend fun deleteExpedition(id: Long, bearer: String?): DataResult<Unit> =
        execute(
            url = "api/coins/my-finds/$id",
            baseUrl = null,
            method = "DELETE",
            body = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    suspend fun getExpedition(id: Long, bearer: String?): DataResult<RemoteExpedition> =
        get(
            url = "api/coins/my-finds/$id",
            params = emptyMap(),
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /**
     * Chooses the page by number through the page query parameter instead of following next links,
     * so each call fetches exactly one page.
     */
    suspend fun getExpeditions(
        page: Int,
        bearer: String?
    ): DataResult<ApiResponseItems<RemoteExpeditionShort>> =
        get(
            url = "api/coins/my-finds",
            params = mapOf("page" to page),
            baseUrl = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /* ==== IMAGES ==== */
    suspend fun deleteImage(id: String, bearer: String?): DataResult<Unit> =
        execute(
            url = "api/coins/images/$id",
            baseUrl = null,
            method = "DELETE",
            body = null,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )

    /* ==== MESSAGING ==== */
    /**
     * Registers this device's push token. The body is a free-form JSON object of primitives, as
     * for the purchase checks; a bearer ties the device to the signed-in account.
     */
    suspend fun messagingRegisterDevice(body: Map<String, JsonPrimitive>, bearer: String?): DataResult<ResponseEmpty> =
        post(
            url = "api/messaging/register",
            baseUrl = null,
            body = body,
            headers = mapOf("Authorization" to (bearer ?: ""))
        )
}
