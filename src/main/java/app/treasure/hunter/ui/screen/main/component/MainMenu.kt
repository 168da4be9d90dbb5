/*
 * Builds the main-screen menu as a bottom sheet. A tab row selects the map type, two switch rows
 * control the left and right overlay maps, a third switch shows markers, one plain row opens
 * nearby maps, and three rows of two buttons each lead to other screens. MainMenu holds no state
 * of its own: it reads MainState and hands each tap back through one of its callbacks, so the
 * caller must update the state for a switch or tab to change. MenuSwitch, MenuItem and MenuButton
 * are the row builders it stacks in order inside the sheet's column.
 */
package app.treasure.hunter.ui.screen.main.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.AppMapType
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Coins
import app.treasure.hunter.icons.Collection
import app.treasure.hunter.icons.Finds
import app.treasure.hunter.icons.markers
import app.treasure.hunter.icons.markersSmall
import app.treasure.hunter.icons.Near
import app.treasure.hunter.icons.pokupka
import app.treasure.hunter.icons.settings
import app.treasure.hunter.ui.component.AppSwitch
import app.treasure.hunter.ui.component.SimpleBottomSheet
import app.treasure.hunter.ui.screen.main.MainState
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

import com.seiko.imageloader.rememberImagePainter

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.ic_map_small
import fentadex.composeapp.generated.resources.scr_main_menu_collection
import fentadex.composeapp.generated.resources.scr_main_menu_coins
import fentadex.composeapp.generated.resources.scr_main_menu_expeditions
import fentadex.composeapp.generated.resources.scr_main_menu_maps_nearby
import fentadex.composeapp.generated.resources.scr_main_menu_markers
import fentadex.composeapp.generated.resources.scr_main_menu_select_left_map
import fentadex.composeapp.generated.resources.scr_main_menu_select_right_map
import fentadex.composeapp.generated.resources.scr_main_menu_settings
import fentadex.composeapp.generated.resources.scr_main_menu_show_markers
import fentadex.composeapp.generated.resources.scr_main_menu_shop

/**
 * Each interactive element is bound to exactly one callback, except the markers switch, whose row
 * tap and switch tap both go to onClickShowMarkers. onDismissRequest is passed to the sheet
 * together with visible.
 */
