package app.treasure.hunter.data.src.api

import app.treasure.hunter.data.repo.AppRepo
import io.ktor.http.HeadersBuilder

// Default headers plus every extra header that has a non-empty value.
internal fun HeadersBuilder.appendBillingConfigHeaders(extraHeaders: Map<String, String?>) {
    append("User-Agent", "Android")
    append("DeviceId", AppRepo.auth.deviceID)
    // Null and empty values are filtered out first, so the empty-string fallback never applies.
    extraHeaders.filterValues { !it.isNullOrEmpty() }.forEach {
        append(it.key, it.value ?: "")
    }
}
