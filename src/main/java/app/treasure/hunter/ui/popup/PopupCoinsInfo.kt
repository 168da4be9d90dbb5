package app.treasure.hunter.ui.popup

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.component.SimplePopup

@Composable
fun PopupCoinsInfo() {
    // Anchored top-end with 32dp insets, the same placement PopupNote uses, so both popups open in
    // the same corner. The control is the info icon; the content lists the coin conditions.
    SimplePopup(
        alignment = Alignment.TopEnd,
        modifier = Modifier.padding(top = 32.dp, end = 32.dp),
        control = PopupCoinsInfoSingletons.headerIcon,
        content = PopupCoinsInfoSingletons.conditionsList
    )
}
