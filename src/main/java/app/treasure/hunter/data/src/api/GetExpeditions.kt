/*
 * Fetches a list of short expedition records with a GET request and returns it as DataResult. The
 * URL and headers are built the same way as for a single expedition, and a 2xx response is parsed
 * into an ApiResponseItems wrapper. Any other status becomes an Error with the server's message.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteExpeditionShort
import app.treasure.hunter.data.src.api.response.ApiResponseItems
import app.treasure.hunter.data.src.api.response.ResponseError

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url

internal suspend fun ApiBase.getExpeditions(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    headers: Map<String, String?>
): DataResult<ApiResponseItems<RemoteExpeditionShort>> {
    return try {
        // With url null, path "/x" and params {page=2, size=null}, the request goes to BASE_URL +
        // "/x?page=2".
        val requestUrl = (url ?: (ApiBase.BASE_URL + path))
            .plus("?")
            .plus(
                params.filterValues { it != null }.map { "${it.key}=${it.value}" }.joinToString("&")
            )
        val response = client.get {
            url(requestUrl)
            headers(FreeMapsHeaders(headers))
        }
        return if (response.status.value in 200..299) {
            // A body that does not match this generic wrapper throws here and is caught below.
            DataResult.Success(
                response.body<ApiResponseItems<RemoteExpeditionShort>>()
            )
        } else {
            DataResult.Error(0, response.body<ResponseError>().message)
        }
    } catch (e: Exception) {
        // A null exception message falls back to "Error", and the exception itself is kept in the
        // result.
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
