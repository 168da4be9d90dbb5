/*
 * Holds an immutable snapshot of a map screen: flags, an optional error, text fields, image lists
 * and one Status from a closed set, defaulting to Updating.
 */
package app.treasure.hunter.ui.screen.map

import app.treasure.hunter.data.model.core.ErrorData

data class MapState(
    val isLoading: Boolean = false,
    val isDeleting: Boolean = false,
    val error: ErrorData? = null,
    val image: String? = null,
    val title: String? = null,
    val description: String? = null,
    val size: String? = null,
    val screenshots: List<String> = emptyList(),
    val regions: List<String> = emptyList(),
    val status: Status = Status.Updating
) {
    sealed class Status {
        object Ready : Status()
        object Updating : Status()

        /**
         * Update and download failures are separate cases, each with an optional message.
         */
        data class ErrorUpdating(
            val message: String?
        ): Status()

        object Available : Status()
        data class Downloading(val progress: Int) : Status()

        data class ErrorDownloading(
            val message: String?
        ): Status()

        object NotAvailable : Status()
    }
}
