package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorAdd

/** The editor's "add" row; the program's ExpeditionEditorAdd draws it. */
@Composable
fun FindsEditorAdd(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    ExpeditionEditorAdd(modifier = modifier, text = text, onClick = onClick)
