package app.treasure.hunter.ui.screen.profile.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.act_profile_section_purchases

// Section header shown as an item of the profile list.
internal val purchasesSectionHeader: @Composable LazyItemScope.() -> Unit = {
	val text = stringResource(Res.string.act_profile_section_purchases)
	val color = AppTheme.colors.textMain
	val style = AppTheme.type.font(15.sp)
	Text(
		text = text,
		modifier = Modifier.padding(
			start = 32.dp,
			top = 24.dp,
			end = 20.dp,
			bottom = 0.dp,
		),
		color = color.copy(alpha = 0.75f),
		style = style,
	)
}
