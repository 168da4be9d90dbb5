/*
 * Shared composable lambdas: a toolbar action that shows PopupCoinsInfo, and a column content that
 * draws nothing.
 */
package app.treasure.hunter.ui.screen.usercoins

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.treasure.hunter.ui.popup.PopupCoinsInfo

internal val toolbarActions: @Composable RowScope.() -> Unit = {
  PopupCoinsInfo()
}

internal val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}
