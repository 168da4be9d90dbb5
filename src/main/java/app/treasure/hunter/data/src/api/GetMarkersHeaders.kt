/*
 * Builds marker request headers: fixed User-Agent and DeviceId first, then each caller-supplied
 * header whose value is neither null nor empty.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo

import io.ktor.http.HeadersBuilder

class GetMarkersHeaders(private val headers: Map<String, String?>) :
    (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append("User-Agent", "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)

        headers.filter { (_, value) -> !value.isNullOrEmpty() }.forEach { (key, value) ->
            builder.append(key, value ?: "")
        }
    }
}
