/*
 * Implements the header block as a reusable function object, so it can be passed wherever a
 * (HeadersBuilder) -> Unit lambda is expected. It adds UserAgent, DeviceId and every non-empty
 * caller header.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class MapByIdHeaders (private val headers:Map<String, String?>) :(HeadersBuilder) -> Unit{
    override fun invoke(httpRequestBuilder: HeadersBuilder){
        with(httpRequestBuilder){
            // Add default headers
            append(HttpHeaders.UserAgent, "Android")
            append("DeviceId", AppRepo.auth.deviceID)

            this@MapByIdHeaders.headers.filterValues { !it.isNullOrEmpty() }.forEach {
                append(it.key, it.value ?: "")
            }
        }

    }

}
