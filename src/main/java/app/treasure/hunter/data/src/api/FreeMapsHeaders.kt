/*
 * Builds the headers for each Ktor request: fixed User-Agent and DeviceId values first, then the
 * caller's extra headers.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo

import io.ktor.http.HeadersBuilder

internal class FreeMapsHeaders(private val headers: Map<String, String?>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        with(builder) {
            append("User-Agent", "Android")
            append("DeviceId", AppRepo.auth.deviceID)
            // Entries with null or empty values are skipped entirely rather than sent blank.
            headers.filterValues { !it.isNullOrEmpty() }.forEach { (k, v) ->
                append(k, v ?: "")
            }
        }
    }
}
