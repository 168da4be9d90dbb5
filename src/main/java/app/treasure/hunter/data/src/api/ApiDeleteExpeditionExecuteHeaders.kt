/*
 * Supplies the default and caller headers as a function over HeadersBuilder, usable wherever Ktor
 * takes a headers block.
 */
package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class ApiDeleteExpeditionExecuteHeaders(
    private val headers: Map<String, String?>
) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        builder.append(HttpHeaders.UserAgent, "Android")
        // DeviceId is read from AppRepo on each invocation, not captured at construction.
        builder.append("DeviceId", AppRepo.auth.deviceID)
        headers
            .filterValues { !it.isNullOrEmpty() }
            .forEach { builder.append(it.key, it.value ?: "") }
    }
}
