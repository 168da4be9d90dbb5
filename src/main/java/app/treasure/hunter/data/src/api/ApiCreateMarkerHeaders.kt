package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder

/**
 * Adds the default headers plus every header from [headers] whose value is not empty.
 */
internal class ApiCreateMarkerHeaders(
    private val headers: Map<String, String?>
) : (HeadersBuilder) -> Unit {
    override operator fun invoke(builder: HeadersBuilder) {
        // Defaults are appended first. A caller header with the same name adds a second value and
        // does not replace the default.
        builder.append("User-Agent", "Android")
        builder.append("DeviceId", AppRepo.auth.deviceID)
        // Null and empty values are dropped, so orEmpty never yields an empty value.
        headers
            .filterValues { !it.isNullOrEmpty() }
            .forEach { builder.append(it.key, it.value.orEmpty()) }
    }
}
