/*
 * Downloads an image over the shared Api.client and decodes it into an ImageBitmap.
 */
package app.treasure.hunter.utils.ext

import androidx.compose.ui.graphics.ImageBitmap
import app.treasure.hunter.data.src.api.Api
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Any exception thrown while fetching or reading the body yields null, as does undecodable data.
 */
suspend fun loadImageBitmap(url: String): ImageBitmap? = try {
    imageFromBytes(Api.client.get(url).body<ByteArray>())
} catch (e: Exception) {
    null
}
