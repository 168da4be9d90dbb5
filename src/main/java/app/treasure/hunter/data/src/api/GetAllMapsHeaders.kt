/*
 * Fills request headers with fixed User-Agent and DeviceId values, then adds the caller's headers.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo

import io.ktor.http.HeadersBuilder

internal class GetAllMapsHeaders(
    private val headers: Map<String, String?>,
) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append("User-Agent", "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)
        // Null or empty values are skipped, so mapOf("Lang" to "") adds nothing.
        headers
            .filterValues { !it.isNullOrEmpty() }
            .forEach { key, value ->
                builder.append(key, value ?: "")
            }
    }
}
