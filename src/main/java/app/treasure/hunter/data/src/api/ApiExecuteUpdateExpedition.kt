/*
 * Sends an expedition update over Ktor and wraps the outcome in a DataResult.
 * executeUpdateExpedition delegates to doRequestExpedition, which builds and executes the request,
 * then decodes a RemoteExpedition or a ResponseError by status.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteExpedition
import app.treasure.hunter.data.src.api.response.ResponseError

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.prepareRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

suspend inline fun ApiBase.executeUpdateExpedition(
    method: String,
    url: String?,
    path: String,
    body: Any?,
    headers: Map<String, String?>
): DataResult<RemoteExpedition> {
    return try {
        val response = doRequestExpedition(method, url, path, body, headers)
        // Only statuses 200 through 299 succeed; e.g. 404 is decoded as a ResponseError.
        if (response.status.value in 200..299) {
            val result = response.call.bodyNullable(typeInfo<RemoteExpedition>()) as RemoteExpedition
            DataResult.Success(result)
        } else {
            val error = response.call.bodyNullable(typeInfo<ResponseError>()) as ResponseError
            DataResult.Error(0, error.message)
        }
    } catch (e: Exception) {
        // Also turns the unsupported-method exception from doRequestExpedition into an Error.
        DataResult.Error(0, e.message ?: "Error", e)
    }
}

suspend inline fun ApiBase.doRequestExpedition(
    method: String,
    url: String?,
    path: String,
    body: Any?,
    headers: Map<String, String?>
): HttpResponse {
    val cReqBuilder: (HttpRequestBuilder.() -> Unit) = {
        UpdateExpeditionBlock(body, headers).invoke(this)
    }
    // Any other verb, e.g. "GET", throws here.
    val cMethod = when (method) {
        "PUT" -> HttpMethod.Put
        "POST" -> HttpMethod.Post
        "DELETE" -> HttpMethod.Delete
        else -> throw Exception("Error: Api, execute - $method")
    }
    val client = this.client
    // A non-null url is used as-is and path is ignored.
    val cUrl = url ?: (ApiBase.BASE_URL + path)
    return client.prepareRequest(cUrl) {
        cReqBuilder()
        // Assigned after cReqBuilder, so this method overrides any set inside the block.
        this.method = cMethod
    }.execute()
}
