/*
 * A Compose top bar: a 56dp strip in the theme's primary colour holding an optional back icon, a
 * single-line title with an optional dimmer subtitle, and any trailing tools the caller supplies.
 * Toolbar draws the back icon through ToolbarIconButton, which places a 24dp icon in a 56dp box
 * and makes that box clickable with the asButton extension.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

/**
 * Custom App Toolbar
 */

@Composable
fun Toolbar(
    vector: ImageVector?,
    title: String,
    subtitle: String?=null,
    onClickBack: () -> Unit,
    tools: @Composable (RowScope.() -> Unit)? = null
) {
    // The height is fixed at 56dp with no elevation, so a second line of text has to fit inside
    // that height.
    Surface(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth(),
        color = AppTheme.colors.primary,
        elevation = 0.dp,
    ) {
        Row(
            Modifier.fillMaxSize().padding(start = 4.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When vector is null, no button is drawn. The title column then starts at the row's
            // 4dp start padding plus its own 16dp.
            vector?.let {
                ToolbarIconButton(
                    modifier = Modifier,
                    icon = it,
                    contentDescription = "",
                    enabled = true,
                    onClick = onClickBack
                )
            }

            // weight(1f) gives the text column whatever width is left after the back button and
            // the tools are measured. A long title therefore ends in an ellipsis instead of
            // pushing the tools off the bar.
            Column(
                modifier = Modifier
                    .weight(1f).fillMaxHeight()
                    .padding(start = 16.dp, end = 8.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = title,
                    modifier=Modifier.fillMaxWidth(),
                    style = AppTheme.type.font(fontSize = 18.sp, weight = FontWeight.Medium),
                    color = AppTheme.colors.onPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The subtitle uses onPrimary at 75% alpha and 14sp, under the 18sp title.
                subtitle?.let {
                    Text(
                        text = subtitle,
                        modifier=Modifier.padding(top=0.dp).fillMaxWidth(),
                        style = AppTheme.type.font(fontSize = 14.sp, weight = FontWeight.Normal),
                        color = AppTheme.colors.onPrimary.copy(alpha = .75f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

            }
            // tools runs with this Row's RowScope as its receiver, so its children can use Row
            // modifiers. They sit after the text column at the trailing end.
            tools?.invoke(this)
        }
    }
}

@Composable
fun ToolbarIconButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String? = null,
    enabled :Boolean=true,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, then asButton with bounded = false, then the 56dp size,
    // the 2dp inset and the circular clip. Because size comes after asButton in the chain, the
    // asButton layer wraps the full 56dp box.
    Box(
        modifier = modifier
            .asButton(
                bounded = false,
                onClick = onClick,
                enabled=enabled
            )
            .size(56.dp)
            .padding(2.dp)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The icon is fixed at 24dp and centred in the 52dp inner area. It is tinted onPrimary to
        // match the toolbar text.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier=Modifier.size(24.dp),
            tint = AppTheme.colors.onPrimary
        )
    }
}
