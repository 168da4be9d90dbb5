/*
 * Shows a selected overlay as a 48 dp circular thumbnail inside the caller's box, with a map icon
 * behind the loaded image. Tapping the thumbnail sets a remembered flag that opens OverlayPopup,
 * whose dismiss callback clears it; the popup's actions pass straight through to the caller. An
 * opacity bar below reports alpha changes upward, while the current alpha value stays owned by the
 * caller.
 */
package app.treasure.hunter.ui.screen.main.component.overlay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Map
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.backgroundColor
import app.treasure.hunter.utils.ext.colorFilter

import com.seiko.imageloader.rememberImagePainter

@Composable
fun BoxScope.OverlayStateSelected(
    position: OverlayPosition,
    alpha: Float,
    name: String,
    image: String,
    onClickShow: () -> Unit,
    onClickMove: () -> Unit,
    onClickSelect: () -> Unit,
    onClickDisable: () -> Unit,
    onChangedAlpha: (Float) -> Unit
) {
    val shape = CircleShape
    // Survives recomposition but resets to closed if this composable leaves the composition.
    var enabledPopup by remember { mutableStateOf(false) }
    // The 2 dp padding sits inside the clip, so the 44 dp images leave a 2 dp primary ring visible
    // around them.
    Box(
        modifier = Modifier
            .size(48.dp)
            .shadow(4.dp, shape)
            .clip(shape)
            .backgroundColor(AppTheme.colors.primary)
            .asButton(onClick = { enabledPopup = true })
            .padding(2.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = AppIcons.Map,
            contentDescription = "",
            modifier = Modifier.fillMaxSize().clip(shape),
            colorFilter = AppTheme.colors.onPrimary.colorFilter(),
            contentScale = ContentScale.Inside
        )
        // Drawn over the icon with Crop, so a loaded image fills the circle and hides the icon,
        // which stays visible wherever the painter draws nothing.
        Image(
            painter = rememberImagePainter(image),
            contentDescription = "",
            modifier = Modifier.fillMaxSize().clip(shape),
            contentScale = ContentScale.Crop
        )
    }
    OverlayPopup(
        visible = enabledPopup,
        position = position,
        name = name,
        onDismiss = { enabledPopup = false },
        onClickShow = onClickShow,
        onClickMove = onClickMove,
        onClickSelect = onClickSelect,
        onClickDisable = onClickDisable
    )
    // Top padding of 56 dp is the 48 dp button plus 8 dp, so the bar starts 8 dp below the
    // button's bottom edge.
    OverlayOpacityBar(
        modifier = Modifier.padding(top = 56.dp),
        value = alpha,
        onValueChange = { onChangedAlpha(it) },
        width = 48.dp,
        height = 200.dp,
        padding = 12.dp
    )
}
