/*
 * Builds a callback for configuring headers. It adds the fixed User-Agent and DeviceId headers,
 * then each caller header whose value is non-null and non-empty.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

fun subsProductsHeaders(headers: Map<String, String?>): Function1<HeadersBuilder, Unit> {
    return fun(it: HeadersBuilder) {
        it.run {
            append(HttpHeaders.UserAgent, "Android")
            append("DeviceId", AppRepo.auth.deviceID)
            headers.forEach {
                if (!it.value.isNullOrEmpty()) {
                    append(it.key, it.value!!)
                }
            }
        }
    }
}
