/*
 * Shows state.place in a ValueField inside a lazy list item, with 16dp side padding and at least
 * one line.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import ru.cydenix.kladoiskatel.ui.compose.component.ValueField

/**
 * Значение поля «Местонахождение».
 */
internal class PlaceField(
    private val state: FindsViewerState,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // No header or icons are passed, so those ValueField parameters keep their defaults.
            ValueField(
                padding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                minLines = 1,
                text = state.place,
            )
        }
    }
}
