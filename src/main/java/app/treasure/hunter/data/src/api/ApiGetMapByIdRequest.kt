/*
 * Sends a GET for a list of maps through the shared ApiBase client and turns the reply into a
 * DataResult: a decoded list on 2xx, the server's error message on any other status, and the
 * exception message on any throw.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteMap
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

internal class ApiGetMapByIdRequest(
    private val url: String?,
    private val path: String,
    private val params: Map<String, Any?>,
    private val base: ApiBase,
    private val headers: Map<String, String?>
) {
    suspend fun execute(): DataResult<List<RemoteMap>> {
        return try {
            val client = base.client
            var requestSTR = url ?: ApiBase.BASE_URL + path
            // Params with null values are dropped and the rest are not URL-encoded, e.g. {id=7,
            // q=null} gives "id=7".
            val parString = params.filter { it.value != null }
                .map { it.key + "=" +  it.value }.joinToString("&")
            requestSTR += "?$parString"
            val response: HttpResponse = client.get {
                url(requestSTR)
                headers(MapByIdHeaders(this@ApiGetMapByIdRequest.headers))
            }
            return if(response.status.value in 200..299) {
                val resultBack: List<RemoteMap> = response.body()
                DataResult.Success(resultBack)
            } else {
                // Decoding the error body can itself throw, and that exception lands in the catch
                // below.
                val bodyError: ResponseError = response.body()
                DataResult.Error(0, bodyError.message)
            }
        } catch (e: Exception) {
            // The error code is always 0 here, and a null exception message falls back to "Error".
            DataResult.Error(0, e.message ?: "Error", e)
        }
    }
}
