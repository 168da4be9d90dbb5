/*
 * Fetches a ResponseRoboConfig with a GET request and wraps the outcome in DataResult. Query
 * parameters, fixed User-Agent and DeviceId headers and caller headers are assembled first, then
 * the status code decides which body type is parsed. Any exception from building, sending or
 * parsing the request ends in DataResult.Error instead of leaving the function.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.data.src.api.response.ResponseRoboConfig
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

suspend fun getBillingConfig(
        url: String?,
        path: String,
        params: Map<String, Any?>,
        base: ApiBase,
        headerMap: Map<String, String?>,
): DataResult<ResponseRoboConfig> {
    try {
        // A non-null url replaces BASE_URL + path, and null params are dropped, so url null with
        // params id=5 and x=null gives BASE_URL + path + "?id=5".
        val apiURL = "${url ?: (ApiBase.BASE_URL + path)}?" +
                params
                    .filterValues { it != null }
                    .map { "${it.key}=${it.value}" }
                    .joinToString("&")

        val response = base.client.prepareRequest {
            url(apiURL)
            headers {
                append("User-Agent", "Android")
                append("DeviceId", AppRepo.auth.deviceID)
                // Caller headers whose value is null or empty are not sent.
                headerMap.filterValues { !it.isNullOrEmpty() }
                        .forEach { append(it.key, it.value ?: "") }
            }
            method = HttpMethod.Get
        }.execute()

        // A non-2xx body is read as ResponseError; if that parse throws, the catch below reports
        // the exception instead.
        return when (response.status.value) {
            in 200..299 -> {
                response
                        .call
                        .body<ResponseRoboConfig>()
                        .let { DataResult.Success(it) }
            }
            else -> {
                response
                        .call
                        .body<ResponseError>().let {
                            DataResult.Error(
                                    0,
                                    message = it.message
                            )
                        }
            }
        }
    } catch (error: Exception) {
        return DataResult.Error(
                0,
                message = error.message ?: "Error",
                exception = error
        )
    }
}
