/*
 * Issues a GET for subscription products and wraps every outcome in a DataResult instead of
 * throwing. The URL is built from the caller's params, the headers come from subsProductsHeaders,
 * and the response body is decoded as ApiResponseItems of RemoteProductSubs on success or as a
 * ResponseError whose message becomes the error text. Any exception along the way, such as a
 * network or decoding failure, also becomes an error result.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteProductSubs
import app.treasure.hunter.data.src.api.response.ApiResponseItems
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend inline fun ApiBase.fetchSubsProducts(
    url: String? = null,
    path: String,
    params: Map<String, Any?>,
    headers: Map<String, String?>
) : DataResult<ApiResponseItems<RemoteProductSubs>> {
    return try {
        // Query string is always appended, even when no parameter is left
        val query = params.filter { it.value != null }
            .map { "${it.key}=${it.value}" }
            .joinToString("&")
        // An explicit url replaces BASE_URL plus path entirely; for example, params a=1 and b=null
        // give path followed by "?a=1".
        val fullUrl = (url ?: (ApiBase.BASE_URL + path)) + "?" + query

        val builder = HttpRequestBuilder()
        builder.url(fullUrl)
        builder.headers(subsProductsHeaders(headers))
        builder.method = HttpMethod.Get
        val response: HttpResponse = HttpStatement(builder, client).execute()

        // Only statuses 200 to 299 count as success, so a 304 or a 404 takes the error branch, and
        // its body must parse as ResponseError.
        if (response.status.value in 200 until 300) {
            val type: KType? = try {
                typeOf<ApiResponseItems<RemoteProductSubs>>()
            } catch (e: Throwable) {
                null
            }
            val items = response.call.bodyNullable(TypeInfo(ApiResponseItems::class, type))
                    as ApiResponseItems<RemoteProductSubs>
            DataResult.Success(items)
        } else {
            val type: KType? = try {
                typeOf<ResponseError>()
            } catch (e: Throwable) {
                null
            }
            val error = response.call.bodyNullable(TypeInfo(ResponseError::class, type)) as ResponseError
            DataResult.Error(0, error.message)
        }
    } catch (e: Exception) {
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
