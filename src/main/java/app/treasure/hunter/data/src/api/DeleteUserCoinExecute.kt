/*
 * Sends a PUT, POST or DELETE request through base.client, letting DeleteUserCoinRequestBuilder
 * apply the body and headers, and maps the reply to DataResult<Unit>; any thrown exception becomes
 * DataResult.Error.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.response.ResponseError

import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

internal suspend fun deleteUserCoinExecute(
    method: String,
    base: ApiBase,
    url: String?,
    path: String,
    body: Any?,
    headers: Map<String, String?>,
): DataResult<Unit> {
    return try {
        val builder = DeleteUserCoinRequestBuilder(body, headers)
        // Matching is exact and case-sensitive, so "delete" throws into the catch below.
        val requestMethod = when (method) {
            "PUT" -> HttpMethod.Put
            "POST" -> HttpMethod.Post
            "DELETE" -> HttpMethod.Delete
            else -> throw Exception("Error: Api, execute - $method")
        }
        val response = base.client.request {
            // An explicit url wins; otherwise path is appended to ApiBase.BASE_URL.
            url(url ?: ApiBase.BASE_URL + path)
            builder(this)
            this.method = requestMethod
        }

        when (response.status.value) {
            in 200..299 -> {
                val result = response.body<Unit>()
                DataResult.Success(result)
            }

            else -> {
                // A non-2xx body that does not parse as ResponseError falls to the catch instead.
                val error = response.body<ResponseError>()
                DataResult.Error(0, error.message)
            }
        }
    } catch (e: Exception) {
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
