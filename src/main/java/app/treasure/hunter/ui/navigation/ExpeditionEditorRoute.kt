/*
 * Shows the expedition editor screen and marks ExpeditionEditor as the current global destination
 * for anything observing that state.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.expeditioneditor.ScreenExpeditionEditor
import kotlinx.coroutines.flow.update

/**
 * The destination is written from a coroutine that starts after composition is applied, so the
 * screen composes before observers see the change.
 */
internal val ExpeditionEditorRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
	{
		LaunchedEffect(Unit) { AppNavigation._currentGlobalDestination.update { AppRoute.Global.ExpeditionEditor } }

		ScreenExpeditionEditor()
	}
