/*
 * Holds the coin-details screen state immutably, and every field defaults to blank, not loading
 * and error-free, so a fresh instance shows an empty screen.
 */
package app.treasure.hunter.ui.screen.coindetails

import app.treasure.hunter.data.model.core.ErrorData
import org.jetbrains.compose.resources.StringResource

data class CoinDetailsState(
    val title: String = "",
    val isLoading: Boolean = false,
    val error: ErrorData? = null,
    val images: List<String> = emptyList(),
    val params: Map<StringResource, String> = emptyMap(),
)
