/*
 * Performs a GET on base.client with a query string built from params and headers from GetHeaders,
 * then decodes a 2xx body as O and any other body as ResponseError; exceptions become
 * DataResult.Error with code 0.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.response.ResponseError

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

internal suspend inline fun <reified O> getExecute(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    base: ApiBase,
    headers: Map<String, String?>,
): DataResult<O> {
    return try {
        // Null values are dropped: mapOf("page" to 2, "q" to null) gives "page=2", while empty or
        // all-null params leave a bare trailing "?".
        val queryParams = params
            .filterValues { it != null }
            .map { "${it.key}=${it.value}" }
            .joinToString(separator = "&")

        val response = base.client.request("${url ?: ApiBase.BASE_URL + path}?$queryParams") {
            headers(GetHeaders(headers))
            method = HttpMethod.Get
        }

        when (response.status.value) {
            in 200..299 -> {
                val result = response.body<O>()
                DataResult.Success(result)
            }

            else -> {
                val error = response.body<ResponseError>()
                DataResult.Error(0, error.message)
            }
        }
    } catch (e: Exception) {
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
