/*
 * Sends a Google subscription to the server and maps the reply to a DataResult of MapUrl. Headers
 * come from PostMapUrlByGoogleSubscriptionHeaders, so DeviceId is read from AppRepo.auth each time
 * a request is built, and the JSON body is attached only when given.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.MapUrl
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.utils.appJson

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonPrimitive

suspend fun postMapUrlByGoogleSubscription(
    base: ApiBase,
    url: String?,
    path: String,
    body: Map<String, JsonPrimitive>?,
    headers: Map<String, String?>,
): DataResult<MapUrl> = try {
    // An explicit url overrides the address; for example, url null and path "p" gives BASE_URL +
    // "p".
    val response = base.client.post(urlString = url ?: (ApiBase.BASE_URL + path)) {
        body?.let { map ->
            contentType(ContentType.Application.Json)
            setBody(appJson.encodeToString(map))
        }
        headers(PostMapUrlByGoogleSubscriptionHeaders(headers))
    }

    // Statuses 200 through 299 yield Success; any other status parses ResponseError and keeps only
    // its message, with code 0.
    if (response.status.value in 200..299) {
        DataResult.Success(response.body<MapUrl>())
    } else {
        DataResult.Error(0, response.body<ResponseError>().message)
    }
} catch (error: Exception) {
    // Network, parsing and other exceptions become Error with code 0, keeping the exception and
    // falling back to "Error" when it has no message.
    DataResult.Error(0, error.message ?: "Error", error)
}

// Default client headers followed by every extra header that has a non-empty value.
class PostMapUrlByGoogleSubscriptionHeaders(private val headers: Map<String, String?>) :
    (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append("User-Agent", "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)

        headers.filter { (_, value) -> !value.isNullOrEmpty() }.forEach { (key, value) ->
            builder.append(key, value ?: "")
        }
    }
}
