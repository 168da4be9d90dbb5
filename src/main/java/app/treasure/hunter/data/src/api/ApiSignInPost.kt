/*
 * Posts a sign-in request and turns the reply into a DataResult of ResponseSignIn. The target is
 * url when given, else BASE_URL with path appended directly. The body is chosen by runtime kind: a
 * Map is pre-encoded to a JSON string, an OutgoingContent is sent raw, and any other object is
 * serialized as RequestSignIn. Headers come from ApiSignInHeaders built from the caller's map.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.request.RequestSignIn
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.data.src.api.response.ResponseSignIn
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

suspend fun ApiBase.signInPost(
    url: String? = null,
    path: String,
    body: Any? = null,
    headers: Map<String, String?> = mapOf(),
): DataResult<ResponseSignIn> {
    return try {
        val builder = HttpRequestBuilder()
        builder.url(url ?: "${ApiBase.BASE_URL}$path")
        if (body != null) {
            builder.contentType(ContentType.Application.Json)
            // The Map check comes first, so a Map is never treated as a RequestSignIn object.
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
                    builder.bodyType = null
                }
                else -> {
                    builder.body = body
                    builder.bodyType = typeInfo<RequestSignIn>()
                }
            }
        }
        builder.headers(ApiSignInHeaders(headers))
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, client).execute()

        // Only statuses 200 through 299 are parsed as ResponseSignIn. For example, a 401 reply
        // must carry a ResponseError body, and its message becomes the error with code 0.
        if (response.status.value in 200..299) {
            val data = response.body<ResponseSignIn>()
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
