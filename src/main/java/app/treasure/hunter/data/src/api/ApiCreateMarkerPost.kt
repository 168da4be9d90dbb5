package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteMarker
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.request.RequestMarkerPost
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

/**
 * API function to create a marker via POST request.
 *
 * @param url Optional full URL override
 * @param path The API endpoint path
 * @param body Optional request body (Map encoded as JSON, OutgoingContent sent as is)
 * @param headers Map of additional headers to include; entries with null or empty values are skipped
 * @return DataResult containing either the created marker or error information
 */
internal suspend fun ApiBase.createMarkerPost(
    url: String?,
    path: String,
    body: Any?,
    headers: Map<String, String?>
): DataResult<RemoteMarker> {
    return try {
        val response = client.post {
            // A non-null url replaces the whole address, and path is then ignored.
            this.url(url ?: (ApiBase.BASE_URL + path))
            
            // Handle body
            body?.let {
                // Content-Type is set only when a body is present, so a null body sends no JSON
                // header.
                contentType(ContentType.Application.Json)
                when (it) {
                    is OutgoingContent -> setBody(it)
                    is Map<*, *> -> setBody(appJson.encodeToString(it as Map<String, Any>))
                    else -> setBody(it, typeInfo<RequestMarkerPost>())
                }
            }

            // Apply headers with defaults
            this.headers {
                append(HttpHeaders.UserAgent, "Android")
                append("DeviceId", AppRepo.auth.deviceID)
                // Caller headers come after the defaults, so a repeated name adds a second value.
                // The filter guarantees value is non-null and non-empty here.
                headers.filter { it.value?.isNotEmpty() == true }.forEach { (key, value) ->
                    append(key, value ?: "")
                }
            }

            method = HttpMethod.Post
        }

        // A non-2xx body is read as ResponseError. If that parse fails, the catch reports it. The
        // error code is always 0.
        if (response.status.value in 200..299) {
            DataResult.Success(response.body<RemoteMarker>())
        } else {
            val error: ResponseError = response.body()
            DataResult.Error(code = 0, message = error.message)
        }
    } catch (ex: Exception) {
        log("ApiBase: Error = ${ex.message}")
        DataResult.Error(code = 0, message = ex.message ?: "Error", exception = ex)
    }
}
