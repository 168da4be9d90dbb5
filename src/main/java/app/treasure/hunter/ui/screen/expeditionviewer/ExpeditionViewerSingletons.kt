/*
 * Provides three ready-made header items for the expedition viewer's lazy list. Each is a
 * composable lambda that ignores its LazyItemScope argument and shows an ExpeditionViewerHeader
 * titled with a localized string.
 */
package app.treasure.hunter.ui.screen.expeditionviewer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.screen.expeditionviewer.component.ExpeditionViewerHeader

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_viewer_expeditions
import fentadex.composeapp.generated.resources.scr_expeditions_viewer_note
import fentadex.composeapp.generated.resources.scr_expeditions_viewer_photo

@Suppress("ObjectPropertyName")
object ExpeditionViewerSingletons {
    /**
     * JvmField turns each property into a plain static field with no getter, so Java code reads
     * the lambda directly.
     */
    @JvmField
    val photoHeader = @Composable { _: LazyItemScope ->
        ExpeditionViewerHeader(name = stringResource(Res.string.scr_expeditions_viewer_photo))
        // A 2dp gap below the title, emitted inside the same list item so the header and gap
        // scroll together.
        AppSpacer(height = 2.dp)
    }

    @JvmField
    val expeditionsHeader = @Composable { _: LazyItemScope ->
        ExpeditionViewerHeader(name = stringResource(Res.string.scr_expeditions_viewer_expeditions))
        AppSpacer(height = 2.dp)
    }

    /**
     * Unlike the photo and expeditions headers, the note header has no 2.dp spacer after it.
     */
    @JvmField
    val noteHeader = @Composable { _: LazyItemScope ->
        ExpeditionViewerHeader(name = stringResource(Res.string.scr_expeditions_viewer_note))
    }
}
