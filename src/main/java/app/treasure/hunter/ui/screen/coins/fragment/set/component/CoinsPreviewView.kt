/*
 * Renders one coin as a rounded card. A custom Layout places the coin image, name, parameter rows,
 * note and rarity badge, and a "more" button; below it comes an optional list of the user's own
 * copies. Each child is tagged with a key from CoinsPreviewLayoutIds, and the remembered
 * MeasurePolicy finds children by those keys. It measures them in a set order (image, more, title,
 * icons, params) because later widths subtract earlier sizes, then places them. KeyValue and
 * UserCoin are small row helpers for the parameter lines and the collection entries.
 */
package app.treasure.hunter.ui.screen.coins.fragment.set.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.data.model.core.CoinUserProps
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.MoreHoriz
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.popup.PopupNote
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

import com.seiko.imageloader.rememberImagePainter

import kotlin.math.max

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_set_mint
import fentadex.composeapp.generated.resources.fr_coins_set_price
import fentadex.composeapp.generated.resources.fr_coins_set_year

/**
 * Whole-card taps go to onClick, while the "more" icon and the rarity badge carry their own
 * handlers, onClickMore and onClickRarity.
 */
@Composable
fun CoinsPreviewView(
    preview: CoinPreview,
    onClick: () -> Unit,
    onClickMore: () -> Unit,
    onClickRarity: () -> Unit,
) {
    preview.userProps
    val userProps = preview.userProps
    val userCollection = userProps?.collection
    val hasCollection = !userCollection.isNullOrEmpty()
    // False when userProps is null or its color is NONE; in that case the border below gets zero
    // width.
    val hasColor = preview.userProps?.let { userProps -> userProps.color != CoinUserProps.UserColor.NONE }
        ?: false
    // Falls back to transparent when there are no user props, so the zero-width border draws
    // nothing.
    val borderColor = preview.userProps?.color?.color ?: Color.Transparent
    val shape = RoundedCornerShape(16.dp)
    Surface(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .border(if (hasColor) 1.dp else 0.dp, borderColor, shape),
        shape = shape
    ) {
        Column {
            // The same remembered instance feeds both the layoutId modifiers and the measure
            // policy, so lookups match.
            val ids = remember { CoinsPreviewLayoutIds() }
            // Image on the left, title over params beside it, icons centered at the right edge,
            // and the "more" button sticking out over the top-right corner.
            val measurePolicy = remember {
                // The policy captures only ids, so remembering it without keys keeps no stale coin
                // data across recompositions.
                MeasurePolicy { measurables, constraints ->
                    val img = measurables.firstOrNull { measurable -> measurable.layoutId == ids.img }
                    // The image is a square one 2.9th of the width, truncated; with maxWidth 1080
                    // that is 1080 / 2.9 = 372.4, so 372 px.
                    val imgSize = (constraints.maxWidth / 2.9f).toInt()
                    val imgPlaceable = img?.measure(Constraints.fixed(imgSize, imgSize))

                    val more = measurables.firstOrNull { it.layoutId == ids.more }
                    // The "more" icon is measured as a square whose side is its max intrinsic
                    // height, which with size(48.dp) is 48 dp in pixels; 0 if the child is
                    // missing.
                    val moreHeight = more?.maxIntrinsicHeight(constraints.maxWidth) ?: 0
                    val morePlaceable = more?.measure(Constraints.fixed(moreHeight, moreHeight))

                    val title = measurables.firstOrNull { measurable -> measurable.layoutId == ids.title }
                    // The title sits between the image and the "more" button. With 1080 width, a
                    // 372 image and a 144 button, it gets 564 px, and its height is whatever up to
                    // two lines need at that width.
                    val titleWidth = constraints.maxWidth - imgSize - moreHeight
                    val titleHeight = title?.maxIntrinsicHeight(titleWidth) ?: 0
                    val titlePlaceable =
                        title?.measure(Constraints.fixed(titleWidth, titleHeight))

                    val icons = measurables.firstOrNull { measurable -> measurable.layoutId == ids.icons }
                    // The icons row is always present, so even with no note or badge its width is
                    // at least its 12.dp end padding.
                    val iconsWidth = icons?.maxIntrinsicWidth(constraints.maxHeight) ?: 0
                    val iconsHeight = icons?.maxIntrinsicHeight(iconsWidth) ?: 0
                    val iconsPlaceable =
                        icons?.measure(Constraints.fixed(iconsWidth, iconsHeight))

                    val params = measurables.firstOrNull { measurable -> measurable.layoutId == ids.params }
                    // The params column is narrowed by the icons width instead of the "more"
                    // button, because the icons are centred at the right edge beside it.
                    val paramsWidth = constraints.maxWidth - imgSize - iconsWidth
                    val paramsHeight = params?.maxIntrinsicHeight(paramsWidth) ?: 0
                    val paramsPlaceable =
                        params?.measure(Constraints.fixed(paramsWidth, paramsHeight))

                    // The card is as tall as the image or the title plus params, whichever is
                    // larger; the image and icons are then centred vertically in that height.
                    val maxHeight = max(imgSize, paramsHeight + titleHeight)
                    layout(constraints.maxWidth, maxHeight) {
                        imgPlaceable?.place(0, ((maxHeight - imgSize) * 0.5f).toInt())
                        // The button is pushed partly past the top-right corner. For moreHeight
                        // 144 and width 1080, x = 1080 − 136.8 → 943, so 7 px stick out to the
                        // right. The unary minus applies after toInt, so y = −(25.92 → 25) = −25.
                        // The clip(shape) on the Layout cuts whatever falls outside the rounded
                        // bounds.
                        morePlaceable?.place(
                            constraints.maxWidth.toFloat().minus(0.95f * moreHeight.toFloat())
                                .toInt(),
                            -0.18f.times(moreHeight.toFloat())
                                .toInt()
                        )
                        titlePlaceable?.place(imgSize, 0)
                        iconsPlaceable?.place(
                            constraints.maxWidth - iconsWidth,
                            ((maxHeight - iconsHeight) * 0.5f).toInt()
                        )
                        // Params start right under the title, at the same left edge next to the
                        // image.
                        paramsPlaceable?.place(imgSize, titleHeight)
                    }
                }
            }
            // Clipping before asButton keeps the click area inside the rounded shape.
            Layout(
                modifier = Modifier
                    .clip(shape)
                    .asButton(onClick = onClick),
                measurePolicy = measurePolicy,
                content = {
                    Image(
                        modifier = Modifier
                            .layoutId(ids.img)
                            .padding(vertical = 12.dp),
                        painter = rememberImagePainter(preview.image),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                    Image(
                        modifier = Modifier
                            .layoutId(ids.more)
                            .asButton(null, false, onClick = onClickMore)
                            .size(48.dp),
                        imageVector = AppIcons.MoreHoriz,
                        contentDescription = null,
                        contentScale = ContentScale.Inside,
                        colorFilter = AppTheme.colors.textSecondary.colorFilter()
                    )
                    Text(
                        modifier = Modifier
                            .layoutId(ids.title)
                            .wrapContentHeight()
                            .padding(start = 0.dp, top = 16.dp, end = 8.dp),
                        text = preview.name,
                        color = AppTheme.colors.textMain,
                        style = AppTheme.type.font(18.sp, FontWeight.Bold),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Column(
                        modifier = Modifier
                            .layoutId(ids.params)
                            .wrapContentHeight()
                            .padding(start = 0.dp, top = 2.dp, bottom = 12.dp, end = 8.dp)
                    ) {
                        KeyValue(
                            Modifier,
                            stringResource(Res.string.fr_coins_set_year),
                            preview.year.toString()
                        )
                        // A null mint shows as a plain dash.
                        KeyValue(
                            Modifier,
                            stringResource(Res.string.fr_coins_set_mint),
                            preview.yard ?: "-"
                        )
                        // A null price still gets the ruble sign, showing "- ₽".
                        KeyValue(
                            Modifier,
                            stringResource(Res.string.fr_coins_set_price),
                            "${preview.priceVf ?: "-"} ₽"
                        )
                    }
                    Row(
                        modifier = Modifier
                            .layoutId(ids.icons)
                            .wrapContentHeight()
                            .padding(end = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The note popup appears only when the note is non-null and not empty.
                        preview.userProps?.note?.also { note ->
                            if (note.isNotEmpty()) {
                                PopupNote(note)
                            }
                        }
                        // The badge appears for any non-null rarity code, even an empty one, and
                        // taps on it call onClickRarity.
                        preview.rarityCode?.also { code ->
                            Box(
                                modifier = Modifier
                                    .asButton(null, false, onClick = onClickRarity)
                                    .size(36.dp)
                                    .clip(CircleShape)
                                    .background(AppTheme.colors.secondary),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = code,
                                    color = AppTheme.colors.onSecondary,
                                    style = AppTheme.type.font(14.sp, FontWeight.Bold)
                                )
                            }
                        }
                    }
                }
            )
            // Shown only when userProps has a collection with at least one entry, as computed into
            // hasCollection above.
            if (hasCollection) {
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .wrapContentSize(),
                    text = "В колелкции",
                    color = AppTheme.colors.textMain,
                    style = AppTheme.type.font(15.sp, FontWeight.Normal),
                )
                AppSpacer(null, 4.dp)
                preview.userProps?.collection?.forEach { coin ->
                    val price = coin.price.ifEmpty { "-" }
                    // The condition's symbol is a string resource, resolved here to the text shown
                    // in the chip.
                    UserCoin(
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                        stringResource(coin.condition.symbol),
                        "$price ₽"
                    )
                }
                AppSpacer(null, 12.dp)
            }
        }
    }
}

/**
 * One parameter line: the label in the secondary text colour, then the value in the primary colour
 * 2 dp after it, with 2 dp top padding separating stacked lines.
 */
@Composable
private fun KeyValue(modifier: Modifier, key: String, value: String) {
    Row(
        modifier = modifier
            .padding(top = 2.dp)
            .wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .wrapContentSize(),
            text = key,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.type.font(14.sp),
        )
        Text(
            modifier = Modifier
                .padding(start = 2.dp)
                .wrapContentSize(),
            text = value,
            color = AppTheme.colors.primary,
            style = AppTheme.type.font(14.sp, FontWeight.Medium),
        )
    }
}

/**
 * One owned-copy row: the condition in a fixed 48 dp rounded chip with centred text, then the
 * price 8 dp to its right.
 */
@Composable
private fun UserCoin(modifier: Modifier, condition: String, value: String) {
    Row(
        modifier = modifier
            .wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed width keeps the price column aligned across rows whatever the symbol length.
        Text(
            modifier = Modifier
                .width(48.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(AppTheme.colors.surface2)
                .padding(vertical = 4.dp),
            text = condition,
            color = AppTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = AppTheme.type.font(14.sp, FontWeight.Medium),
        )
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .wrapContentSize(),
            text = value,
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(14.sp, FontWeight.Medium),
        )
    }
}
