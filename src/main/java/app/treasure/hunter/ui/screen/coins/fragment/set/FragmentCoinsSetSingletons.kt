/*
 * Keeps composable lambdas as single shared values, so each caller references the same instance
 * instead of building a new lambda. Two of them are full-width spacers used as lazy list items,
 * and one fills a row with PopupCoinsInfo.
 */
package app.treasure.hunter.ui.screen.coins.fragment.set

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.popup.PopupCoinsInfo

internal object FragmentCoinsSetSingletons {
  /**
   * Draws a 12 dp full-width gap; its LazyItemScope receiver lets it be passed directly as lazy
   * list item content.
   */
  internal val topGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxWidth().height((12).dp))
  }

  /**
   * Same as topGap, but 20 dp tall.
   */
  internal val bottomGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxWidth().height((20).dp))
  }

  /**
   * The RowScope receiver lets it go into any Row content slot; it renders only PopupCoinsInfo.
   */
  internal val toolbarActions: @Composable RowScope.() -> Unit = {
    PopupCoinsInfo()
  }
}
