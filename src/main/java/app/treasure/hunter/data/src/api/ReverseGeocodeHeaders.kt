/*
 * Fills request headers with a fixed "Android" User-Agent and the DeviceId from AppRepo.auth, then
 * with each caller header whose value is neither null nor empty.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class ReverseGeocodeHeaders(
    private val headers: Map<String, String?>
) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append(HttpHeaders.UserAgent, "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)
        headers.filterNot { it.value.isNullOrEmpty() }
            .forEach { builder.append(it.key, it.value ?: "") }
    }
}
