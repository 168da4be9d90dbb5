/*
 * Configures a Ktor request for changing auto-prolong. When a body is given, it sets the JSON
 * content type and picks the body by its kind, then it adds headers through
 * ChangeAutoProlongHeaders. A null body leaves the request with no body and no content type.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.src.api.request.RequestChangeAutoProlong
import app.treasure.hunter.utils.appJson
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.encodeToString

class ChangeAutoProlongBuilder(private val body: Any?, private val headers: Map<String, String?>) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        body?.let {
            builder.contentType(ContentType.Application.Json)
            // A Map is encoded to a JSON string, any other object that is not OutgoingContent uses
            // RequestChangeAutoProlong type info, and OutgoingContent is set directly.
            if (it is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                builder.setBody(appJson.encodeToString(it as Map<String, Any>))
            } else if (it !is OutgoingContent) {
                builder.setBody(it, typeInfo<RequestChangeAutoProlong>())
            } else {
                builder.setBody(it)
            }
        }
        builder.headers(ChangeAutoProlongHeaders(headers))
    }
}
