package app.treasure.hunter.ui.popup

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.treasure.hunter.R
import app.treasure.hunter.ui.component.SimplePopup

@Composable
fun PopupCoinsInfo() {
    // Anchored top-end with 32dp insets, the same placement PopupNote uses, so both popups open in
    // the same corner. Both texts come from string resources.
    SimplePopup(
        alignment = Alignment.TopEnd,
        modifier = Modifier.padding(top = 32.dp, end = 32.dp),
        title = { Text(stringResource(id = R.string.coins)) },
        content = { Text(stringResource(id = R.string.coins_info)) }
    )
}
