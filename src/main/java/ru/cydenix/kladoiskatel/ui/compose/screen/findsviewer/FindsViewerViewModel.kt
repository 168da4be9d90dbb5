/*
 * Loads one expedition by the id passed through navigation, publishes its fields as screen state
 * and opens a full-screen gallery of its pictures. refresh runs on the IO dispatcher: it marks
 * loading, then either stores the expedition and fills the display fields or sets isError.
 * showImage reads the stored expedition, so before the first successful load it opens an empty
 * gallery at position 0.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.stfalcon.imageviewer.StfalconImageViewer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.Expedition
import ru.cydenix.kladoiskatel.data.provider.finds.ExpeditionsProvider
import ru.cydenix.kladoiskatel.databinding.ActivityImageBinding
import ru.cydenix.kladoiskatel.ui.compose.activity.ActivityFinds
import ru.cydenix.kladoiskatel.ui.compose.screen.BasicViewModel
import ru.cydenix.kladoiskatel.utils.GlideApp
import ru.cydenix.kladoiskatel.utils.Utils
import ru.cydenix.kladoiskatel.utils.ext.getNavData
import ru.cydenix.kladoiskatel.utils.ext.toAppDateMMMM

class FindsViewerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BasicViewModel<FindsViewerState>(FindsViewerState()) {

    /**
     * Null when there is no navigation data; refresh applies !! to it, so this screen needs an id.
     */
    val expeditionId = savedStateHandle.getNavData()?.toLong()

    init {
        Log.d("develop", "FindsViewerViewModel: expeditionId = $expeditionId")
        refresh()
    }

    private var expedition: Expedition? = null

    private var viewer: StfalconImageViewer<String>? = null

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            _state.update { it.copy(isLoading = true, isError = false) }

            ExpeditionsProvider
                .getExpedition(expeditionId!!)
                .onSuccess { expedition ->
                    Log.d("develop", "FindsViewerViewModel: expedition = $expedition")
                    // Kept so that showImage can find image positions and remote URLs without
                    // another fetch.
                    this@FindsViewerViewModel.expedition = expedition
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isError = false,
                            place = expedition.place,
                            date = expedition.date.toAppDateMMMM(),
                            location = Utils.locationToText(expedition.lat, expedition.lon).ifEmpty { App.app.getString(R.string.not_specified) },
                            locationCopyable = expedition.lat != null && expedition.lon != null,
                            images = expedition.images,
                            finds = expedition.finds,
                            note = expedition.note.ifEmpty { "-" }
                        )
                    }
                }
                .onError {
                    _state.update { it.copy(isLoading = false, isError = true) }
                }
        }
    }

    fun showImage(image: String) {
        // Uses the last image whose url matches; indexOfLast gives -1 when there is no match, so
        // coerceAtLeast turns that into 0, and a missing expedition also gives 0.
        val initialPosition: Int = expedition
            ?.images
            ?.indexOfLast { it.url == image }
            ?.coerceAtLeast(0)
            ?: 0
        val dialogView = ActivityImageBinding.inflate(LayoutInflater.from(ActivityFinds.instance))
        // Closes whichever viewer the field holds when the button is tapped.
        dialogView.ivClose.setOnClickListener {
            viewer?.close()
        }
        viewer?.setCurrentPosition(1)
        // Each call builds a new viewer over the remote URLs of every image, loads each one with
        // Glide and replaces the stored reference.
        viewer = StfalconImageViewer
            .Builder(
                ActivityFinds.instance,
                expedition?.images?.map { it.remote!! } ?: emptyList()
            ) { view, imgUrl ->
                GlideApp.with(App.app)
                    .load(imgUrl)
                    .into(view)
            }
            .withBackgroundColor(Color.parseColor("#aa000000"))
            .allowSwipeToDismiss(true)
            .withHiddenStatusBar(false)
            .withOverlayView(dialogView.root)
            .withImageMarginPixels(32)
            .withStartPosition(initialPosition)
            .show()
    }

    /**
     * Replaces the whole state with a fresh default instance.
     */
    override fun clearState() {
        _state.update { FindsViewerState() }
    }
}
