/*
 * Holds two composable item lambdas for a lazy list, adding vertical gaps of 16 dp and 24 dp.
 */
package app.treasure.hunter.ui.screen.maps.fragment.downloads

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.component.AppSpacer

/**
 * Spacer items shared by the downloaded maps list.
 */
internal object DownloadsMapsSingletons {
  
  /**
   * Stored as object values, so every use gets the same lambda instance instead of a new one.
   */
  val topSpacer: @Composable LazyItemScope.() -> Unit = {
    AppSpacer(height = 16.dp)
  }
  
  val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
    AppSpacer(height = 24.dp)
  }

}
