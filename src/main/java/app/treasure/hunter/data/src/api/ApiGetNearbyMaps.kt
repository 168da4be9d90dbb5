/*
 * Follows the same request flow as the markers call, but decodes a list of RemoteMapsCategory and
 * builds headers with NearbyMapsHeaders; failures, exceptions included, become DataResult.Error
 * with code 0.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.remote.RemoteMapsCategory
import app.treasure.hunter.data.src.api.response.ResponseError
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers

suspend fun ApiBase.fetchNearbyMaps(preparedUrl: String?, path: String, params: Map<String, Any?>, headers: Map<String, String?>): DataResult<List<RemoteMapsCategory>> {
	return try {
		// An empty params map still leaves a trailing "?" on the URL.
		val url = "${preparedUrl ?: (ApiBase.BASE_URL + path)}?${params.filterValues { it != null }.map { "${it.key}=${it.value.toString()}" }.joinToString("&")}"
		val response = client.get(url) {
			headers {
				NearbyMapsHeaders(headers).invoke(this)
			}
		}
		if (response.status.value in 200..299) {
			DataResult.Success(response.body<List<RemoteMapsCategory>>())
		}
		else {
			val errorBody = response.body<ResponseError>()
			DataResult.Error(0, errorBody.message)
		}
	}
	catch (ex: Exception) {
		// ex.message can be null, so "Error" stands in as the text.
		DataResult.Error(0, ex.message ?: "Error", ex)
	}
}
