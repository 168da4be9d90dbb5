/*
 * Provides two lazy-list item contents that each draw a 16.dp AppSpacer and ignore their
 * LazyItemScope receiver. Each is built once with composableLambdaInstance under its own integer
 * key and cast to a plain three-argument function, so callers can hand it straight to a list as
 * item content. On every call it either skips to the group end or draws the spacer, emitting trace
 * start and end events only while a trace is running.
 */
package app.treasure.hunter.ui.screen.expeditions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.component.AppSpacer

// Shared spacer items for the expeditions list, created once and reused.
object `ComposableSingletons$ScreenExpeditionsKt` {
  internal val `lambda$2059697839`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
    2059697839, false, { _: LazyItemScope, composer: Composer, changed: Int ->
      if ((changed and 0x11) == 16 && composer.skipping) {
        // Skipping keeps the spacer already composed in this group, so nothing is redrawn when the
        // change bits and the composer both allow it.
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          // Start and end events sit behind the same isTraceInProgress check, so an event is never
          // opened without being closed.
          traceEventStart(2059697839,
              changed,
              -1,
              "app.treasure.hunter.ui.screen.expeditions.ComposableSingletons${'$'}ScreenExpeditionsKt.lambda${'$'}2059697839.<anonymous> (ScreenExpeditions.kt:159)")
        }

        AppSpacer(null, 16.dp, composer, 48, 1)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }
  ) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * This body is the same as the first lambda's, but its separate key lets the two spacers be
   * tracked as distinct groups.
   */
  internal val `lambda$_1294337640`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
    -1294337640, false, { _: LazyItemScope, composer: Composer, changed: Int ->
      if ((changed and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        if (isTraceInProgress()) {
          traceEventStart(-1294337640,
              changed,
              -1,
              "app.treasure.hunter.ui.screen.expeditions.ComposableSingletons${'$'}ScreenExpeditionsKt.lambda${'$'}-1294337640.<anonymous> (ScreenExpeditions.kt:170)")
        }

        AppSpacer(null, 16.dp, composer, 48, 1)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }
  ) as Function3<LazyItemScope, Composer, Int, Unit>
}
