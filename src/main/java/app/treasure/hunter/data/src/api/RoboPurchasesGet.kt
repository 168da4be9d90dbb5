/*
 * Sends a GET for robo purchases and wraps the outcome in a DataResult. The address and headers
 * are built the same way as for the paged request. A 2xx body is read as purchases and any other
 * status as an error body. A thrown exception becomes an Error.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.data.src.api.response.ResponseRoboPurchases
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

suspend fun ApiBase.roboPurchasesGet(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    headers: Map<String, String?>
): DataResult<ResponseRoboPurchases> = try {
    // When url is given, path is not used.
    val url = url ?: (ApiBase.BASE_URL + path)
    val filteredParams = params.filterValues { it != null }
    // Values are inserted as their raw toString() text without encoding, so id=5 and x=null give
    // "?id=5".
    val urlParams = filteredParams.map { "${it.key}=${it.value}" }.joinToString("&")
    val requestUrl = "$url?$urlParams"

    val request = HttpRequestBuilder().apply {
        url(requestUrl)
        headers {
            append(HttpHeaders.UserAgent, "Android")
            append("DeviceId", AppRepo.auth.deviceID)
            headers.forEach {
                if (!it.value.isNullOrEmpty()) {
                    append(it.key, it.value!!)
                }
            }
        }
        method = HttpMethod.Get
    }

    val response = HttpStatement(request, client).execute()

    if (response.status.value in 200..299) {
        // Without a full KType the body is read by its class alone
        val type = try { typeOf<ResponseRoboPurchases>() } catch (e: Throwable) { null }
        val data = response.call.bodyNullable(TypeInfo(ResponseRoboPurchases::class, type)) as ResponseRoboPurchases
        DataResult.Success(data)
    } else {
        val type = try { typeOf<ResponseError>() } catch (e: Throwable) { null }
        val error = response.call.bodyNullable(TypeInfo(ResponseError::class, type)) as ResponseError
        // The error code is 0, and only the body's message is kept.
        DataResult.Error(0, error.message)
    }

} catch (e: Exception) {
    // Any exception from sending, decoding or casting returns an Error that carries the exception.
    DataResult.Error(0, e.message ?: "Error", e)

}
