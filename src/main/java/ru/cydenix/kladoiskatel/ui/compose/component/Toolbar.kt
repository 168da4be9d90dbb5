/*
 * Draws a 56dp app bar in the theme's primary colour with a back button, a title and optional
 * trailing tools. Toolbar renders the back button through the drawable-id ToolbarIconButton, which
 * resolves the vector and delegates to the ImageVector overload that draws the clickable circle.
 */
package ru.cydenix.kladoiskatel.ui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

@Composable
fun Toolbar(
    title: String,
    onClickBack: () -> Unit,
    tools: (@Composable RowScope.() -> Unit)? = null
) {
    Surface(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth(),
        color = AppTheme.colors.primary,
        shadowElevation = 8.dp
    ) {
        // The 4dp side padding plus each button's own 2dp inset sets how far icons sit from the
        // bar's edges.
        Row(
            modifier = Modifier.fillMaxSize().padding(start = 4.dp, end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ToolbarIconButton(
                icon = R.drawable.ic_back,
                onClick = onClickBack
            )

            // wrapContentWidth keeps the title at its natural width, leaving the rest of the row
            // to whatever follows.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 20.dp, end = 8.dp),
                text = title,
                color = AppTheme.colors.onPrimary,
                style = AppTheme.typography.toolbarTitle
            )

            // With no tools, nothing follows the title, so it stays directly after the back
            // button.
            if (tools != null) {
                AppSpacer(1f)
                // The Row's scope is passed as the receiver, so tools can use RowScope modifiers.
                tools.invoke(this)
            }
        }
    }
}

@Composable
fun ToolbarIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    descr: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The resource id is turned into an ImageVector during composition, so both overloads render
    // identically.
    ToolbarIconButton(
        modifier,
        ImageVector.vectorResource(icon),
        descr,
        enabled,
        onClick
    )
}

@Composable
fun ToolbarIconButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    descr: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Modifier order matters: 48dp minus 2dp padding on each side leaves a 44dp circle, and
    // clipping before clickable bounds the ripple to that circle.
    Box(
        modifier = modifier
            .size(48.dp)
            .padding(2.dp)
            .clip(CircleShape)
            .clickable(enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = descr,
            tint = AppTheme.colors.onPrimary
        )
    }
}
