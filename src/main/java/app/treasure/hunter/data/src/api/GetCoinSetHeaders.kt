/*
 * Appends, as a function object, the headers the GET helpers set: User-Agent, DeviceId from
 * AppRepo.auth, and each caller header with a non-empty value.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder

class GetCoinSetHeaders(
    private val headerMap: Map<String, String?>,
): (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("User-Agent", "Android")
        headers.append("DeviceId", AppRepo.auth.deviceID)
        headerMap.filterValues { !it.isNullOrEmpty() }
            .forEach { headers.append(it.key, it.value?: "") }
    }
}
