/*
 * Renders a titled settings section inside a parent column: a dimmed heading, then a flat rounded
 * card that stacks the caller's items vertically.
 */
package app.treasure.hunter.ui.screen.settings.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme

/**
 * Being a ColumnScope extension, it can only be called inside a Column, and it adds two siblings
 * (heading and card) directly to that column.
 */
@Composable
fun ColumnScope.SettingsGroup(
    name: String,
    bottomPadding: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The 32dp start inset puts the heading 16dp further in than the card's 16dp edge.
    Text(
        name,
        style = AppTheme.type.font(16.sp),
        modifier = Modifier
            .padding(start = 32.dp, top = 24.dp, end = 20.dp),
        color = AppTheme.colors.textMain.copy(alpha = 0.75f)
    )

    // With the default zero bottomPadding, groups are separated only by the next heading's 24dp
    // top padding.
    Surface(
        modifier = Modifier
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = bottomPadding)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        color = AppTheme.colors.surface,
        elevation = 0.dp
    ) {
        // The caller's content runs in this inner Column's scope, so its items stack vertically
        // inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            content = content
        )
    }
}
