/*
 * Renders the coin collection section: a header with an add action, then either an empty-state
 * message or one editable row per user coin. The rows keep no copy of the coin data. Price edits,
 * condition picks and deletions go out through callbacks, and a row shows new values only when the
 * caller passes an updated UserCoin back in. The only local state is each row's expanded flag.
 * That flag picks the corner shapes of the card and the condition box, and controls whether the
 * condition picker popup is composed.
 */
package app.treasure.hunter.ui.component.coin.userprops.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddCircle
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.treasure.hunter.data.model.core.CoinCondition
import app.treasure.hunter.data.model.core.UserCoin
import app.treasure.hunter.ui.component.AppBackHandler
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_collection_coin_collection_add
import fentadex.composeapp.generated.resources.di_collection_coin_collection_empty
import fentadex.composeapp.generated.resources.di_collection_coin_hint_price
import fentadex.composeapp.generated.resources.di_collection_coin_title_collection

/**
 * As a ColumnScope extension it emits its header, message or rows straight into the caller's
 * Column instead of wrapping them in a layout of its own, so the caller decides the outer spacing
 * and scrolling.
 */
@Composable
fun ColumnScope.CoinUserPropsCollection(
    userCoins: List<UserCoin>,
    onChangePrice: (UserCoin, String) -> Unit,
    onClickAddCoin: () -> Unit,
    onClickDeleteCoin: (UserCoin) -> Unit,
    onClickCondition: (UserCoin, CoinCondition) -> Unit,
) {
    // The title gets weight 1f, so it takes all remaining width and pushes the add button to the
    // end of the header.
    Row(
        modifier = Modifier.padding(start = 28.dp, top = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.di_collection_coin_title_collection),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(fontSize = 16.sp),
        )
        // The clip comes before asButton and the padding after it, so the clickable area includes
        // the 12dp by 8dp padding and anything drawn by the modifiers that follow stays inside the
        // 8dp rounded shape.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(8.dp))
                .asButton(onClick = onClickAddCoin)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(Res.string.di_collection_coin_collection_add),
                modifier = Modifier.padding(end = 4.dp),
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(fontSize = 15.sp, weight = FontWeight.Medium)
                    .copy(letterSpacing = 1.1.sp),
            )
            // The icon has a null contentDescription, so the neighbouring add label is the only
            // text tied to this button.
            Image(
                imageVector = Icons.Rounded.AddCircle,
                contentDescription = null,
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.textMain.colorFilter(),
            )
        }
    }

    // An empty list shows only the centred message, and neither 8dp spacer is emitted.
    if (userCoins.isEmpty()) {

        Text(
            text = stringResource(Res.string.di_collection_coin_collection_empty),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 48.dp),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.type.font(fontSize = 14.sp),
        )
    } else {

        AppSpacer(height = 8.dp)

        // Rows are emitted without a key, so each row's remembered expanded flag belongs to its
        // position in the loop rather than to a particular coin.
        userCoins.forEach { coin ->
            UserCoinView(
                userCoin = coin,
                onChangePrice = onChangePrice,
                onSelectCondition = onClickCondition,
                onClickDeleteCoin = onClickDeleteCoin
            )
        }

        AppSpacer(height = 8.dp)
    }
}

/**
 * Draws one coin as a delete icon followed by a rounded card holding the price field, the currency
 * sign and the condition selector.
 */
