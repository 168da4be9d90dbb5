/*
 * Fills an HttpRequestBuilder with a JSON body and headers when an instance is called as a
 * function. The opt-in is needed because body and bodyType are assigned directly. A body is
 * encoded to a JSON string by appJson unless it is already OutgoingContent. Headers always include
 * User-Agent, DeviceId and any caller headers that have a value.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.utils.appJson
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer

class DeleteMarkerBuilder(
    private val body: Any?,
    private val headers: Map<String, String?>,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HttpRequestBuilder) {

        // With a null body, neither the content type nor the body is set, and only the headers
        // below are added.
        body?.let { body ->
            requestBuilder.contentType(ContentType.Application.Json)

            when (body) {
                is Map<*, *> -> {
                    // Keys are cast to String, and each value's serializer is looked up in the
                    // appJson serializers module.
                    requestBuilder.body =
                        appJson.encodeToString(
                            serializer = MapSerializer(
                                keySerializer = String.serializer(),
                                valueSerializer = appJson.serializersModule.serializer<Any>(),
                            ),
                            value = body as Map<String, Any>,
                        )
                    // A bodyType of String marks the body as text that is already encoded.
                    requestBuilder.bodyType = typeInfo<String>()
                }

                is OutgoingContent -> {
                    requestBuilder.body = body
                    // OutgoingContent is sent unchanged, so no type info is given for conversion.
                    requestBuilder.bodyType = null
                }

                else -> {
                    // The serializer is chosen from the body's runtime class.
                    requestBuilder.body =
                        appJson.encodeToString(
                            serializer = appJson.serializersModule.serializer(body::class.java),
                            value = body,
                        )
                    requestBuilder.bodyType = typeInfo<String>()
                }
            }
        }
        requestBuilder.headers {
            append(HttpHeaders.UserAgent, "Android")
            append("DeviceId", AppRepo.auth.deviceID)
            // Caller headers are added after the two fixed ones, and an entry whose value is null
            // or empty, such as "Token" to "", is dropped.
            headers.filterValues { !it.isNullOrEmpty() }.forEach { (key, value) ->
                append(key, value ?: "")
            }
        }
    }
}
