/*
 * Requests the marker list via ApiBase's client and turns every outcome, thrown exceptions
 * included, into a DataResult.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteMarker
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers

suspend fun ApiBase.fetchMarkers(preparedUrl: String?, path: String, params: Map<String, Any?>, headers: Map<String, String?>): DataResult<List<RemoteMarker>> {
	return try {
		// preparedUrl, if non-null, replaces BASE_URL + path; null params are dropped, so a=1,
		// b=null yields "?a=1".
		val url = "${preparedUrl ?: (ApiBase.BASE_URL + path)}?${params.filterValues { it != null }.map { "${it.key}=${it.value.toString()}" }.joinToString("&")}"
		val response = client.get(url) {
			headers {
				MarkerHeadersConfig(headers).invoke(this)
			}
		}
		if (response.status.value in 200..299) {
			DataResult.Success(response.body<List<RemoteMarker>>())
		}
		else {
			// Non-2xx bodies are read as ResponseError; if that parse throws, the catch below
			// reports it.
			val errorBody = response.body<ResponseError>()
			DataResult.Error(0, errorBody.message)
		}
	}
	catch (ex: Exception) {
		DataResult.Error(0, ex.message ?: "Error", ex)
	}
}
