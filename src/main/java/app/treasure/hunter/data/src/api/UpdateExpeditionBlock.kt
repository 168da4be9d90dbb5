/*
 * Builds a request-configuration function that writes a body and headers into an
 * HttpRequestBuilder. Maps are sent as encoded JSON strings, OutgoingContent is passed through
 * unchanged, and any other value is typed as RequestExpeditionPost. A UserAgent, DeviceId and the
 * caller's non-empty headers are then appended.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.request.RequestExpeditionPost
import app.treasure.hunter.utils.appJson
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.encodeToString

class UpdateExpeditionBlock(
    private val body: Any?,
    private val headers: Map<String, String?>,
) : (HttpRequestBuilder) -> Unit {
    override operator fun invoke(builder: HttpRequestBuilder): Unit = builder.run {
        // The this@ qualifier is needed because inside builder.run a plain body would resolve to
        // the builder's own body property.
        this@UpdateExpeditionBlock.body?.let { body ->
            when (body) {
                // Maps are sent as an already encoded JSON string
                is Map<*, *> -> setBody(appJson.encodeToString<Map<String, Any>>(body as Map<String, Any>))
                is OutgoingContent -> setBody(body)
                else -> setBody(body, typeInfo<RequestExpeditionPost>())
            }
            // The JSON content type is set only when a body exists.
            contentType(ContentType.Application.Json)
        }

        headers {
            append(HttpHeaders.UserAgent, "Android")
            append("DeviceId", AppRepo.auth.deviceID)
            // Qualified for the same reason as body, because headers here means the builder's
            // headers; entries with null or empty values are skipped.
            this@UpdateExpeditionBlock.headers.filter { !it.value.isNullOrEmpty() }
                .forEach { (key, value) -> append(key, value ?: "") }
        }
    }
}
