/*
 * Describes the finds editor as one immutable value: the entered fields, image and find lists, and
 * flags for loading, processing, errors, the date picker and alert dialogs.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor

import ru.cydenix.kladoiskatel.data.models.AppImage
import ru.cydenix.kladoiskatel.data.models.MyFind

/**
 * Every field has a default, so a no-argument call yields CREATE mode with title "-".
 */
data class FindsEditorState(
    val datetime: Long = 0,
    val mode: Mode = Mode.CREATE,
    val title: String = "-",
    val isProcessing: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val place: String = "",
    val date: String = "",
    val location: String = "",
    val images: List<AppImage> = listOf(),
    val finds: List<MyFind> = listOf(),
    val note: String = "",
    val showDatePicker: Boolean = false,
    val showAlertDelete: Boolean = false,
    val showAlertUnsaved: Boolean = false,
    val visibleAlertSaveError: Boolean = false,
    val visibleAlertSaveSuccess: Boolean = false,
) {
    enum class Mode { CREATE, EDIT }
}
