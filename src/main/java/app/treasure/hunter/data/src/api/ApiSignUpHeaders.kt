/*
 * Fills sign-up request headers with User-Agent "Android" and the current DeviceId, then appends
 * each caller header that has a non-empty value.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder

class ApiSignUpHeaders(private val headers: Map<String, String?>) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append("User-Agent", "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)
        headers.filterValues { !it.isNullOrEmpty() }.forEach {
            builder.append(it.key, it.value ?: "")
        }
    }
}
