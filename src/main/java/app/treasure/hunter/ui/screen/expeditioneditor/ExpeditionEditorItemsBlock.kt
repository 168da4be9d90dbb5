/*
 * Builds the editor's scrolling body as lazy list entries in a fixed order: place, date, time,
 * description, a participants header followed by one input per participant, and an items header
 * followed by one row per item. Every value is read from ExpeditionEditorState, and every edit or
 * tap goes straight to a callback. The list never changes the state itself; the caller updates the
 * state and the list recomposes from it. Rows in the two lists report changes by their position in
 * the current list.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.TimeSmall
import app.treasure.hunter.ui.component.SimpleInputField
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorHeader
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionItem
import app.treasure.hunter.ui.theme.AppTheme
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_editor_description
import fentadex.composeapp.generated.resources.scr_expeditions_editor_description_hint
import fentadex.composeapp.generated.resources.scr_expeditions_editor_items
import fentadex.composeapp.generated.resources.scr_expeditions_editor_participant_hint
import fentadex.composeapp.generated.resources.scr_expeditions_editor_participants
import fentadex.composeapp.generated.resources.scr_expeditions_editor_time

/**
 * This is not a composable. It runs inside LazyColumn's content lambda to register entries, and
 * composable calls such as stringResource happen only inside the item lambdas.
 */
fun LazyListScope.ExpeditionEditorItemsBlock(
    state: ExpeditionEditorState,
    onChangePlace: (String) -> Unit,
    onClickGetDate: () -> Unit,
    onClickGetTime: () -> Unit,
    onChangeDescription: (String) -> Unit,
    onClickAddParticipant: () -> Unit,
    onClickRemoveParticipant: () -> Unit,
    onChangeParticipant: (Int, String) -> Unit,
    onClickAddItem: () -> Unit,
    onClickDeleteItem: (Int) -> Unit,
    onChangeItemName: (Int, String) -> Unit,
) {
    item {
        ExpeditionPlaceItem(
            state = state,
            onChangePlace = onChangePlace,
        )
    }
    item {
        ExpeditionDateItem(
            onClickGetDate = onClickGetDate,
            state = state,
        )
    }
    // The time header and its row share one lazy entry, so they always scroll in and out of view
    // together.
    item {
        ExpeditionEditorHeader(stringResource(Res.string.scr_expeditions_editor_time))
        // Unlike the date row, the outer padding here is 8dp above and below, and fillMaxWidth
        // comes before the paddings. Clip, background, clickable and the inner padding keep the
        // same order as the date row, so the tap area keeps the rounded shape.
        Row(
            modifier =
            Modifier.fillMaxWidth().padding(
                    vertical = 8.dp,
            ).padding(
                    horizontal = 16.dp,
            ).heightIn(min = 56.dp).clip(RoundedCornerShape(16.dp)).background(
                    color = AppTheme.colors.surface,
            ).clickable {
                onClickGetTime()
            }.padding(
                    vertical = 8.dp,
                    horizontal = 12.dp,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                imageVector = AppIcons.TimeSmall,
                contentDescription = "",
                colorFilter = ColorFilter.tint(AppTheme.colors.primary),
                contentScale = ContentScale.Inside,
            )
            // ifBlank replaces an empty or whitespace-only time with 00:00, so an unset time reads
            // as midnight; a time of 09:30 is shown unchanged.
            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = state.time.ifBlank { "00:00" },
                color = AppTheme.colors.textMain,
                style = AppTheme.type.pCL,
            )
        }
    }
    item {
        ExpeditionEditorHeader(stringResource(Res.string.scr_expeditions_editor_description))
        // The description input is passed minLines 1 and maxLines 5. Its 16dp bottom padding
        // separates it from the participants header that follows.
        SimpleInputField(
            modifier =
            Modifier.padding(
                    horizontal = 16.dp,
            ).padding(
                    top = 2.dp,
                    bottom = 16.dp,
            ).heightIn(min = 56.dp),
            value = state.description,
            placeholder =
            stringResource(
                    Res.string.scr_expeditions_editor_description_hint,
            ),
            minLines = 1,
            maxLines = 5,
            onValueChange = onChangeDescription,
        )
    }
    // The delete button appears only while there is at least one participant. onDelete passes no
    // index, so the caller decides which participant is removed.
    item {
        ExpeditionEditorHeader(
            text = stringResource(Res.string.scr_expeditions_editor_participants),
            hasAddButton = true,
            hasDeleteButton = state.participants.isNotEmpty(),
            onAdd = onClickAddParticipant,
            onDelete = onClickRemoveParticipant,
        )
    }
    // These entries have no explicit key, so each participant field is tied to its position;
    // editing the third field calls onChangeParticipant(2, text).
    itemsIndexed(items = state.participants) { index, participant ->
        SimpleInputField(
            modifier =
            Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp).heightIn(min = 56.dp),
            value = participant,
            placeholder =
            stringResource(
                    Res.string.scr_expeditions_editor_participant_hint,
            ),
            minLines = 1,
            maxLines = 2,
            onValueChange = { onChangeParticipant(index, it) },
        )
    }
    // Only an add button is shown here; items are removed one at a time through each row's own
    // delete action below.
    item {
        ExpeditionEditorHeader(
            text = stringResource(Res.string.scr_expeditions_editor_items),
            hasAddButton = true,
            onAdd = onClickAddItem,
        )
    }
    // onValueChange and onDelete capture this row's position in state.items when it was composed.
    itemsIndexed(items = state.items) { index, itemName ->
        ExpeditionItem(
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
            value = itemName,
            onValueChange = { onChangeItemName(index, it) },
            onDelete = { onClickDeleteItem(index) },
        )
    }
}
