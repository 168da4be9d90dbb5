/*
 * Fills a Ktor HeadersBuilder when invoked: fixed UserAgent and device ID first, then caller
 * headers with non-empty values.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class PagedDataHeaders(
	private val headers: Map<String, String?>
) : (HeadersBuilder) -> Unit {

	override fun invoke(headersBuilder: HeadersBuilder) {
		headersBuilder.append(HttpHeaders.UserAgent, "Android")
		headersBuilder.append("DeviceId", AppRepo.auth.deviceID)
		// append adds values, so a caller key equal to a fixed one sends both.
		headers.filterValues { it.isNullOrEmpty().not() }.forEach { (key, value) ->
			headersBuilder.append(key, value.orEmpty())
		}
	}
}
