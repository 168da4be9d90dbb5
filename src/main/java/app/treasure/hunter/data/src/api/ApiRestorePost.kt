/*
 * Sends a POST to the restore endpoint and wraps the reply in a DataResult. The body is encoded by
 * its kind and headers come from RestoreHeaders. A 2xx reply parses as ResponseEmpty, any other
 * status parses as ResponseError, and a thrown exception is logged and returned as an Error. The
 * file-level opt-in covers the direct assignment of body and bodyType below.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.request.RequestRestore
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

suspend fun ApiBase.restorePost(
    url: String?,
    path: String,
    body: Any?,
    headers: Map<String, String?>
): DataResult<ResponseEmpty> {
    return try {
        val response = client.post {
            // A non-null url replaces the whole address and path is ignored; with url null and
            // path "restore" the target is BASE_URL followed by "restore".
            url(url ?: ApiBase.BASE_URL + path)
            body?.let {
                contentType(ContentType.Application.Json)
                if (it is Map<*, *>) {
                    // Map bodies are sent as a pre-encoded JSON string
                    @Suppress("UNCHECKED_CAST")
                    setBody(appJson.encodeToString(it as Map<String, Any>))
                } else if (it is OutgoingContent) {
                    setBody(it)
                } else {
                    // Any other object goes to the client's serializer with RequestRestore as its
                    // declared type.
                    this.body = it
                    bodyType = typeInfo<RequestRestore>()
                }
            }
            headers(RestoreHeaders(headers))
        }
        // Errors always carry code 0; if the error body fails to parse, the catch below reports
        // that exception instead.
        if (response.status.value in 200..299) {
            DataResult.Success(response.body<ResponseEmpty>())
        } else {
            DataResult.Error(
                0,
                response.body<ResponseError>().message
            )
        }
    } catch (e: Exception) {
        log("ApiBase: Error = ${e.message}")
        DataResult.Error(
            0,
            e.message ?: "Error",
            e
        )
    }
}
