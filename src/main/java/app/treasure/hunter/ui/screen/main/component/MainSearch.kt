/*
 * Shows a full-screen search overlay with a text field and a list of matching places. It keeps no
 * state of its own: the caller supplies the query and the places, and gets text edits through
 * onQueryChange, result taps through onClickPlace and dismissal through onDismiss. The field and
 * the list change only when the caller passes back a new query and a new places list. Tapping the
 * dimmed backdrop or the back arrow dismisses the overlay, while taps on the card itself are
 * absorbed.
 */
package app.treasure.hunter.ui.screen.main.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.AppPlace
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.backgroundColor
import app.treasure.hunter.utils.ext.safeSystemBars

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_main_search_hint

/**
 * When visible is false, nothing is composed at all. The field, its text and the list leave the
 * composition, so they appear again only when the caller sets visible back to true.
 */
@Composable
fun MainSearch(
    visible: Boolean,
    query: String,
    places: List<AppPlace>,
    onQueryChange: (String) -> Unit,
    onClickPlace: (AppPlace) -> Unit,
    onDismiss: () -> Unit,
) {
    // imePadding comes before backgroundColor, so the half-transparent dim and all the content
    // stop at the top of the keyboard rather than sitting under it.
    if (visible) Box(
        Modifier
            .fillMaxSize()
            .imePadding()
            .backgroundColor(Color.Black.copy(alpha = 0.5f))
            .safeSystemBars(statusBar = true, navigationBar = true)
            .pointerInput(Unit) {
                // Any tap on the backdrop that no child has consumed dismisses the overlay,
                // including taps in the space below the card.
                detectTapGestures {
                    onDismiss()
                }
            },
        contentAlignment = Alignment.TopStart
    ) {

        // The empty tap detector consumes taps that land on the card. Without it, a tap on the
        // card's padding or on a gap between rows would reach the backdrop's detector and call
        // onDismiss.
        Surface(
            Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .pointerInput(Unit) { detectTapGestures { } },
            shape = RoundedCornerShape(16.dp),
            elevation = 1.dp
        ) {

            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The back arrow dismisses directly through the same onDismiss callback as a
                    // backdrop tap. Its 56dp size matches the row height, so the touch area fills
                    // the row's full height.
                    Image(
                        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier
                            .asButton(bounded = false, onClick = onDismiss)
                            .size(56.dp),
                        contentScale = ContentScale.Inside
                    )

                    // The typed text uses the main colour at 18sp. The hint below uses the same
                    // 18sp size in the secondary colour, so the hint and the typed text line up in
                    // the same place.
                    val textStyle = AppTheme.type.font(
                        fontSize = 18.sp
                    ).copy(
                        color = AppTheme.colors.textMain
                    )

                    Box(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // BasicTextField has no placeholder, so the hint is drawn behind the field
                        // in the same CenterStart box. It shows only while the query is empty.
                        if (query.isEmpty()) {
                            Text(
                                text = stringResource(Res.string.scr_main_search_hint),
                                color = AppTheme.colors.textSecondary,
                                style = AppTheme.type.font(fontSize = 18.sp)
                            )
                        }
                        // The field is controlled: each keystroke goes to onQueryChange, and the
                        // shown text changes only after the caller recomposes with the new query.
                        // Passing a String rather than a TextFieldValue leaves the cursor and
                        // selection to the field itself.
                        BasicTextField(
                            value = query,
                            onValueChange = onQueryChange,
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            textStyle = textStyle,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Sentences
                            ),
                            cursorBrush = SolidColor(Color.Black)
                        )
                    }

                    // The clear button shows only while there is text. Its onQueryChange("")
                    // leads, after recomposition, to the hint showing again and this button
                    // disappearing.
                    if (query.isNotEmpty()) {
                        Image(
                            imageVector = Icons.Rounded.Close,
                            contentDescription = null,
                            modifier = Modifier
                                .asButton(bounded = false) { onQueryChange("") }
                                .size(56.dp),
                            contentScale = ContentScale.Inside
                        )
                    }
                }

                // With an empty places list, only the 56dp search row is drawn, so the card
                // shrinks to that row.
                if (places.isNotEmpty()) {

                    // Padding is applied before backgroundColor, so this 1dp divider line is inset
                    // 32dp on each side rather than spanning the card.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(horizontal = 32.dp)
                            .backgroundColor(AppTheme.colors.outline.copy(alpha = 0.5f))
                    )

                    LazyColumn {
                        // Items are keyed by place.id, so ids must be unique within places,
                        // because LazyColumn rejects duplicate keys. Stable keys also let a row
                        // keep its state when the filtered list reorders.
                        items(
                            items = places,
                            key = { it.id }
                        ) { place ->
                            Column {
                                // asButton comes before padding, so the clickable area covers the
                                // whole padded row and not just the text.
                                Column(
                                    Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .asButton { onClickPlace(place) }
                                        .padding(horizontal = 16.dp, vertical = 12.dp)
                                ) {
                                    Text(
                                        text = place.name,
                                        color = AppTheme.colors.textMain,
                                        style = AppTheme.type.font(
                                            fontSize = 16.sp
                                        )
                                    )
                                    // Long descriptions are cut to two lines with an ellipsis,
                                    // which keeps the rows close in height.
                                    Text(
                                        text = place.descr,
                                        modifier = Modifier.padding(top = 2.dp),
                                        color = AppTheme.colors.textSecondary,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = AppTheme.type.font(
                                            fontSize = 14.sp
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
