/*
 * Supplies the common request headers as a reusable HeadersBuilder lambda.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder

internal class ApiRefreshTokensHeaders(private val headers: Map<String, String?>): (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append("User-Agent", "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)
        // Caller headers with null or empty values are skipped, and the rest are appended after
        // the fixed two rather than replacing them.
        headers.filter { it.value != null && it.value!!.isNotEmpty() }.forEach { (key, value) ->
            builder.append(key, value ?: "")
        }
    }
}
