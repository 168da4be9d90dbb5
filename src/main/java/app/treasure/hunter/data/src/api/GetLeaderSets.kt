/*
 * Fetches a page of leader sets over GET and returns a DataResult, building the URL and headers
 * the same way as the free-maps call. A 2xx response is decoded into ApiResponsePaged of
 * RemoteLeaderSet, and a non-2xx status is reported through the server's ResponseError message.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteLeaderSet
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ApiResponsePaged
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders

internal suspend fun ApiBase.getLeaderSets(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    headers: Map<String, String?>,
): DataResult<ApiResponsePaged<RemoteLeaderSet>> {
    return try {
        val requestUrl = url ?: "${ApiBase.BASE_URL}${path}"
        val compiledURL = "$requestUrl${params.filterValues { it != null }.map { "${it.key}=${it.value}" }.joinToString(separator = "&", prefix = "?")}"

        // Make the GET request
        val response: HttpResponse = client.get(compiledURL) {
            headers {
                // Add default headers
                append(HttpHeaders.UserAgent, "Android")
                append("DeviceId", AppRepo.auth.deviceID)
                // Caller headers with null or empty values are skipped, so the ?: fallback is
                // never reached, and the rest are appended after the defaults.
                headers.filterValues { !it.isNullOrEmpty() }.forEach {
                    append(it.key, it.value ?: "")
                }
            }
        }
        // Check the response status
        if (response.status.value in 200..299) {
            val responseBody = response.body<ApiResponsePaged<RemoteLeaderSet>>()
            DataResult.Success(responseBody)
        } else {
            // A non-2xx body that cannot be decoded as ResponseError throws, and the catch below
            // turns that into an Error carrying the exception.
            val errorResponse = response.body<ResponseError>()
            DataResult.Error(0, errorResponse.message)
        }

    } catch (ex: Exception) {
        DataResult.Error(0, ex.message ?: "Error", ex)
    }
}
