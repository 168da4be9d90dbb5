package app.treasure.hunter.ui.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Finds
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.colorFilter

// Shared composable lambda of the user coins stats popup: the header icon.
internal object PopupUserCoinsStatsSingletons {
    /**
     * Created once as a single shared instance: the popup's control (its header icon).
     */
    internal val headerIcon: @Composable () -> Unit = {
        // Padding comes after size, so the footprint stays 48dp while the icon is drawn in 48 −
        // 2×14 = 20dp.
        Image(
            imageVector = AppIcons.Finds,
            contentDescription = "",
            modifier = Modifier
                .size(48.dp)
                .padding(14.dp),
            contentScale = ContentScale.Inside,
            colorFilter = AppTheme.colors.onPrimary.colorFilter(),
        )
    }

}
