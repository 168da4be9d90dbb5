/*
 * Builds the header block for the Google purchase request: a fixed Android User-Agent, the device
 * ID from AppRepo, then the caller's headers whose values are non-empty.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal fun ApiGetMapUrlByGooglePurchaseHeaders(headers: Map<String, String?>) : (HeadersBuilder.()-> Unit) {
    return fun HeadersBuilder.() {
        append(HttpHeaders.UserAgent, "Android")
        append("DeviceId", AppRepo.auth.deviceID)
        headers.filterValues { !it.isNullOrEmpty() }
            .forEach { (t, u) ->
                append(t, u?: "")
            }
    }
}
