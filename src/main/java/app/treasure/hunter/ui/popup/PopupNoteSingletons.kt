package app.treasure.hunter.ui.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.comment
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.colorFilter

// Shared composable lambda of the note popup: the header icon.
internal object PopupNoteSingletons {
    /**
     * Created once as a single shared instance: the popup's control (its header icon).
     */
    internal val headerIcon: @Composable () -> Unit = {
        Image(
            imageVector = AppIcons.comment,
            contentDescription = "",
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Inside,
            colorFilter = AppTheme.colors.onBackground.colorFilter(),
        )
    }

}
