/*
 * Fetches place details with a GET and turns every outcome into a DataResult rather than an
 * exception. A 2xx body is decoded as ResponsePlaceDetails, and any other status is decoded as
 * ResponseError with code 0.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.response.ResponseError
import app.treasure.hunter.data.src.api.response.ResponsePlaceDetails
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url

internal suspend fun getPlaceDetail(url: String?, path: String, params: Map<String, Any?>,
                            base: ApiBase, headers: Map<String, String?>): DataResult<ResponsePlaceDetails> {
    try {
        // Null params are dropped and the rest are joined without encoding. For example, url null,
        // path /place, id=5 and lang=null give BASE_URL/place?id=5.
        val _url = "${url ?: "${ApiBase.BASE_URL}$path"}?${params.filter { it.value != null }.map { "${it.key}=${it.value}" }.joinToString("&")}"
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
            DataResult.Success(response.body<ResponsePlaceDetails>())
        }else{
            val error = response.body<ResponseError>()
            DataResult.Error(0, error.message)
        }
    }catch (e: Exception){
        // Network failures and an error body that fails to decode both end here, and the exception
        // is kept.
        return DataResult.Error(0, e.message ?: "Error", e)
    }
}
