/*
 * Loads the coins catalog by the same steps as the coin-set request: build the URL from url or
 * BASE_URL plus path, add fixed and extra headers, then execute. It decodes a 2xx body as
 * ResponseCoinsCatalog and any other status as ResponseError. Thrown exceptions become an Error
 * result.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ResponseCoinsCatalog
import app.treasure.hunter.data.src.api.response.ResponseError

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.encodeURLParameter

internal suspend fun ApiBase.getCoinsCatalogRequest(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    extraHeaders: Map<String, String?>,
): DataResult<ResponseCoinsCatalog> = try {
    val baseUrl = url ?: (ApiBase.BASE_URL + path)
    // Null-valued params are skipped and each key and value is URL-encoded, so {q: "a b", page: 2,
    // x: null} becomes q=a%20b&page=2.
    val queryParams = params
        .filterValues { it != null }
        .map { "${it.key.encodeURLParameter()}=${it.value.toString().encodeURLParameter()}" }
        .joinToString("&")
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

    // Only 200..299 counts as success, so a redirect or 4xx reaching this point is read as an
    // error body.
    if (response.status.value in 200..299) {
        val data = response.call.body<ResponseCoinsCatalog>()
        DataResult.Success(data)
    } else {
        val error = response.call.body<ResponseError>()
        DataResult.Error(0, error.message)
    }
} catch (e: Exception) {
    // Falls back to "Error" when the exception carries no message.
    DataResult.Error(0, e.message ?: "Error", e)
}
