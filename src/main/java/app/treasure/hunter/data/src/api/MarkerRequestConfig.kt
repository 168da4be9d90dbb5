/*
 * Prepares a Ktor request for marker calls: a non-null body gets a JSON content type and a type
 * hint chosen by its kind, then headers come from MarkerHeadersConfig. Maps are pre-encoded with
 * appJson, OutgoingContent passes through untyped, and anything else is typed as
 * RequestMarkerPost.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.src.api.request.RequestMarkerPost
import app.treasure.hunter.utils.appJson

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI

import kotlinx.serialization.encodeToString

class MarkerRequestConfig(
    private val body: Any?,
    private val headers: Map<String, String?>
) : (HttpRequestBuilder) -> Unit {
    /**
     * Opt-in is required because body and bodyType are assigned directly through Ktor's internal
     * API.
     */
    @OptIn(InternalAPI::class)
    override fun invoke(builder: HttpRequestBuilder) {
        // With a null body, neither body nor content type is set; only headers are added.
        if (body != null) {
            builder.contentType(ContentType.Application.Json)
            when (body) {
                is Map<*, *> -> {
                    // Maps are sent as an already encoded JSON string
                    val json = appJson
                    @Suppress("UNCHECKED_CAST")
                    val strJson = json.encodeToString<Map<String, Any>>(body as Map<String, Any>)
                    when (strJson as Any?) {
                        null -> {
                            builder.body = NullBody
                            builder.bodyType = typeInfo<String>()
                        }

                        is OutgoingContent -> {
                            builder.body = strJson
                            builder.bodyType = null
                        }

                        else -> {
                            builder.body = strJson
                            builder.bodyType = typeInfo<String>()
                        }
                    }
                }

                is OutgoingContent -> {
                    builder.body = body
                    // A null bodyType marks content already in wire form, so no serializer is
                    // involved.
                    builder.bodyType = null
                }

                else -> {
                    // Any other non-map body is serialized using the RequestMarkerPost type info,
                    // whatever its class.
                    builder.body = body
                    builder.bodyType = typeInfo<RequestMarkerPost>()
                }
            }
        }
        // Runs with or without a body, so each request carries the User-Agent and DeviceId
        // headers.
        builder.headers(MarkerHeadersConfig(headers))
    }
}
