package ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.compose.component.ValueField

/**
 * Поле с местоположением находки и, если его можно скопировать, кнопкой копирования.
 */
internal class LocationField(
    private val value: String,
    private val state: FindsViewerState,
    private val onClickLocationCopy: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // The shown value comes from the constructor, and state only decides copyability. When
            // locationCopyable is false, iconEnd is null, but onClickLocationCopy is still passed
            // either way.
            ValueField(
                padding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                header = stringResource(R.string.scr_finds_viewer_location),
                iconStart = ImageVector.vectorResource(R.drawable.ic_location_pin),
                iconEnd = (if (state.locationCopyable) ImageVector.vectorResource(R.drawable.ic_copy_2) else null),
                minLines = 1,
                text = value,
                onClickEndIcon = onClickLocationCopy
            )
        }
    }
}
