/*
 * Supplies headers for the token refresh request: a fixed Android User-Agent, the stored device
 * ID, then each caller header whose value is neither null nor empty.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class RefreshTokensHeaders(
    private val headers: Map<String, String?>
) : (HeadersBuilder) -> Unit {

    override fun invoke(builder: HeadersBuilder) {
        builder.apply {
            append(HttpHeaders.UserAgent ,"Android") //App is running on Android
            append("DeviceId", AppRepo.auth.deviceID) //App current devise
            headers.filterValues { !it.isNullOrEmpty() }
                .forEach { append(it.key, it.value ?: "") }
        }
    }

}
