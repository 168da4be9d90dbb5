/*
 * Sends a POST, PUT or DELETE request built by DeleteMarkerBuilder and maps the outcome to a
 * DataResult. A 2xx status decodes the body as RemoteMarker, and any other status decodes it as
 * ResponseError and reports its message. Unknown methods, network failures and decoding errors are
 * caught and returned as DataResult.Error with code 0.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteMarker
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

suspend fun ApiBase.executeDeleteMarker(
    methodString: String,
    path:String?,
    url:String?,
    requestBody:Any? = null,
    headers: Map<String, String?>
): DataResult<RemoteMarker> {
    return try {
        val requestBuilder=DeleteMarkerBuilder(requestBody,headers)
        val method=when (methodString) {
            "POST" -> HttpMethod.Post
            "PUT" -> HttpMethod.Put
            "DELETE" -> HttpMethod.Delete
            else -> throw Exception("Error: Api, execute - $methodString")
        }
        // An explicit url takes precedence over the base url joined with the path
        val response: HttpResponse = client.request(url ?: (ApiBase.BASE_URL + path)) {
            requestBuilder.invoke(this)
            // The method is assigned after the builder runs, so it replaces any method the builder
            // set.
            this.method=method
        }
        if (response.status.value in 200..299) {
            DataResult.Success(data = response.body<RemoteMarker>())
        } else {
            val remoteError=response.body<ResponseError>()
            DataResult.Error(0, remoteError.message)
        }
    } catch (e: Exception) {
        return DataResult.Error(0, e.message ?: "Error", e)
    }
}
