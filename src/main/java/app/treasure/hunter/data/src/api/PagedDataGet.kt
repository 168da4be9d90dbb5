/*
 * Sends a GET for one page of results and wraps the outcome in a DataResult. The address is the
 * given url, or the base URL plus path when url is null, followed by the non-null params. The
 * fixed User-Agent and DeviceId headers are appended first, then each caller header with a
 * non-empty value. A 2xx body is read as a paged response and any other status as an error body,
 * and a thrown exception becomes an Error instead of propagating.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ApiResponsePaged
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

/**
 * O is reified so that typeOf can capture the full paged type, including its item type.
 */
suspend inline fun <reified O> ApiBase.pagedDataGet(
    url: String?,
    path: String,
    params: Map<String, Any?>,
    headers: Map<String, String?>
): DataResult<ApiResponsePaged<O>> = try {
        val url = url ?: (ApiBase.BASE_URL + path)
        val filteredParams = params.filterValues { it != null }
        // Params with null values are dropped and the rest are inserted as their URL-encoded toString() text.
        // For example, page=2 and q=null give "?page=2", and no params leave a bare trailing "?".
        val urlParams = filteredParams.map { "${it.key}=${it.value.toString().encodeURLParameter()}" }.joinToString("&")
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
            val type = try { typeOf<ApiResponsePaged<O>>() } catch (e: Throwable) { null }
            val data = response.call.bodyNullable(TypeInfo(ApiResponsePaged::class, type)) as ApiResponsePaged<O>
            DataResult.Success(data)
        } else {
            val type = try { typeOf<ResponseError>() } catch (e: Throwable) { null }
            val error = response.call.bodyNullable(TypeInfo(ResponseError::class, type)) as ResponseError
            // Only the error body's message is kept, and the code is 0 rather than the HTTP
            // status.
            DataResult.Error(0, error.message)
        }

    } catch (e: Exception) {
        // Network, decoding and cast failures all end here, and the exception is kept on the
        // result.
        DataResult.Error(0, e.message ?: "Error", e)
    }
