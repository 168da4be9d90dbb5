/*
 * Turns drawable resources, asset files and raw bytes into map marker descriptors or Compose
 * images, and connects the system photo picker and Coil loading to Compose. The marker and asset
 * helpers read resources through AndroidApp.app, and marker sizing uses the density property so
 * pins keep one physical width across screens.
 */
package app.treasure.hunter.utils.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

import app.treasure.hunter.AndroidApp
import app.treasure.hunter.R
import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.utils.ImagePicker

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import java.io.InputStream

/**
 * Each marker colour maps to one pin drawable, so adding a colour to the enum needs a branch here
 * or the when stops compiling.
 */
fun markerDescriptorByColor(color: AppMarker.MarkerColor): BitmapDescriptor {
    val resId = when (color) {
        AppMarker.MarkerColor.RED -> R.drawable.pinred
        AppMarker.MarkerColor.BLUE -> R.drawable.pinblue
        AppMarker.MarkerColor.GREEN -> R.drawable.pingreen
        AppMarker.MarkerColor.YELLOW -> R.drawable.pinyellow
    }
    // The !! throws if the drawable cannot be loaded.
    return ContextCompat.getDrawable(AndroidApp.app, resId)!!.let {
        // Width is 30 dp in pixels and height keeps the drawable's aspect ratio: at density 2.0 a
        // 48x64 drawable gives width 60 and height 80.
        val width = 30 * density
        val height = (width * it.intrinsicHeight) / it.intrinsicWidth
        // The drawable is drawn at its intrinsic size first and scaled afterwards, with filtering,
        // to the computed width and height.
        val bitmap = Bitmap.createBitmap(
            it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        it.setBounds(0, 0, canvas.width, canvas.height)
        it.draw(canvas)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)
        BitmapDescriptorFactory.fromBitmap(scaledBitmap)
    }
}

fun bitmapDescriptorFromAsset(fileName: String): BitmapDescriptor {
    // use closes the asset stream once decoding finishes, even if decoding throws.
    val inputStream: InputStream = AndroidApp.app.assets.open(fileName)
    return BitmapDescriptorFactory.fromBitmap(
        inputStream.use {
            BitmapFactory.decodeStream(
                it
            )
        }
    )
}

/**
 * Returns null when the bytes are not a format BitmapFactory can decode.
 */
fun imageFromBytes(bytes: ByteArray): ImageBitmap? =
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()

@Composable
fun rememberImagePicker(onPickImage: (String) -> Unit): ImagePicker {
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        onResult = remember(onPickImage) {
            {
                // A null Uri, as when the user closes the picker without choosing, is ignored, so
                // onPickImage only ever receives a chosen image's URI string.
                it?.let { onPickImage(it.toString()) }
            }
        })
    return object : ImagePicker {
        override suspend fun pickImage(): String? {
            // ImageOnly limits the picker to images; the result arrives later through onPickImage,
            // not through this function's return value.
            launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            return ""
        }
    }
}

/**
 * The string is parsed as a Uri and loaded by Coil with a crossfade.
 */
@Composable
fun rememberCrossPlatformPainter(uri: String): Painter =
    rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current)
        .data(Uri.parse(uri))
        .crossfade(true)
        .build())