@Composable
private fun UserCoinView(
    userCoin: UserCoin,
    onChangePrice: (UserCoin, String) -> Unit,
    onSelectCondition: (UserCoin, CoinCondition) -> Unit,
    onClickDeleteCoin: (UserCoin) -> Unit,
) {
    // Plain remember with no key, so the flag lasts as long as this row keeps its place in the
    // composition, and every new row starts collapsed.
    var expanded by remember { mutableStateOf(false) }

    // The four-value RoundedCornerShape runs topStart, topEnd, bottomEnd, bottomStart. When
    // expanded, only the bottom-end corner, the one under the condition box, becomes square so the
    // card meets the dropdown. derivedStateOf rereads expanded, so the shape changes without any
    // remember key.
    val cardShape by remember {
        derivedStateOf {
            if (expanded) RoundedCornerShape(10.dp, 10.dp, 0.dp, 10.dp)
            else RoundedCornerShape(10.dp)
        }
    }

    // In spite of its name, this shape clips the condition box. When expanded, both of its bottom
    // corners become square so it joins the popup column, whose top corners are square as well.
    val priceShape by remember {
        derivedStateOf {
            if (expanded) RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
            else RoundedCornerShape(10.dp)
        }
    }

    // The outer row is a fixed 40dp tall. The card inside it is also 40dp, and the popup offset
    // below depends on that same height.
    Row(
        modifier = Modifier
            .padding(horizontal = 48.dp, vertical = 6.dp)
            .fillMaxWidth()
            .height(40.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The delete icon is 32dp inside a 40dp top-aligned row, so it sits 8dp higher than the
        // centred card content.
        Image(
            imageVector = Icons.Rounded.Delete,
            contentDescription = null,
            modifier = Modifier
                .asButton(color = null) { onClickDeleteCoin(userCoin) }
                .size(32.dp),
            contentScale = ContentScale.Inside,
            colorFilter = AppTheme.colors.textSecondary.colorFilter()
        )
        Row(
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(cardShape)
                .background(AppTheme.colors.surface1),
            verticalAlignment = Alignment.CenterVertically
        ) {
            //Price
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint and the text field share one Box and are both end-aligned, so the hint
                // shows as a placeholder under the empty field and disappears once price has any
                // character.
                if (userCoin.price.isEmpty()) {
                    Text(
                        text = stringResource(Res.string.di_collection_coin_hint_price),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.End,
                        style = AppTheme.type.font(fontSize = 15.sp),
                    )
                }
                // The field is fully controlled: it shows userCoin.price, so typed text only
                // appears after the caller stores it and recomposes with the new coin. The Decimal
                // keyboard type only asks for a numeric keyboard and does not filter pasted or
                // hardware input, so onChangePrice receives raw text.
                BasicTextField(
                    value = userCoin.price,
                    onValueChange = { onChangePrice(userCoin, it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp),
                    textStyle = AppTheme.type.font(fontSize = 15.sp).copy(
                        color = AppTheme.colors.textMain,
                        textAlign = TextAlign.End
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    cursorBrush = SolidColor(Color.Black),
                )
            }
            //Currency
            Text(
                text = "₽",
                modifier = Modifier.padding(horizontal = 8.dp),
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(fontSize = 15.sp),
            )
            //Condition
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .fillMaxHeight()
                    .clip(priceShape)
                    .background(AppTheme.colors.surface2),
                contentAlignment = Alignment.TopStart,
            )
            {
                // The tap target fills the whole 56dp by 40dp condition box and flips expanded, so
                // a second tap on the box closes an open picker.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .asButton(onClick = { expanded = !expanded }),
                    contentAlignment = Alignment.Center
                ) {
                    // CoinCondition.symbol is a string resource, so the label follows the app
                    // locale.
                    Text(
                        text = stringResource(userCoin.condition.symbol),
                        color = AppTheme.colors.textMain,
                        style = AppTheme.type.font(fontSize = 14.sp, weight = FontWeight.Bold)
                    )
                }
                // The popup is composed only while the row is expanded, so clearing the flag from
                // any path removes it.
                if (expanded) {
                    // The popup is placed at the top start of the condition box. The 40dp top
                    // padding in the column below moves the list down to the box's bottom edge,
                    // and its 56dp width matches the box. A touch outside the popup calls
                    // onDismissRequest, which collapses the row.
                    Popup(
                        alignment = Alignment.TopStart,
                        onDismissRequest = { expanded = false },
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(top = 40.dp)
                                .width(56.dp)
                                .wrapContentHeight()
                                .clip(
                                    RoundedCornerShape(
                                        topStart = 0.dp, topEnd = 0.dp,
                                        bottomEnd = 10.dp, bottomStart = 10.dp
                                    )
                                )
                                .background(AppTheme.colors.surface2)
                        ) {
                            // There is one 40dp option per CoinCondition entry, in declaration
                            // order, so with five entries the list would be 200dp tall. These
                            // options are only reachable while expanded, so the toggle always
                            // closes the picker before the choice is reported. The choice is
                            // reported even when it equals the current condition.
                            CoinCondition.entries.forEach { condition ->
                                Box(
                                    modifier = Modifier
                                        .size(width = 56.dp, height = 40.dp)
                                        .asButton(
                                            onClick = {
                                                expanded = !expanded
                                                onSelectCondition(userCoin, condition)
                                            },
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = stringResource(condition.symbol),
                                        color = AppTheme.colors.textMain,
                                        style = AppTheme.type.font(
                                            fontSize = 14.sp,
                                            weight = FontWeight.Bold
                                        ),
                                    )
                                }
                            }
                        }
                        // This handler is composed only while the popup is open, and its lambda
                        // collapses the row.
                        AppBackHandler { expanded = false }
                    }
                }
            }
        }
    }
}
