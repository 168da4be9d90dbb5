/*
 * Checks that ExpeditionEditorViewModel.save refuses a bad form by posting a toast message while
 * isUploading stays false. The toast is read by reflection from Toast's private _toastFlow. The
 * flow is reset to null before each test, so a message left from an earlier test cannot end the
 * wait in saveShows.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import android.os.Looper
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.ui.component.Toast
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_editor_error_empty_expeditions
import fentadex.composeapp.generated.resources.scr_expeditions_editor_error_empty_place
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What save() refuses before anything reaches the server. */
@RunWith(RobolectricTestRunner::class)
class ExpeditionEditorValidationTest {

    /**
     * The reflection depends on the field's name and its MutableStateFlow<String?> type; a change
     * to either breaks this property.
     */
    @Suppress("UNCHECKED_CAST")
    private val toast = Toast::class.java.getDeclaredField("_toastFlow")
        .apply { isAccessible = true }.get(Toast) as MutableStateFlow<String?>

    @Before
    fun startProviders() {
        startManifestProviders()
        toast.value = null
    }

    private fun saveShows(model: ExpeditionEditorViewModel, message: StringResource) {
        model.save()
        val expected = runBlocking { getString(message) }
        // Polls for up to 10 seconds while idling the main looper. If nothing is posted,
        // toast.value stays null and assertEquals fails.
        val end = System.currentTimeMillis() + 10_000
        while (toast.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(expected, toast.value)
        assertFalse(model.state.value.isUploading)
    }

    @Test
    fun placeNeedsThreeLetters() {
        val model = ExpeditionEditorViewModel()
        // "  ab " has only two letters once trimmed, under three, and the find is filled in so
        // that only the place fails.
        model.changePlace("  ab ")
        model.addFind()
        model.changeFind(model.state.value.finds.first().id, "coin")
        saveShows(model, Res.string.scr_expeditions_editor_error_empty_place)
    }

    @Test
    fun atLeastOneFindIsNeeded() {
        val model = ExpeditionEditorViewModel()
        model.changePlace("Old mill")
        // addFind adds a blank find; with no find filled in, save reports the missing finds even
        // though the place is valid.
        model.addFind()
        saveShows(model, Res.string.scr_expeditions_editor_error_empty_expeditions)
    }
}
