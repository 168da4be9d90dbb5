/*
 * Builds one lazy-list row with a fixed place caption from string resources on the left and the
 * date string from FindsViewerState on the right, both in the same 14sp W500 primary text style.
 * The caller must invoke it from a lazy item's content, passing that item's LazyItemScope.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

/**
 * Строка с подписью места находки и её датой.
 */
internal class FindsPlaceAndDateRow(
    private val state: FindsViewerState,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The paddings mirror the date text's: 20dp at the outer edge, 16dp toward the
                // middle, 24dp on top and 4dp below.
                Text(
                    modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 16.dp, bottom = 4.dp),
                    text = stringResource(R.string.scr_finds_viewer_place),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.font(
                        fontSize = 14.sp,
                        weight = FontWeight.W500
                    )
                )
                // The 1f weight makes this Spacer take all the width the two texts leave free,
                // which pushes the date to the end edge. Without it, both texts would sit together
                // at the start, because the row's arrangement is Start.
                Spacer(Modifier.weight(1f))
                Text(
                    text = state.date,
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 20.dp, bottom = 4.dp),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.font(
                        fontSize = 14.sp,
                        weight = FontWeight.W500
                    )
                )
            }
        }
    }
}
