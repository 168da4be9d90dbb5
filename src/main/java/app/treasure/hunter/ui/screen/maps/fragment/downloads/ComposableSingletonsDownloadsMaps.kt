package app.treasure.hunter.ui.screen.maps.fragment.downloads

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.component.AppSpacer

/**
 * Spacer items shared by the downloaded maps list.
 */
internal object ComposableSingletonsDownloadsMaps {
  
  /**
   * Kept as object fields so every list item reuses the same lambda instance.
   */
  val lambda1500026895: @Composable LazyItemScope.() -> Unit = {
    AppSpacer(height = 16.dp)
  }
  
  val lambda268376006: @Composable LazyItemScope.() -> Unit = {
    AppSpacer(height = 24.dp)
  }

}
