/*
 * Adds the Android user agent and the device ID, then appends each caller-supplied header that has
 * a non-empty value, matching ActivationHeaders.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class ChangeAutoProlongHeaders(private val headers: Map<String, String?>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append(HttpHeaders.UserAgent, "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)
        // Headers with a null or empty value are not sent
        headers
            .filter {
                it.value?.isNotEmpty() == true
            }
            .forEach {
                // The filter has already dropped null values, so the empty-string fallback only
                // satisfies the nullable type.
                builder.append(it.key, it.value ?: "")
            }
    }
}
