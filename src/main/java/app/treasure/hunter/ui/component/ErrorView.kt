/*
 * Shows a full-screen error state as a vertical stack of an optional faded icon, title, message
 * and action button, each drawn only when its argument is non-null. Two weighted spacers place the
 * stack about a third of the way down the screen, and the button forwards taps to the caller's
 * onClick.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.LinkError
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.colorFilter

/**
 * The icon is shown by default, so a caller must pass null to hide it. onClick can only fire when
 * buttonText is given.
 */
@Composable
fun ErrorView(
    icon: ImageVector? = AppIcons.LinkError,
    title: String? = null,
    message: String? = null,
    buttonText: String? = null,
    onClick: () -> Unit = {}
) {

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Spare height is split 0.5 to 1 with the bottom spacer, so 300dp of free space leaves
        // 100dp above the content and 200dp below it.
        Box(Modifier.weight(0.5f))
        if (icon != null)
            // The icon is tinted with the theme primary color at 10% alpha so it reads as a faint
            // backdrop. With a null content description, accessibility services skip it.
            Image(
                icon, null,
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .size(196.dp)
                    .alpha(0.1f),
                contentScale = ContentScale.Fit,
                colorFilter = AppTheme.colors.primary.colorFilter()
            )
        if (title != null)
            Text(
                title, Modifier
                    .padding(horizontal = 48.dp)
                    .fillMaxWidth(),
                color = AppTheme.colors.textMain.copy(alpha = 0.85F),
                style = AppTheme.type.font(fontSize = 22.sp, weight = FontWeight.Bold),
                textAlign = TextAlign.Center
            )
        if (message != null)
            // The 8dp top padding stays even when there is no title above the message.
            Text(
                message, Modifier
                    .padding(start = 48.dp, top = 8.dp, end = 48.dp)
                    .fillMaxWidth(),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.type.font(fontSize = 16.sp),
                textAlign = TextAlign.Center
            )
        if (buttonText != null)
            // wrapContentWidth sizes the button to its text plus 32dp on each side, and the column
            // centers it.
            AppButton(
                Modifier
                    .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                    .height(40.dp)
                    .wrapContentWidth(),
                PaddingValues(horizontal = 32.dp),
                buttonText,
                backgroundColor = AppTheme.colors.secondary,
                contentColor = AppTheme.colors.onSecondary,
                enabled = true,
                onClick = onClick
            )
        Box(Modifier.weight(1F))
    }
}
