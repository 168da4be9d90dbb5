/*
 * Holds one immutable snapshot of the expedition editor: form fields, loading and upload flags,
 * and which alert is visible. As a data class, it can be replaced through copy and compared by
 * value. Its defaults describe an empty form in CREATE mode with no alert showing.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.data.model.core.MyFind

data class ExpeditionEditorState(
    val timestamp: Long = 0,
    val mode: Mode = Mode.CREATE,
    val title: String = "-",
    val isUploading: Boolean = false,
    val isPreloading: Boolean = false,
    val isPreloadingError: Boolean = false,
    val place: String = "",
    val date: String = "",
    val location: String = "",
    val images: List<AppImage> = listOf(),
    val finds: List<MyFind> = listOf(),
    val note: String = "",
    val visibleAlertDelete: Boolean = false,
    val visibleAlertUnsaved: Boolean = false,
    val visibleAlertSaveError: Boolean = false,
    val visibleAlertSaveSuccess: Boolean = false
) {
    /**
     * Tells whether the editor builds a new entry or changes an existing one; CREATE is the
     * default.
     */
    enum class Mode { CREATE, EDIT }
}
