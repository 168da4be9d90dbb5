/*
 * Runs a place search with a GET and reports the outcome as a DataResult instead of throwing. It
 * follows the same flow as the place-detail request: the URL comes from url or BASE_URL plus path,
 * fixed headers go before caller headers, and a 2xx body is decoded as ResponsePlaceSearch while
 * any other status is decoded as ResponseError with code 0.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.data.src.api.response.ResponsePlaceSearch
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.encodeURLParameter

internal suspend fun getPlaceSearch(url: String?, path: String, params: Map<String, Any?>,
                            base: ApiBase, headers: Map<String, String?>): DataResult<ResponsePlaceSearch> {
    try {
        // Unlike the detail request, keys and values are URL-encoded, so q=coffee shop becomes
        // q=coffee%20shop. Null values are skipped.
        val _url = "${url ?: "${ApiBase.BASE_URL}$path"}?${params.filter { it.value != null }.map { "${it.key.encodeURLParameter()}=${it.value.toString().encodeURLParameter()}" }.joinToString("&")}"
        val response = base.client.get {
            url(_url)
            headers {
                append("User-Agent", "Android")
                append("DeviceId", AppRepo.auth.deviceID)
                headers.filter { it.value != null && it.value!!.isNotEmpty() }.forEach { (key, value) ->
                    append(key, value ?: "")
                }
            }
        }
        return if (response.status.value in 200..299) {
            DataResult.Success(response.body<ResponsePlaceSearch>())
        }else{
            val error = response.body<ResponseError>()
            DataResult.Error(0, error.message)
        }
    }catch (e: Exception){
        return DataResult.Error(0, e.message ?: "Error", e)
    }
}
