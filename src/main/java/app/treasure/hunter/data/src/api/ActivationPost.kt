/*
 * Posts an activation request through the shared client and turns the outcome into a DataResult.
 * The body is set according to its kind, and headers come from ActivationHeaders. A 2xx status
 * parses an empty response, other statuses parse an error body for its message, and exceptions
 * other than cancellation become an error result.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.request.RequestActivation
import app.treasure.hunter.data.src.api.response.ResponseEmpty
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.log
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.encodeToString
import kotlin.coroutines.cancellation.CancellationException

suspend inline fun ApiBase.activationPost(
    url: String?,
    path: String,
    body: Any?,
    headers: Map<String, String?>,
): DataResult<ResponseEmpty> {
    return try {
        val response = client.post {
            // An explicit url wins; only when it is null is the path appended to BASE_URL.
            url(url ?: ApiBase.BASE_URL + path)
            body?.let {
                contentType(ContentType.Application.Json)
                // A Map is encoded to a JSON string first, any other object that is not
                // OutgoingContent is serialized with RequestActivation type info, and
                // OutgoingContent is sent as is.
                if (it is Map<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    setBody(appJson.encodeToString(it as Map<String, Any>))
                } else if (it !is OutgoingContent) {
                    setBody(it, typeInfo<RequestActivation>())
                } else {
                    setBody(it)
                }
            }
            headers(ActivationHeaders(headers))
        }

        val statusCode = response.status.value

        // Any 2xx status counts as success, for example 200 or 204.
        if (statusCode in 200..299) {
            DataResult.Success(response.body<ResponseEmpty>())
        } else {
            val responseError = response.body<ResponseError>()
            DataResult.Error(0, responseError.message)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        log("ApiBase: Error = ${e.message}")
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
