/*
 * Fetches one page of coin previews with a single GET request and wraps the outcome in a
 * DataResult. It builds the URL, adds the fixed headers and the caller's headers, and runs the
 * request. A 2xx body is decoded as the paged preview type and any other status as a
 * ResponseError. Any exception, including a failed decode of either body, becomes an Error with
 * code 0 and is not rethrown.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteCoinPreview
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ApiResponsePaged
import app.treasure.hunter.data.src.api.response.ResponseError

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.encodeURLParameter

internal suspend fun ApiBase.getCoinSetRequest(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    extraHeaders: Map<String, String?>,
): DataResult<ApiResponsePaged<RemoteCoinPreview>> = try {
    // A non-null url is used as it is, and path is then ignored.
    val baseUrl = url ?: (ApiBase.BASE_URL + path)
    val queryParams = params
        .filterValues { it != null }
        .map { "${it.key.encodeURLParameter()}=${it.value.toString().encodeURLParameter()}" }
        .joinToString("&")
    // If no param has a non-null value, the URL still ends in a bare "?".
    val fullUrl = "$baseUrl?$queryParams"

    val statement = client.prepareGet {
        url(fullUrl)
        headers {
            append(HttpHeaders.UserAgent, "Android")
            append("DeviceId", AppRepo.auth.deviceID)
            extraHeaders
                .filterValues { !it.isNullOrEmpty() }
                .forEach { header -> append(header.key, header.value ?: "") }
        }
    }
    val response = statement.execute()

    if (response.status.value in 200..299) {
        val data = response.call.body<ApiResponsePaged<RemoteCoinPreview>>()
        DataResult.Success(data)
    } else {
        val error = response.call.body<ResponseError>()
        DataResult.Error(0, error.message)
    }
} catch (e: Exception) {
    DataResult.Error(0, e.message ?: "Error", e)
}
