/*
 * Keeps composable lazy-list item lambdas as object fields, so the same instances are reused
 * rather than rebuilt on each composition.
 */
package app.treasure.hunter.ui.screen.usercoins.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.component.AppSpacer

@Suppress("ktlint", "detekt")
public object UserCoinsCategoriesSingletons {
  /**
   * Adds 48 dp of trailing space below the list's content.
   */
  internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
    AppSpacer(height = 48.dp)
  }


  // List item that renders no content.
  internal val emptyItem: @Composable LazyItemScope.() -> Unit = {
  }

}
