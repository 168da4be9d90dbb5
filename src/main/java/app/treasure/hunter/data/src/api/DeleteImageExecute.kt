/*
 * Sends one HTTP request built from a verb, an optional full URL or a path, a body and headers,
 * and turns every outcome into a DataResult<Unit>. A status from 200 to 299 gives Success, any
 * other status gives Error with the server's message, and any thrown exception gives Error as
 * well.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

suspend inline fun ApiBase.deleteImageExecute(
    method: String = "POST",
    url: String?,
    path: String,
    body: Any? = null,
    headers: Map<String, String?> = emptyMap(),
): DataResult<Unit> {
    return try {
        val requestBuilder =
            DeleteImageBuilder(
                body = body,
                headers = headers,
            )

        // Only DELETE, PUT and POST are accepted; any other string, such as "GET", throws and
        // comes back as an Error through the catch below.
        val actualMethod: HttpMethod =
            when (method) {
                "DELETE" -> HttpMethod.Delete
                "PUT" -> HttpMethod.Put
                "POST" -> HttpMethod.Post
                else -> throw Exception("Error: Api, execute - " + method)
            }

        val builder = HttpRequestBuilder().apply {
            // A non-null url is used as is; with null url and path "images/1", the target is
            // ApiBase.BASE_URL followed directly by "images/1".
            url(url ?: (ApiBase.BASE_URL + path))
            requestBuilder()
            // The method is set after requestBuilder runs, so it overrides any method that builder
            // may set.
            this.method = actualMethod
        }

        val response: HttpResponse = HttpStatement(builder, client).execute()

        when (response.status.value) {
            in 200..299 -> {
                response.body<Unit>().let { success ->
                    DataResult.Success(success)
                }
            }

            else -> {
                // The HTTP status is not passed on and code stays 0; if this decode throws, the
                // catch returns an Error instead.
                val errorBody = response.body<ResponseError>()
                DataResult.Error(
                    code = 0,
                    message = errorBody.message,
                )
            }
        }
    } catch (e: Exception) {
        DataResult.Error(
            code = 0,
            message = e.message ?: "Error",
            exception = e,
        )
    }
}
