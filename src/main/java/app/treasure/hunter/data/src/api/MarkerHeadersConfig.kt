/*
 * Appends fixed User-Agent and DeviceId headers, then the caller's headers, to a HeadersBuilder;
 * MarkerRequestConfig applies it to every request it configures.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo

import io.ktor.http.HeadersBuilder

class MarkerHeadersConfig(
    private val headers: Map<String, String?>
) : (HeadersBuilder) -> Unit {

    override fun invoke(builder: HeadersBuilder) {
        builder.append("User-Agent", "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)

        // Only headers with a non-empty value are sent
        headers.filter { !it.value.isNullOrEmpty() }.forEach { (key, value) ->
            builder.append(key, value ?: "")
        }
    }
}
