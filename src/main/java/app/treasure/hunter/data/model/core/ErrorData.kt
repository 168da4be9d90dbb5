/*
 * Bundles the optional icon, title, message and action label for an error; each defaults to null.
 */
package app.treasure.hunter.data.model.core

import androidx.compose.ui.graphics.vector.ImageVector

data class ErrorData(
    val icon: ImageVector? = null,
    val title: String? = null,
    val message: String? = null,
    val action: String? = null,
)
