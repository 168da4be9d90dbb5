/*
 * Builds request headers: a fixed Android user agent, the device ID from AppRepo.auth, then each
 * caller header whose value is neither null nor empty.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class PlaceDetailHeaders(
    private val headers: Map<String, String?>
): (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append(HttpHeaders.UserAgent, "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)

        headers.filter { it.value.isNullOrEmpty().not() }
            .forEach { (key, value) ->
                builder.append(key, value ?: "")
            }
    }
}
