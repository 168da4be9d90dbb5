/*
 * Fetches one page of coin previews with a GET request and wraps the outcome in a DataResult,
 * following the same build, execute and status-check flow as the maps request.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteCoinPreview
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ApiResponsePaged
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend fun ApiBase.fetchAllUserCoins(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    extraHeaders: Map<String, String?>,
): DataResult<ApiResponsePaged<RemoteCoinPreview>> {
    try {
        val baseUrl: String = url ?: "${ApiBase.BASE_URL}$path"
        // Keys and values go in as their plain toString text with no URL encoding; mapOf("page" to
        // 2, "size" to null) gives "page=2".
        val query = params.filterValues { it != null }.map { "${it.key}=${it.value}" }.joinToString("&")
        val builder = HttpRequestBuilder().apply {
            url("$baseUrl?$query")
            headers {
                append("User-Agent", "Android")
                append("DeviceId", AppRepo.auth.deviceID)
                extraHeaders.filterValues { !it.isNullOrEmpty() }.forEach {
                    append(it.key, it.value ?: "")
                }
            }
            method = HttpMethod.Get
        }
        val response: HttpResponse = HttpStatement(builder, client).execute()

        // Only 2xx statuses are read as the paged body; any other status is read as a
        // ResponseError and reported with code 0, so the HTTP status itself is not passed on.
        return if (response.status.value in 200..299) {
            DataResult.Success(response.body<ApiResponsePaged<RemoteCoinPreview>>())
        } else {
            val error = response.body<ResponseError>()
            DataResult.Error(0, message = error.message)
        }
    } catch (e: Exception) {
        // Every exception, including a failed body parse, becomes an Error that carries it, with
        // "Error" as the message when it has none.
        return DataResult.Error(0, message = e.message ?: "Error", exception = e)
    }
}
