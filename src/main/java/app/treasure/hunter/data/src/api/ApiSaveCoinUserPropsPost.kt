/*
 * Sends a POST request with a caller-supplied body and headers, and wraps the outcome in a
 * DataResult. The body is encoded by its kind: a Map becomes a JSON string up front through
 * appJson, an OutgoingContent is passed through as it is, and anything else goes to the client's
 * serializer typed as RequestSaveCoinUserProps. A 2xx reply is read as ResponseEmpty. Any other
 * status is read as ResponseError, and its message is returned with code 0.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.request.RequestSaveCoinUserProps
import app.treasure.hunter.data.src.api.response.ResponseEmpty
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.log
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.encodeToString

suspend fun ApiBase.saveCoinUserPropsPost(
    url: String? = null,
    path: String,
    body: Any? = null,
    headers: Map<String, String?> = mapOf(),
): DataResult<ResponseEmpty> {
    return try {
        val builder = HttpRequestBuilder()
        // A non-null url replaces BASE_URL plus path entirely. No separator is inserted, so path
        // "/props" yields BASE_URL immediately followed by "/props".
        builder.url(url ?: "${ApiBase.BASE_URL}$path")
        if (body != null) {
            builder.contentType(ContentType.Application.Json)
            when (body) {
                // Map bodies are sent as an already encoded JSON string
                is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    val map = body as Map<String, Any>
                    builder.body = appJson.encodeToString(map)
                    builder.bodyType = typeInfo<String>()
                }
                is OutgoingContent -> {
                    builder.body = body
                    // With no type info the content is sent unserialized.
                    builder.bodyType = null
                }
                else -> {
                    builder.body = body
                    builder.bodyType = typeInfo<RequestSaveCoinUserProps>()
                }
            }
        }
        // The caller's map is handed to SaveCoinUserPropsHeaders to fill the request headers.
        builder.headers(SaveCoinUserPropsHeaders(headers))
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, client).execute()

        // For example, 204 counts as success, while 304 or 401 take the error branch.
        if (response.status.value in 200..299) {
            val data = response.body<ResponseEmpty>()
            DataResult.Success(data)
        } else {
            val errorResponse = response.body<ResponseError>()
            DataResult.Error(0, errorResponse.message)
        }
    } catch (e: Exception) {
        log("ApiBase: Error = ${e.message}")
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
