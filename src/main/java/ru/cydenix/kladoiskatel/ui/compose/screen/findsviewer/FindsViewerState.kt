/*
 * Everything the finds viewer screen draws from, kept as one immutable value.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer

import ru.cydenix.kladoiskatel.data.models.AppImage

/**
 * The defaults describe loading: isLoading is true, there is no error, date, place and note read
 * "-", and location, images and finds are empty.
 */
data class FindsViewerState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val date: String = "-",
    val place: String = "-",
    val location: String? = null,
    val locationCopyable: Boolean = false,
    val images: List<AppImage> = emptyList(),
    val finds: List<String> = emptyList(),
    val note: String = "-",
)
