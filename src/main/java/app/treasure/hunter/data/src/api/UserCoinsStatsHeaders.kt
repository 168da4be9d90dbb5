/*
 * Supplies the headers for the coin statistics request as a callback that fills a HeadersBuilder.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class UserCoinsStatsHeaders(
    private val headers: Map<String, String?>
): (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append(HttpHeaders.UserAgent, "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)

        // Null or empty values are dropped, and append adds rather than replaces, so a caller key
        // equal to DeviceId yields two values.
        headers.filter { it.value.isNullOrEmpty().not() }
            .forEach { (key, value) ->
                builder.append(key, value ?: "")
            }
    }
}