@Composable
fun MainMenu(
    state: MainState,
    visible: Boolean,
    onClickMapType: (AppMapType) -> Unit,
    onClickOverlayLeft: () -> Unit,
    onClickOverlayRight: () -> Unit,
    onClickOverlayLeftEnabled: () -> Unit,
    onClickOverlayRightEnabled: () -> Unit,
    onClickShowMarkers: () -> Unit,
    onClickMapsNearby: () -> Unit,
    onClickCoins: () -> Unit,
    onClickMarkers: () -> Unit,
    onClickExpeditions: () -> Unit,
    onClickCollection: () -> Unit,
    onClickShop: () -> Unit,
    onClickSettings: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    SimpleBottomSheet(
        visible,
        onDismissRequest,
        0.dp,
    ) {
        // The selected tab index is the position of mapTypeSelected in state.mapTypes. For
        // example, if the list holds three types and the second one is selected, the index is 1.
        // Passing an empty divider lambda draws no line under the tabs.
        TabRow(
            modifier = Modifier.fillMaxWidth(),
            selectedTabIndex = state.mapTypes.indexOf(state.mapTypeSelected),
            backgroundColor = AppTheme.colors.background,
            contentColor = AppTheme.colors.onBackground,
            divider = {},
        ) {
            // MainMenuContent gets the state and the map-type callback and supplies the tabs
            // placed in this row.
            MainMenuContent(state, onClickMapType)
        }

        // The title falls back to the localized prompt whenever there is no current overlay map or
        // that map is null, because the safe-call chain yields null in either case.
        val leftTitle = state.overlayLeftCurrentMap?.map?.name ?: stringResource(Res.string.scr_main_menu_select_left_map)
        // The image may be whatever map.image holds or, as a fallback, a Painter. MenuSwitch
        // checks its runtime type to decide how to draw it.
        val leftImage = state.overlayLeftCurrentMap?.map?.image ?: painterResource(Res.drawable.ic_map_small)
        // The row tap and the switch are separate here. Tapping the row calls onClickOverlayLeft,
        // while the switch calls the enabled callback.
        MenuSwitch(
            image = leftImage,
            name = leftTitle,
            checked = state.overlayLeftEnabled,
            showDivider = true,
            onCheckedChange = remember(onClickOverlayLeftEnabled) { { onClickOverlayLeftEnabled() } },
            onClick = onClickOverlayLeft
        )

        // This mirrors the left overlay row, with the right-map prompt as the fallback title.
        val rightTitle = state.overlayRightCurrentMap?.map?.name ?: stringResource(Res.string.scr_main_menu_select_right_map)
        val rightImage = state.overlayRightCurrentMap?.map?.image ?: painterResource(Res.drawable.ic_map_small)
        MenuSwitch(
            image = rightImage,
            name = rightTitle,
            checked = state.overlayRightEnabled,
            showDivider = true,
            onCheckedChange = remember(onClickOverlayRightEnabled) { { onClickOverlayRightEnabled() } },
            onClick = onClickOverlayRight
        )

        // Both onClick and onCheckedChange call onClickShowMarkers, so tapping anywhere on the row
        // has the same effect as tapping the switch.
        MenuSwitch(
            image = AppIcons.markersSmall,
            name = stringResource(Res.string.scr_main_menu_show_markers),
            checked = state.markersEnabled,
            showDivider = true,
            onCheckedChange = remember(onClickShowMarkers) { { onClickShowMarkers() } },
            onClick = onClickShowMarkers
        )

        // This row has no divider, so the button grid below follows it directly.
        MenuItem(
            icon = AppIcons.Near,
            trailingIcon = null,
            title = stringResource(Res.string.scr_main_menu_maps_nearby),
            subtitle = null,
            showDivider = false,
            onClick = onClickMapsNearby
        )

        // Each button row has a fixed height of 64dp. The buttons fill that height and split the
        // width through weight, so two buttons get equal halves.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, top = 8.dp)
                .height(64.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The 4dp horizontal padding is applied outside each button's border, which leaves an
            // 8dp gap between the two buttons.
            MenuButton(
                modifier = Modifier.padding(horizontal = 4.dp),
                icon = AppIcons.Coins,
                text = stringResource(Res.string.scr_main_menu_coins),
                onClick = onClickCoins
            )
            MenuButton(
                modifier = Modifier.padding(horizontal = 4.dp),
                icon = AppIcons.markers,
                text = stringResource(Res.string.scr_main_menu_markers),
                onClick = onClickMarkers
            )
        }

        Row(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, top = 8.dp)
                .height(64.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            MenuButton(
                modifier = Modifier.padding(horizontal = 4.dp),
                icon = AppIcons.Finds,
                text = stringResource(Res.string.scr_main_menu_collection),
                onClick = onClickCollection
            )
            MenuButton(
                modifier = Modifier.padding(horizontal = 4.dp),
                icon = AppIcons.Collection,
                text = stringResource(Res.string.scr_main_menu_expeditions),
                onClick = onClickExpeditions
            )
        }

        // This is the only button row with bottom padding, which leaves 16dp of space at the end
        // of the sheet.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, top = 8.dp, bottom = 16.dp)
                .height(64.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            MenuButton(
                modifier = Modifier.padding(horizontal = 4.dp),
                icon = AppIcons.pokupka,
                text = stringResource(Res.string.scr_main_menu_shop),
                onClick = onClickShop
            )
            MenuButton(
                modifier = Modifier.padding(horizontal = 4.dp),
                icon = AppIcons.settings,
                text = stringResource(Res.string.scr_main_menu_settings),
                onClick = onClickSettings
            )
        }
    }
}

/**
 * Draws one row with an optional leading image, a title, an optional subtitle and a trailing
 * switch, then optionally a divider below it. Tapping the row and toggling the switch are reported
 * through different callbacks. It is public and extends ColumnScope, so it can only be placed
 * inside a column.
 */
