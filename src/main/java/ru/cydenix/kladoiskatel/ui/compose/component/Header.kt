package ru.cydenix.kladoiskatel.ui.compose.component

import androidx.compose.runtime.Composable
import app.treasure.hunter.ui.screen.marker.component.MarkerHeader

/** A section's header text; the program's section header (MarkerHeader) draws it. */
@Composable
fun Header(text: String) = MarkerHeader(text)
