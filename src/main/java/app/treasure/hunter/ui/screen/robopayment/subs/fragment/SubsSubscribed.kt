/*
 * Lays out the subscribed view of the subscriptions screen as children of an enclosing Column. A
 * banner image, a bold centered header and three feature strings always appear first. The content
 * then branches on state.subscriptions: it shows a centered message when the list is empty and one
 * SubsSubscription row per entry otherwise. Only the subscriptions list is read from the state.
 * Every element goes straight into the caller's ColumnScope, so the caller's arrangement and any
 * scrolling apply to it.
 */
package app.treasure.hunter.ui.screen.robopayment.subs.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.screen.robopayment.subs.SubsState
import app.treasure.hunter.ui.screen.robopayment.subs.component.SubsFeatures
import app.treasure.hunter.ui.screen.robopayment.subs.component.SubsSubscription
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.img_sub_year
import fentadex.composeapp.generated.resources.scr_subs_feature_1
import fentadex.composeapp.generated.resources.scr_subs_feature_2
import fentadex.composeapp.generated.resources.scr_subs_feature_3
import fentadex.composeapp.generated.resources.scr_subs_subscribed_header
import fentadex.composeapp.generated.resources.scr_subs_no_subs

/**
 * Declared on ColumnScope so the children stack vertically in the caller's column and
 * align(Alignment.CenterHorizontally) is available for the features block.
 */
@Composable
fun ColumnScope.SubsSubscribed(state: SubsState) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
    ) {
        // ContentScale.FillWidth with wrapContentHeight scales the banner to the box width and
        // lets its height follow the image's aspect ratio.
        Image(
            painter = painterResource(Res.drawable.img_sub_year),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth,
        )
    }
    Text(
        text = stringResource(Res.string.scr_subs_subscribed_header),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp),
        color = AppTheme.colors.textMain,
        style = AppTheme.type.font(
            weight = FontWeight.Bold,
            fontSize = 24.sp
        ),
        textAlign = TextAlign.Center,
    )
    // The three feature strings are passed in a fixed order, so SubsFeatures receives them as
    // resource 1, 2, 3.
    SubsFeatures(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(start = 24.dp, top = 24.dp, end = 24.dp),
        features = listOf(
            stringResource(Res.string.scr_subs_feature_1),
            stringResource(Res.string.scr_subs_feature_2),
            stringResource(Res.string.scr_subs_feature_3),
        )
    )
    if (state.subscriptions.isEmpty()) {
        // A fixed 200.dp height reserves space in the empty case and centers the message
        // vertically within it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(Res.string.scr_subs_no_subs),
                modifier = Modifier.padding(horizontal = 32.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.type.font(
                    weight = FontWeight.Normal,
                    fontSize = 16.sp
                ),
                textAlign = TextAlign.Center,
            )
        }
    } else {
        AppSpacer(height = 16.dp)
        // Rows are emitted in list order with no key, and each subscription yields exactly one
        // SubsSubscription.
        state.subscriptions.forEach {
            SubsSubscription(
                subscription = it,
                onClick = {}
            )
        }
        // The bottom spacing is added only in the non-empty branch, after the last row.
        AppSpacer(height = 48.dp)
    }
}