@Composable
fun ColumnScope.MenuSwitch(
    image: Any? = null,
    name: String,
    subtitle: String? = null,
    checked: Boolean,
    showDivider: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    // asButton comes before the padding in the modifier chain, so it acts on the full row bounds,
    // including the 12dp vertical inset, rather than only on the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .asButton(onClick = onClick)
            .padding(start = 8.dp, end = 8.dp, top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null image draws nothing. The text column then starts at the row's own 8dp padding
        // plus its 16dp text padding.
        if (image != null) {
            when (image) {
                is Painter -> {
                    Image(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(28.dp),
                        painter = image,
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                is ImageVector -> {
                    Image(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(28.dp),
                        imageVector = image,
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                is String -> {
                    // A String is treated as an image source and loaded through the image loader's
                    // remembered painter. The clip and surface2 background give the 28dp slot a
                    // rounded tinted backing that shows wherever the picture does not cover it.
                    val painter = rememberImagePainter(image)
                    Image(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(28.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppTheme.colors.surface2),
                        painter = painter,
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                else -> {
                    // Any other non-null type gets an empty rounded placeholder of the same size,
                    // so titles stay aligned across rows.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(28.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppTheme.colors.surface2)
                    )
                }
            }
        }
        // weight(1f) makes the text column take all leftover width, which pushes the switch to the
        // end of the row regardless of title length.
        Column(
            modifier = Modifier.weight(1f).padding(end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = name,
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(16.sp),
            )
            // The subtitle is capped at two lines and truncated with an ellipsis, so a long
            // subtitle cannot push the row taller than that.
            if (subtitle != null) {
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                    text = subtitle,
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.type.font(14.sp),
                )
            }
        }
        // The switch is always enabled, and its toggles go only to onCheckedChange, never to
        // onClick.
        AppSwitch(
            modifier = Modifier.padding(end = 12.dp),
            checked = checked,
            enabled = true,
            onCheckedChange = onCheckedChange,
        )
    }
    // The divider is an empty box whose 1dp minimum height makes it a hairline. Padding comes
    // before background in the chain, so the color starts 64dp in and the line is indented past
    // the leading image.
    if (showDivider) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 1.dp)
                .padding(start = 64.dp)
                .background(AppTheme.colors.textSecondary.copy(alpha = 0.25f))
        )
    }
}

/**
 * Draws a tappable row with an optional leading icon, a title, an optional subtitle and an
 * optional trailing icon. The whole row reports taps through onClick.
 */
@Composable
private fun ColumnScope.MenuItem(
    icon: ImageVector?,
    trailingIcon: ImageVector?,
    title: String,
    subtitle: String?,
    showDivider: Boolean,
    onClick: () -> Unit,
) {
    // The end padding is 12dp here, compared with 8dp in MenuSwitch, because this row has no
    // switch carrying its own end padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .asButton(onClick = onClick)
            .padding(start = 8.dp, end = 12.dp, top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Leading icons are tinted with the primary color through a color filter. When icon is
        // null, the icon slot is dropped and the text shifts left.
        if (icon != null) {
            Image(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(28.dp),
                imageVector = icon,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                colorFilter = AppTheme.colors.primary.colorFilter(),
            )
        }
        Column(
            modifier = Modifier.weight(1f).padding(end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = title,
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(16.sp),
            )
            if (subtitle != null) {
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                    text = subtitle,
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.type.font(14.sp),
                )
            }
        }
        // The trailing icon uses ContentScale.Inside, so a vector smaller than 24dp keeps its size
        // instead of being scaled up. It is tinted with the secondary text color.
        if (trailingIcon != null) {
            Image(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                imageVector = trailingIcon,
                contentDescription = null,
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.textSecondary.colorFilter(),
            )
        }
    }
    // Unlike the MenuSwitch divider, this one has no start padding, so it spans the full width.
    if (showDivider) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 1.dp)
                .background(AppTheme.colors.textSecondary.copy(alpha = 0.25f))
        )
    }
}

/**
 * Draws a bordered, rounded tile with a centered icon over a label. Through weight(1f), each tile
 * takes an equal share of its row.
 */
@Composable
private fun RowScope.MenuButton(
    modifier: Modifier,
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first, so its padding sits outside the border. The clip
    // comes before asButton, which keeps the tap area inside the 12dp rounded corners. The 2dp top
    // padding is applied last and shifts the centered content slightly down.
    Column(
        modifier = modifier
            .weight(1f)
            .fillMaxHeight()
            .border(1.dp, AppTheme.colors.outline, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .asButton(onClick = onClick)
            .padding(top = 2.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is drawn at 24dp and tinted with the primary color.
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = icon,
            contentDescription = null,
            tint = AppTheme.colors.primary,
        )
        // The label sits 4dp below the icon, in the primary text color at 14sp.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = text,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.type.font(fontSize = 14.sp),
        )
    }
}
