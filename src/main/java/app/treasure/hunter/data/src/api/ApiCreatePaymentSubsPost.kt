/*
 * Posts a subscription-payment creation request and wraps the outcome in a DataResult. The target
 * is the url override or BASE_URL plus path, the body is encoded by its runtime type, and fixed
 * UserAgent and DeviceId headers precede the caller's headers. A 2xx reply decodes as
 * ResponseCreatePayment, any other status as ResponseError, and any exception becomes an Error
 * that carries it.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.request.RequestCreatePaymentSubs
import app.treasure.hunter.data.src.api.response.ResponseCreatePayment
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.log

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo

import kotlinx.serialization.encodeToString

internal suspend fun ApiBase.createPaymentSubsPost(
    url: String?,
    path: String,
    body: Any?,
    headers: Map<String, String?>
): DataResult<ResponseCreatePayment> {
    return try {
        val response = client.post {
            this.url(url ?: (ApiBase.BASE_URL + path))
            body?.let {
                contentType(ContentType.Application.Json)
                // OutgoingContent is sent unchanged, a Map becomes a JSON string via appJson, and
                // anything else is serialized as RequestCreatePaymentSubs.
                when (it) {
                    is OutgoingContent -> setBody(it)
                    is Map<*, *> -> setBody(appJson.encodeToString(it as Map<String, Any>))
                    else -> setBody(it, typeInfo<RequestCreatePaymentSubs>())
                }
            }

            this.headers {
                append(HttpHeaders.UserAgent, "Android")
                append("DeviceId", AppRepo.auth.deviceID)
                // Null or empty values are dropped, so {"A": "", "B": "1"} appends only B.
                headers.filter { it.value?.isNotEmpty() == true }.forEach { (key, value) ->
                    append(key, value ?: "")
                }
            }
            method = HttpMethod.Post
        }

        if (response.status.value in 200..299) {
            DataResult.Success(response.body<ResponseCreatePayment>())
        } else {
            val error: ResponseError = response.body()
            // The HTTP status is not carried over, since code is always 0, and an error body that
            // fails to decode as ResponseError ends up in the catch instead.
            DataResult.Error(code = 0, message = error.message)
        }
    } catch (ex: Exception) {
        log("ApiBase: Error = ${ex.message}")
        DataResult.Error(code = 0, message = ex.message ?: "Error", exception = ex)
    }
}
