/*
 * Provides two reusable spacer items for a lazy list: a 12dp top gap and a 20dp bottom gap, each
 * filling the list's width.
 */
package app.treasure.hunter.ui.screen.coins.fragment.leader

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared spacer items for the leader list.
 */
object FragmentCoinsLeaderSingletons {
  /**
   * Because these are vals in an object, every call site shares the same lambda instance.
   */
  internal val topGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.fillMaxWidth().height(height = 12.dp),
    )
  }

  internal val bottomGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.fillMaxWidth().height(height = 20.dp),
    )
  }
}
