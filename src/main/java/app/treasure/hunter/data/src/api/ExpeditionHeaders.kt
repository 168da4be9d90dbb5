/*
 * Adds the same header set as the request functions: the user agent, the device ID read from
 * AppRepo.auth at call time, and each extra header whose value is non-empty.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class ExpeditionHeaders(
    private val extraHeaders: Map<String, String?>,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headersBuilder: HeadersBuilder) {
        headersBuilder.append(HttpHeaders.UserAgent, "Android")
        headersBuilder.append("DeviceId", AppRepo.auth.deviceID)
        extraHeaders
            .filterValues { !it.isNullOrEmpty() }
            .forEach { key, value ->
                headersBuilder.append(key, value ?: "")
            }
    }
}
