/*
 * Fetches the free map categories with one GET request and wraps the outcome in a DataResult. The
 * URL is built from a base and a query map, and default and caller headers are attached. A 2xx
 * body is decoded as a list of RemoteMapsCategory, and any other status or thrown exception
 * becomes an Error with code 0.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteMapsCategory
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders

internal suspend fun ApiBase.getFreeMaps(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    headers: Map<String, String?>,
):DataResult<List<RemoteMapsCategory>> {
    return try {
        // A non-null url replaces BASE_URL plus path entirely.
        val requestUrl = url ?: "${ApiBase.BASE_URL}${path}"
        // Null params are dropped, so {page=2, q=null} gives "?page=2", while an empty map still
        // appends a lone "?".
        val compiledURL = "$requestUrl${params.filterValues { it != null }.map { "${it.key}=${it.value}" }.joinToString(separator = "&", prefix = "?")}"
        // Make the GET request
        val response:HttpResponse = client.get(compiledURL){
            headers {
                // Add default headers
                append(HttpHeaders.UserAgent, "Android")
                append("DeviceId", AppRepo.auth.deviceID)
                headers.filterValues { !it.isNullOrEmpty() }.forEach {
                    append(it.key, it.value ?: "")
                }
            }
        }
        // Check the response status
        if (response.status.value in 200..299) {
            val responseBody = response.body<List<RemoteMapsCategory>>()
            DataResult.Success(responseBody)
        } else {
            val errorResponse = response.body<ResponseError>()
            DataResult.Error(0, errorResponse.message)
        }

    }
    catch (ex:Exception){
        DataResult.Error(0, ex.message ?: "Error", ex)
    }

}
