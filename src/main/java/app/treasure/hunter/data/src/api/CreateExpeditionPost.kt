/*
 * Posts an expedition through the shared client. A body, if present, is encoded according to its
 * runtime type, and the headers come from ApiCreateMarkerHeaders. A 2xx response is decoded into a
 * RemoteExpedition, and any other status is decoded as a ResponseError. Any exception thrown while
 * building, sending or decoding is caught and returned as DataResult.Error with code 0.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteExpedition
import app.treasure.hunter.data.src.api.request.RequestExpeditionPost
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.log
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.encodeToString

/**
 * Posts an expedition and wraps the response in a [DataResult]; failures are logged.
 * A map body is sent as a JSON string, any other body is sent as [RequestExpeditionPost].
 */
internal suspend fun ApiBase.createExpeditionPost(
    url: String?,
    path: String,
    body: Any?,
    headers: Map<String, String?>
): DataResult<RemoteExpedition> {
    return try {
        val response = client.prepareRequest {
            // With a null body, neither a content type nor a body is set.
            body?.let {
                contentType(ContentType.Application.Json)
                when (body) {
                    is Map<*, *> -> {
                        // The cast is not checked at runtime, so any problem with the map's
                        // contents surfaces from encodeToString and lands in the catch block.
                        @Suppress("UNCHECKED_CAST")
                        val destination: String = appJson.encodeToString<Map<String, Any>>(
                            body as Map<String, Any>
                        )
                        // The map is sent as an already encoded String, not passed to the client's
                        // serializer.
                        setBody(destination)
                    }

                    is OutgoingContent -> {
                        // Ready-made content is passed through unchanged.
                        setBody(body)
                    }

                    else -> {
                        // The type info is fixed to RequestExpeditionPost whatever the body's
                        // runtime type, so serialization follows that type.
                        setBody(body, typeInfo<RequestExpeditionPost>())
                    }
                }
            }
            // Adds User-Agent, DeviceId and each non-null, non-empty entry of headers.
            headers(ApiCreateMarkerHeaders(headers))
            // A non-null url takes precedence over BASE_URL plus path.
            url(url ?: (ApiBase.BASE_URL + path))
            method = HttpMethod.Post
        }.execute()

        // Only 200 to 299 counts as success, and every other status yields error code 0 with the
        // server's ResponseError message.
        when (response.status.value) {
            in 200..299 -> DataResult.Success(response.body<RemoteExpedition>())
            else -> DataResult.Error(0, response.body<ResponseError>().message)
        }
    } catch (e: Exception) {
        // Logging happens only on exceptions, not on non-2xx responses.
        log("ApiBase: Error = ${e.message}")
        // When the exception carries no message, the text "Error" is used instead.
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
