/*
 * Sends a sign-up POST through the ApiBase client and wraps the outcome in a DataResult. The body
 * is encoded by its runtime kind, fixed headers and the caller's headers are added, and the status
 * code then picks whether the reply is decoded as ResponseSignUp or ResponseError. Any exception,
 * including a failed decode, becomes an Error with code 0.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.request.RequestSignUp
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.data.src.api.response.ResponseSignUp
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.log
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.encodeToString

suspend inline fun ApiBase.signUpPost(
    url: String? = null,
    path: String,
    body: Any?,
    headers: Map<String, String?>,
): DataResult<ResponseSignUp> {
    try {
        // A non-null url is used as is and path is then ignored; otherwise path is appended to
        // BASE_URL.
        val urlNew = url ?: (ApiBase.BASE_URL + path)
        val res = client.post(urlNew) {
            body?.let { body ->
                when (body) {
                    // Maps are sent as an already encoded JSON string
                    is Map<*, *> -> setBody(appJson.encodeToString<Map<String, Any>>(body as Map<String, Any>))
                    is OutgoingContent -> setBody(body)
                    else -> setBody(body, typeInfo<RequestSignUp>())
                }
                // The JSON content type is set only when a body is given, so a null body sends
                // neither.
                contentType(ContentType.Application.Json)
            }

            headers {
                append(HttpHeaders.UserAgent, "Android")
                append("DeviceId", AppRepo.auth.deviceID)
                // Caller headers with null or empty values are dropped; the rest go after
                // UserAgent and DeviceId.
                headers.filter { !it.value.isNullOrEmpty() }.forEach { (key, value) -> append(key, value ?: "") }
            }
        }
        // Any 2xx status, such as 201, decodes ResponseSignUp; a status such as 404 yields the
        // server's error message, with the code set to 0 rather than the HTTP status.
        return if (res.status.value in 200..299) DataResult.Success(res.body<ResponseSignUp>())
        else DataResult.Error(0, res.body<ResponseError>().message)
    } catch (e: Exception) {
        log("ApiBase: Error = ${e.message}")
        return DataResult.Error(0, e.message ?: "Error", e)
    }
}
