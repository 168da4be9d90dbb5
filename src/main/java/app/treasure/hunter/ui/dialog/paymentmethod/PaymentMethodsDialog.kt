/*
 * Renders a modal dialog that lists the view model's payment methods and an offer-acceptance
 * checkbox row, and reports the user's choices through callbacks. The composable collects
 * `PaymentMethodsViewModel.state` and asks the model to refresh each time the dialog becomes
 * visible. Each method row is enabled or dimmed from `state.isOfferAccepted`. The checkbox row
 * flips that flag through `toggleOfferAccepted`, so the checkbox icon and the ROBO row change
 * together. Dismissal, opening the offer and choosing a method are left to the caller.
 */
package app.treasure.hunter.ui.dialog.paymentmethod

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.checkBoxChecked
import app.treasure.hunter.icons.checkBoxUnchecked
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_payment_offer_1
import fentadex.composeapp.generated.resources.di_payment_offer_2
import fentadex.composeapp.generated.resources.di_payment_system_message
import fentadex.composeapp.generated.resources.di_payment_system_title

/**
 * The caller owns visibility: the dialog only reports dismissal through `onDismiss` and never
 * hides itself, so `isVisible` must be set to false in response. The default `model` comes from
 * `viewModel`, so it is shared with the surrounding view model store rather than created fresh on
 * each recomposition.
 */
@Composable
fun PaymentMethodsDialog(
    model: PaymentMethodsViewModel = viewModel { PaymentMethodsViewModel() },
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onClickOffer: () -> Unit,
    onClickPaymentMethod: (method: PaymentMethod) -> Unit
) {
    // Delegating with `by` means any new state the view model emits recomposes the whole dialog,
    // including the method list and the checkbox.
    val state by model.state.collectAsState()

    // Keyed on `isVisible`, this effect restarts whenever visibility flips. The `if` limits
    // refreshing to the false-to-true transition, plus the first composition when the dialog
    // starts visible, so hiding the dialog triggers no reload.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            model.refresh()
        }
    }
    // Compose's `Dialog` calls `onDismissRequest` on back press or on a tap outside it. That
    // request is forwarded unchanged, so both end up in the caller's visibility handling.
    if (isVisible) Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(size = 24.dp),
            color = AppTheme.colors.surface
        ) {
            // A `Box` lets the close icon be aligned to the top-end corner on top of the column,
            // instead of taking a row of its own.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                // The close icon calls the same `onDismiss` as the dialog's own dismissal, so the
                // caller sees one path for all ways of closing.
                Image(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .asButton(bounded = false) { onDismiss.invoke() }
                        .size(48.dp),
                    imageVector = Icons.Rounded.Close,
                    contentDescription = null,
                    contentScale = ContentScale.Inside,
                    colorFilter = AppTheme.colors.onSurface.colorFilter()
                )
                // The bottom padding gives the last row, the offer checkbox, the same 24dp gap
                // from the rounded edge that the title has at the top.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp, start = 24.dp, end = 24.dp),
                        text = stringResource(Res.string.di_payment_system_title),
                        style = AppTheme.type.font(22.sp, FontWeight.Bold),
                        color = AppTheme.colors.textMain,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp, start = 24.dp, end = 24.dp),
                        text = stringResource(Res.string.di_payment_system_message),
                        style = AppTheme.type.font(16.sp, FontWeight.Normal),
                        color = AppTheme.colors.textSecondary,
                        textAlign = TextAlign.Center
                    )
                    // Rows follow the order of `state.paymentMethods`. For example, with the list
                    // containing ROBO and one other method and the offer not accepted, the other
                    // row is drawn at full alpha and enabled, while the ROBO row is passed
                    // `enabled = false` and drawn at 0.5 alpha. Once the offer is accepted, both
                    // rows become enabled.
                    state.paymentMethods.forEach { method ->
                        // ROBO stays disabled until the offer is accepted
                        val isEnabled = if (state.isOfferAccepted) true else method != PaymentMethod.ROBO
                        // The border is drawn before `clip`, and the clip comes before the click
                        // modifier added below, so the click indication stays inside the same 8dp
                        // rounded shape.
                        val modifier = Modifier
                            .padding(top = 16.dp, start = 24.dp, end = 24.dp)
                            .fillMaxWidth()
                            .height(56.dp)
                            .border(1.dp, AppTheme.colors.outline, RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                        // The alpha is applied after the click modifier, so a disabled row still
                        // takes its full size and position and only its drawing fades.
                        Row(
                            modifier = modifier
                                .asButton(enabled = isEnabled) { onClickPaymentMethod(method) }
                                .alpha(if (isEnabled) 1f else 0.5f),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                modifier = Modifier
                                    .height(28.dp),
                                imageVector = method.btnIcon!!, // every PaymentMethod has an icon
                                contentDescription = null,
                                contentScale = ContentScale.FillHeight,
                            )
                            // A method without `btnText` shows only its icon, centred in the row.
                            method.btnText?.let {
                                Text(
                                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                                    text = it,
                                    style = AppTheme.type.font(21.sp, FontWeight.Bold),
                                    color = AppTheme.colors.textMain
                                )
                            }
                        }
                    }
                    // The whole row is clickable and only asks the model to toggle the flag. The
                    // checkbox and the ROBO row update once the new state is collected.
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp, start = 24.dp, end = 24.dp)
                            .fillMaxWidth()
                            .clickable { model.toggleOfferAccepted() },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon and its tint both switch on the same flag: secondary colour
                        // when checked, main text colour when unchecked.
                        Image(
                            modifier = Modifier.size(24.dp),
                            imageVector = if (state.isOfferAccepted) {
                                AppIcons.checkBoxChecked
                            } else {
                                AppIcons.checkBoxUnchecked
                            },
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            colorFilter = if (state.isOfferAccepted) {
                                AppTheme.colors.secondary.colorFilter()
                            } else {
                                AppTheme.colors.textMain.colorFilter()
                            }
                        )
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = stringResource(Res.string.di_payment_offer_1),
                            style = AppTheme.type.font(14.sp, FontWeight.Normal),
                            color = AppTheme.colors.textMain
                        )
                        // This text has its own `clickable` nested inside the row's, so a tap on
                        // it goes to `onClickOffer` and does not toggle the checkbox. Zero start
                        // padding places it directly after the first part of the sentence.
                        Text(
                            modifier = Modifier
                                .padding(start = 0.dp)
                                .clickable { onClickOffer.invoke() },
                            text = stringResource(Res.string.di_payment_offer_2),
                            style = AppTheme.type.font(14.sp, FontWeight.Bold),
                            textDecoration = TextDecoration.Underline,
                            color = AppTheme.colors.textMain
                        )
                    }
                }
            }
        }
    }
}
