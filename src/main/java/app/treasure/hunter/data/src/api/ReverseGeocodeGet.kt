/*
 * Issues a GET whose query string is built by hand from the non-null params, with headers added
 * through ReverseGeocodeHeaders. A 2xx reply becomes ResponsePlaceSearch, while other statuses and
 * thrown exceptions become a DataResult.Error with code 0.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.data.src.api.response.ResponsePlaceSearch
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers

suspend fun ApiBase.reverseGeocodeGet(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    headers: Map<String, String?>
): DataResult<ResponsePlaceSearch> {
    return try {
        val paramString =
            params.mapNotNull {
                if (it.value != null) {
                    it.key to it.value
                } else {
                    null
                }
            }.map {
                it.first + "=" + it.second
            }.joinToString("&")

        // With no non-null params the URL still ends with a bare "?".
        val urlString = "${url ?: ApiBase.BASE_URL + path}?$paramString"

        val response = client.get(urlString) {
            headers(ReverseGeocodeHeaders(headers))
        }
        if (response.status.value in 200..299) {
            DataResult.Success(response.body<ResponsePlaceSearch>())
        } else {
            DataResult.Error(
                0,
                response.body<ResponseError>().message
            )
        }
    } catch (e: Exception) {
        DataResult.Error(
            0,
            e.message ?: "Error",
            e
        )
    }
}
