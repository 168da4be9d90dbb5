/*
 * Fetches a single expedition with a GET request and wraps the outcome in DataResult: a 2xx
 * response yields the parsed RemoteExpedition, any other status yields the server's error message,
 * and a thrown exception becomes an Error carrying it.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteExpedition
import app.treasure.hunter.data.src.api.response.ResponseError

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url

internal suspend fun ApiBase.getExpedition(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    headers: Map<String, String?>
): DataResult<RemoteExpedition> {
    return try {
        // An explicit url takes precedence over BASE_URL plus path, and non-null params become
        // key=value pairs: {id=5, q=null} gives "?id=5", and "?" is appended even with no params.
        val requestUrl = (url ?: (ApiBase.BASE_URL + path))
            .plus("?")
            .plus(params.filterValues { it != null }.map { "${it.key}=${it.value}" }.joinToString("&"))
        val response = client.get {
            url(requestUrl)
            headers(FreeMapsHeaders(headers))
        }
        return if (response.status.value in 200..299) {
            DataResult.Success(response.body<RemoteExpedition>())
        } else {
            // If a non-2xx body cannot be parsed as ResponseError, the exception falls through to
            // the catch below.
            DataResult.Error(0, response.body<ResponseError>().message)
        }
    } catch (e: Exception) {
        DataResult.Error(
            0,
            e.message ?: "Error",
            e
        )
    }
}
