/*
 * Sends a PUT, POST or DELETE request through the shared client and turns both the HTTP outcome
 * and any thrown exception into a DataResult, so failures come back as values. The method is
 * mapped first, then the URL is resolved, and only after that is the request built and executed.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.response.ResponseEmpty
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Executes a PUT, POST or DELETE request and wraps the response in a [DataResult].
 */
internal suspend fun ApiBase.changeAutoProlongExecute(
    method: String,
    url: String?,
    path: String,
    body: Any?,
    headers: Map<String, String?>
): DataResult<ResponseEmpty> {
    return try {
        // An unsupported method such as "PATCH" throws here, inside the try, so the caller gets
        // DataResult.Error with the message "Error: Api, execute - PATCH" and no request is sent.
        val ktorMethod = when (method) {
            "PUT" -> HttpMethod.Put
            "POST" -> HttpMethod.Post
            "DELETE" -> HttpMethod.Delete
            else -> throw Exception("Error: Api, execute - $method")
        }
        // A non-null url is used as it stands and path is ignored; only a null url falls back to
        // BASE_URL followed by path.
        val builder = url ?: (ApiBase.BASE_URL + path)
        val response = client.prepareRequest {
            url(builder)
            // ChangeAutoProlongBuilder is applied to the request builder before the method is
            // assigned.
            ChangeAutoProlongBuilder(body, headers).invoke(this)
            this.method = ktorMethod
        }.execute()

        // The error code is always 0; if the error body cannot be decoded as ResponseError, that
        // exception ends in the catch below.
        when (response.status.value) {
            in 200..299 -> DataResult.Success(response.body<ResponseEmpty>())
            else -> DataResult.Error(0, response.body<ResponseError>().message)
        }
    } catch (e: Exception) {
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
