/*
 * Fetches every map category with one GET request and wraps the outcome in a DataResult. The URL,
 * query and headers are assembled in a request builder, then the status code decides whether the
 * body is read as a category list or as a ResponseError.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteMapsCategory
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter

suspend fun ApiBase.fetchAllMaps(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    extraHeaders: Map<String, String?>,
): DataResult<List<RemoteMapsCategory>> {
    try {
        // An explicit url wins and path is then ignored; only when url is null is path appended to
        // ApiBase.BASE_URL.
        val baseUrl: String = url ?: "${ApiBase.BASE_URL}$path"
        // Null params are dropped and each key and value is URL-encoded, so mapOf("q" to "a b",
        // "page" to null) gives "q=a%20b"; with no params left the URL ends in a bare "?".
        val query = params.filterValues { it != null }.map { "${it.key.encodeURLParameter()}=${it.value.toString().encodeURLParameter()}" }.joinToString("&")
        val builder = HttpRequestBuilder().apply {
            url("$baseUrl?$query")
            headers {
                append("User-Agent", "Android")
                append("DeviceId", AppRepo.auth.deviceID)
                // Extra headers with null or empty values are skipped, so the "" fallback below is
                // never reached.
                extraHeaders.filterValues { !it.isNullOrEmpty() }.forEach {
                    append(it.key, it.value ?: "")
                }
            }
            method = HttpMethod.Get
        }
        val response: HttpResponse = HttpStatement(builder, client).execute()

        return if (response.status.value in 200..299) {
            DataResult.Success(response.body<List<RemoteMapsCategory>>())
        } else {
            // If a failure body does not parse as ResponseError, the throw lands in the catch
            // below, which still yields an Error.
            val error = response.body<ResponseError>()
            DataResult.Error(0, message = error.message)
        }
    } catch (e: Exception) {
        return DataResult.Error(0, message = e.message ?: "Error", exception = e)
    }
}
