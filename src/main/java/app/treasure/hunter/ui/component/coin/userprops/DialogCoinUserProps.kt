/*
 * Shows a bottom sheet for editing a user's own data about one coin: owned copies with price and
 * condition, a color mark, a note, a Save action and, for coins already in the collection, a
 * Delete action. Every displayed value comes from the state of CoinUserPropsViewModel, and every
 * edit is forwarded to a model method, so the composable itself holds only the scroll position.
 * The model is refreshed when the sheet becomes visible. Save and Delete go through the model,
 * report any non-null result to onPropsChanged, and then request dismissal.
 */
package app.treasure.hunter.ui.component.coin.userprops

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.data.model.core.CoinUserProps
import app.treasure.hunter.ui.component.AppButton
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.component.Divider
import app.treasure.hunter.ui.component.SimpleBottomSheet
import app.treasure.hunter.ui.component.TopDivider
import app.treasure.hunter.ui.component.coin.userprops.component.CoinUserPropsCollection
import app.treasure.hunter.ui.component.coin.userprops.component.CoinUserPropsColor
import app.treasure.hunter.ui.component.coin.userprops.component.CoinUserPropsNote
import app.treasure.hunter.ui.component.coin.userprops.component.CoinUserPropsToolbar
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_collection_coin_save

/**
 * The default model comes from viewModel with a factory, so it is scoped to the surrounding
 * ViewModelStoreOwner rather than to this composition; callers can pass their own instance.
 */
@Composable
fun DialogCoinUserProps(
    visible: Boolean,
    model: CoinUserPropsViewModel = viewModel { CoinUserPropsViewModel() },
    onDismissRequest: () -> Unit,
    onPropsChanged: (CoinUserProps) -> Unit
) {
    // Keyed on visible, the effect reruns on every change of the flag, but refresh runs only when
    // the flag turns true or the sheet is first composed already visible; hiding the sheet leaves
    // model state untouched.
    LaunchedEffect(visible) {
        if (visible) model.refresh()
    }
    SimpleBottomSheet(
        visible = visible,
        cornerRadius = 24.dp,
        backgroundColor = AppTheme.colors.surface,
        onDismissRequest = onDismissRequest
    ) {
        // State is read through state.value at each use, so a new state recomposes the parts that
        // read it.
        val state = model.state.collectAsState()
        // One scroll state is shared by TopDivider and the body's verticalScroll, so both refer to
        // the same scroll position.
        val scrollState = rememberScrollState()
        // Toolbar
        CoinUserPropsToolbar(
            image = state.value.image,
            name = state.value.name,
            mint = state.value.mint,
            year = state.value.year,
            onClickClose = onDismissRequest
        )
        // Divider
        TopDivider(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            scrollState = scrollState,
            horizontalPadding = 16.dp,
            height = 0.5.dp
        )
        // Body
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Collection
            val updateUserCoin = remember(model) { model::changeUserCoinPrice }
            // Each bound method reference is remembered per model, so the children get the same
            // function instance across recompositions instead of a fresh reference that would
            // count as a changed parameter.
            val addUserCoin = remember(model) { model::addUserCoin }
            val deleteUserCoin = remember(model) { model::deleteUserCoin }
            val selectCondition = remember(model) { model::selectUserCoinCondition }
            CoinUserPropsCollection(
                userCoins = state.value.collection,
                onChangePrice = updateUserCoin,
                onClickAddCoin = addUserCoin,
                onClickDeleteCoin = deleteUserCoin,
                onClickCondition = selectCondition
            )
            // Divider
            Divider(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fillWidthFraction = 0.75f,
                height = 0.5.dp
            )
            // Colors
            val selectColor = remember(model) { model::selectColor }
            CoinUserPropsColor(
                selectedColor = state.value.color,
                onClickColor = selectColor
            )
            // Divider
            Divider(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fillWidthFraction = 0.75f,
                height = 0.5.dp
            )
            // Note
            val changeNote = remember(model) { model::changeNote }
            CoinUserPropsNote(
                value = state.value.note,
                onValueChanged = changeNote
            )
            // Actions
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .height(48.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Delete
                if (state.value.inCollection) {
                    // Keyed on the model and both callbacks, so the lambda is rebuilt only when
                    // one of them changes and never calls a stale callback.
                    val onDelete = remember(model, onPropsChanged, onDismissRequest) {
                        {
                            // delete returns a nullable CoinUserProps; only a non-null result is
                            // reported, and the sheet is dismissed either way.
                            model.delete()?.let { onPropsChanged(it) }
                            onDismissRequest()
                        }
                    }
                    // In the 48 dp high row, fillMaxHeight plus aspect ratio 1 makes this a 48 by
                    // 48 dp square icon button.
                    AppButton(
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1f),
                        icon = Icons.Rounded.Delete,
                        backgroundColor = AppTheme.colors.surface2,
                        contentColor = AppTheme.colors.onSurface,
                        cornerRadius = 12.dp,
                        enabled = true,
                        onClick = onDelete
                    )
                    // The gap sits inside the branch, so without the delete button Save starts at
                    // the row's left edge and its weight takes the full width.
                    AppSpacer(width = 12.dp)
                }
                // Kotlin's uppercase() is locale-invariant, so the label casing does not depend on
                // the device locale.
                val saveText = stringResource(Res.string.di_collection_coin_save).uppercase()
                val onSave = remember(model, onPropsChanged, onDismissRequest) {
                    {
                        // The button is enabled by isChanged; a null from save skips
                        // onPropsChanged, but the sheet still closes.
                        model.save()?.let { onPropsChanged(it) }
                        onDismissRequest()
                    }
                }
                // Save
                AppButton(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    text = saveText,
                    backgroundColor = AppTheme.colors.secondary,
                    contentColor = AppTheme.colors.onSecondary,
                    cornerRadius = 12.dp,
                    enabled = state.value.isChanged,
                    onClick = onSave
                )
            }
        }
    }
}
