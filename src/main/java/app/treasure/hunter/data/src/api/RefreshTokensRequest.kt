/*
 * Sends a POST that refreshes tokens and turns the outcome into a DataResult. A builder lambda
 * sets the URL, an optional JSON body, RefreshTokensHeaders and the method; the statement runs on
 * the ApiBase client, and the status decides whether ResponseRefreshTokens or ResponseError is
 * decoded.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.request.RequestRefreshTokens
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.data.src.api.response.ResponseRefreshTokens
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.log

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo

import kotlinx.serialization.encodeToString

suspend fun ApiBase.refreshTokensRequest(
    url: String? = null,
    route: String?,
    requestData: Any? = null,
    headers: Map<String, String?> = hashMapOf()
): DataResult<ResponseRefreshTokens> {
    return try {
        val requestConfigure: HttpRequestBuilder.() -> Unit = {
            url(url ?: "${ApiBase.BASE_URL}$route")
            if (requestData != null) {
                when (requestData) {
                    is Map<*, *> -> {
                        // Map bodies are serialized to a JSON string with appJson; the unchecked
                        // cast assumes String keys.
                        val data = requestData as Map<String, Any>
                        val body = appJson.encodeToString(data)
                        setBody(body)
                    }
                    is OutgoingContent -> {
                        setBody(requestData)
                    }
                    else -> {
                        // Any other object is serialized using the RequestRefreshTokens type info,
                        // whatever its runtime class.
                        setBody(requestData, typeInfo<RequestRefreshTokens>())
                    }
                }
                // Content-Type is set to JSON only when a body exists; a call without data sends
                // none.
                contentType(ContentType.Application.Json)
            }
            headers(RefreshTokensHeaders(headers))
            method = HttpMethod.Post
        }
        val result = HttpStatement(HttpRequestBuilder().apply(requestConfigure), client).execute()
        // Only 200..299 counts as success; e.g. a 401 decodes ResponseError and yields Error with
        // code 0 and the server message.
        if(result.status.value in 200..299) DataResult.Success(result.body<ResponseRefreshTokens>())
        else DataResult.Error(0, result.body<ResponseError>().message)
    } catch (e: Exception) {
        log("ApiBase: Error = ${e.message}")
        // Network and decoding failures, including an unreadable error body, end here with code 0.
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
