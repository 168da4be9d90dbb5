/*
 * Shows a list of image addresses in a full-screen black dialog that can be swiped horizontally,
 * starting at the given index. The caller controls visibility through index alone: a valid index
 * composes the dialog, and onDismiss is the caller's cue to clear it. Both the back gesture and
 * the close button call onDismiss.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.seiko.imageloader.rememberImagePainter

/**
 * Full-screen viewer of images, opened at index; a null or negative index (or one past the list)
 * shows nothing. Swipe between the images; back or the close button calls onDismiss.
 */
@Composable
fun ImagesViewer(
    index: Int?,
    images: List<String>,
    onDismiss: () -> Unit
) {
    // For a list of three images, only indices 0 to 2 pass this check, so an empty list never
    // opens the dialog.
    if (index == null || index !in images.indices) return
    // Turning off the platform default width lets the dialog take the whole screen width instead
    // of the platform's inset dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // initialPage applies only when the pager state is first created, so changing index
            // while the dialog is open does not move the pager. The page count is read through the
            // lambda, so it follows the current list size.
            val pagerState = rememberPagerState(initialPage = index) { images.size }
            // Each page builds its own painter from its address. ContentScale.Fit shows the whole
            // image, with any leftover space showing the black background.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                Image(
                    painter = rememberImagePainter(images[page]),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
            // Placed after the pager in the Box, the button draws on top of the images in the
            // top-right corner, so it stays reachable on every page.
            IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                Icon(Icons.Rounded.Close, contentDescription = null, tint = Color.White)
            }
        }
    }
}
