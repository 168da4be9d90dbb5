/*
 * Fetches the user's coin statistics with a GET and returns them as a DataResult, never letting an
 * exception escape. The query params are appended to the base URL or the given url,
 * UserCoinsStatsHeaders adds the device headers, and the body is decoded as ResponseUserCoinsStats
 * on a 2xx status or as ResponseError otherwise.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.data.src.api.response.ResponseUserCoinsStats
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend inline fun ApiBase.fetchUserCoinsStats(
    url: String? = null,
    path: String,
    params: Map<String, Any?>,
    headers: Map<String, String?>
) : DataResult<ResponseUserCoinsStats> {
    return try {
        // Query string is always appended, even when no parameter is left
        val query = params.filter { it.value != null }
            .map { "${it.key}=${it.value}" }
            .joinToString("&")
        val fullUrl = (url ?: (ApiBase.BASE_URL + path)) + "?" + query

        val builder = HttpRequestBuilder()
        builder.url(fullUrl)
        builder.headers(UserCoinsStatsHeaders(headers))
        builder.method = HttpMethod.Get
        val response: HttpResponse = HttpStatement(builder, client).execute()

        if (response.status.value in 200 until 300) {
            // If reflection cannot build the KType, null is passed and TypeInfo relies on the
            // class alone.
            val type: KType? = try {
                typeOf<ResponseUserCoinsStats>()
            } catch (e: Throwable) {
                null
            }
            // A null body fails this cast with an exception, which the outer catch turns into a
            // DataResult.Error.
            val stats = response.call.bodyNullable(TypeInfo(ResponseUserCoinsStats::class, type))
                    as ResponseUserCoinsStats
            DataResult.Success(stats)
        } else {
            val type: KType? = try {
                typeOf<ResponseError>()
            } catch (e: Throwable) {
                null
            }
            val error = response.call.bodyNullable(TypeInfo(ResponseError::class, type)) as ResponseError
            // The error code is always 0, so callers get only the server message and not the HTTP
            // status.
            DataResult.Error(0, error.message)
        }
    } catch (e: Exception) {
        DataResult.Error(0, e.message ?: "Error", e)
    }
}
