/*
 * Sends a POST, PUT or DELETE request through the ApiBase client and turns the outcome into a
 * DataResult<Unit>. A builder lambda sets the body and headers, and the method string is mapped to
 * an HttpMethod. Non-2xx responses are read as ResponseError, and any thrown exception becomes an
 * Error with code 0.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.utils.appJson
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.encodeToString

internal suspend inline fun ApiBase.execute(
    method: String,
    url: String?,
    path: String,
    body: Any?,
    headers: Map<String, String?>
): DataResult<Unit> {
    return try {
        val configure: HttpRequestBuilder.() -> Unit = {
            if (body != null) {
                contentType(ContentType.Application.Json)
                when (body) {
                    is Map<*, *> -> {
                        @Suppress("UNCHECKED_CAST")
                        val json = appJson.encodeToString<Map<String, Any>>(body as Map<String, Any>)
                        setBody(json)
                    }

                    is OutgoingContent -> {
                        // OutgoingContent is sent as-is: assigning it directly with bodyType null
                        // skips serialization.
                        this.body = body
                        bodyType = null
                    }

                    else -> {
                        setBody(body, typeInfo<Any>())
                    }
                }
            }
            headers {
                append(HttpHeaders.UserAgent, "Android")
                append("DeviceId", AppRepo.auth.deviceID)
                // Only custom headers with a non-empty value are sent
                headers
                    .filterValues { !it.isNullOrEmpty() }
                    .forEach { (key, value) -> append(key, value ?: "") }
            }
        }

        // Any other method string, such as "GET", throws here and is returned as an Error by the
        // catch below.
        val httpMethod = when (method) {
            "POST" -> HttpMethod.Post
            "PUT" -> HttpMethod.Put
            "DELETE" -> HttpMethod.Delete
            else -> throw Exception("Error: Api, execute - $method")
        }

        // A non-null url replaces BASE_URL plus path entirely.
        val response = client.request(url ?: (ApiBase.BASE_URL + path)) {
            configure()
            this.method = httpMethod
        }
        // If the error body cannot be parsed as ResponseError, the exception is caught and its
        // message is returned instead.
        if (response.status.value in 200..299) DataResult.Success(response.body<Unit>())
        else DataResult.Error(0, response.body<ResponseError>().message)
    } catch (e: Exception) {
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
