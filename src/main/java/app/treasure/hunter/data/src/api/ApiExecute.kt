package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.coroutineScope

/**
 * Sends a PUT, POST or DELETE request to [url], or to the base URL joined with [path] when [url] is null.
 * A 2xx response is read as [T]; any other status is read as [ResponseError].
 */
suspend inline fun <reified T : Any> ApiBase.execute(
    method: String,
    url: String? = null,
    path: String = "",
    body: Any? = null,
    headers: Map<String, String> = mapOf(),
): DataResult<T> = coroutineScope {
    try {
        // One builder serves all three methods. A null body is sent as an empty string, still
        // marked as JSON.
        val request: HttpRequestBuilder.() -> Unit = {
            contentType(ContentType.Application.Json)
            setBody(body = body ?: "")
            headers.forEach {
                // `this.headers` is the request's header list. The bare `headers` here is the
                // parameter that shadows it.
                this.headers.append(it.key, it.value)
            }
        }
        // Matching is case-sensitive, so "put" is not accepted. Any other method throws, and the
        // catch below turns that into an Error result.
        val response = when (method) {
            "PUT" -> client.put(url ?: (ApiBase.BASE_URL + path), request)
            "POST" -> client.post(url ?: (ApiBase.BASE_URL + path), request)
            "DELETE" -> client.delete(url ?: (ApiBase.BASE_URL + path), request)
            else -> throw Exception("Error: Api, execute - $method")
        }
        if (response.status.value in 200..299) {
            DataResult.Success(response.body<T>())
        } else {
            val error = response.body<ResponseError>()
            // The HTTP status is dropped, and the error code is always 0.
            DataResult.Error(0, error.message)
        }
    } catch (e: Exception) {
        // Network, parsing and unknown-method failures all end up here as code 0.
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
