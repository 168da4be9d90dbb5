/*
 * Posts a Google purchase to the server and turns the reply into a DataResult holding a MapUrl.
 * The request carries an optional JSON body and takes its headers from
 * PostMapUrlByGooglePurchaseHeaders, which reads the device ID from AppRepo.auth as the request is
 * built.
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

suspend fun postMapUrlByGooglePurchase(
    base: ApiBase,
    url: String?,
    path: String,
    body: Map<String, JsonPrimitive>?,
    headers: Map<String, String?>,
): DataResult<MapUrl> = try {
    // A non-null url is used as is and path is ignored; only when url is null is the address
    // BASE_URL + path.
    val response = base.client.post(urlString = url ?: (ApiBase.BASE_URL + path)) {
        // With body null, no Content-Type is set and the post has no body.
        body?.let { map ->
            contentType(ContentType.Application.Json)
            setBody(appJson.encodeToString(map))
        }
        headers(PostMapUrlByGooglePurchaseHeaders(headers))
    }

    // Any 2xx status counts as success; otherwise the reply is read as ResponseError, and if that
    // read throws, the catch below returns the error.
    if (response.status.value in 200..299) {
        DataResult.Success(response.body<MapUrl>())
    } else {
        DataResult.Error(0, response.body<ResponseError>().message)
    }
} catch (error: Exception) {
    DataResult.Error(0, error.message ?: "Error", error)
}

// Default client headers followed by every extra header that has a non-empty value.
class PostMapUrlByGooglePurchaseHeaders(private val headers: Map<String, String?>) :
    (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append("User-Agent", "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)

        headers.filter { (_, value) -> !value.isNullOrEmpty() }.forEach { (key, value) ->
            builder.append(key, value ?: "")
        }
    }
}
