/*
 * Posts a reset request and reports the result as a DataResult of ResponseEmpty. The builder
 * lambda sets the URL (explicit url, else BASE_URL plus route), an optional body, POST and
 * ResetHeaders; the statement then runs on the ApiBase client, and the status picks which body
 * type is decoded.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.request.RequestReset
import app.treasure.hunter.data.src.api.response.ResponseEmpty
import app.treasure.hunter.data.src.api.response.ResponseError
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

suspend fun ApiBase.resetRequest(
    url: String? = null,
    route: String,
    requestData: Any? = null,
    headers: Map<String, String?> = hashMapOf()
): DataResult<ResponseEmpty> {
    return try {
        val requestConfigure: HttpRequestBuilder.() -> Unit = {
            url(url ?: "${ApiBase.BASE_URL}$route")
            if (requestData != null) {
                when (requestData) {
                    is Map<*, *> -> {
                        // A Map becomes a JSON string via appJson, assuming String keys.
                        val data = requestData as Map<String, Any>
                        val body = appJson.encodeToString(data)
                        setBody(body)
                    }
                    is OutgoingContent -> {
                        setBody(requestData)
                    }
                    else -> {
                        // Other objects are serialized using the RequestReset type info.
                        setBody(requestData, typeInfo<RequestReset>())
                    }
                }
                contentType(ContentType.Application.Json)
            }
            method = HttpMethod.Post
            headers(ResetHeaders(headers))
        }
        val result = HttpStatement(HttpRequestBuilder().apply(requestConfigure), client).execute()
        // Status 2xx gives Success; otherwise, e.g. 400, the ResponseError message is wrapped in
        // Error with code 0.
        if (result.status.value in 200..299) DataResult.Success(result.body<ResponseEmpty>())
        else DataResult.Error(0, result.body<ResponseError>().message)
    } catch (e: Exception) {
        log("ApiBase: Error = ${e.message}")
        // Thrown exceptions, from the call or from decoding either body, become Error with code 0,
        // the message or "Error", and the exception itself.
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
