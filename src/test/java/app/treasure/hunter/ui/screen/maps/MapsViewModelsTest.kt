/*
 * Checks MapsAllViewModel's search and MapsNearbyViewModel's stored radius without a server, by
 * writing a fixed catalogue into MapsRepo's private cacheAll through reflection. setUp starts the
 * manifest providers and fills the cache before each test, and tearDown empties it again. search()
 * feeds one query to a new model, then runs the main looper until the model has stopped loading.
 */
package app.treasure.hunter.ui.screen.maps

import android.os.Looper
import app.treasure.hunter.data.model.core.Distance
import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.data.model.core.MapsCategory
import app.treasure.hunter.data.model.core.Region
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.repo.MapsRepo
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.ui.screen.maps.fragment.all.MapsAllState
import app.treasure.hunter.ui.screen.maps.fragment.all.MapsAllViewModel
import app.treasure.hunter.ui.screen.maps.fragment.nearby.MapsNearbyViewModel
import app.treasure.hunter.utils.Cache
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules of the maps lists that need no server: the catalogue is put in the repository's cache. */
@RunWith(RobolectricTestRunner::class)
class MapsViewModelsTest {

    /**
     * Looked up through reflection on every use; the cast is unchecked, so the list's element type
     * is not verified at this point.
     */
    @Suppress("UNCHECKED_CAST")
    private val cache get() = MapsRepo::class.java.getDeclaredField("cacheAll")
        .apply { isAccessible = true }.get(AppRepo.maps) as Cache<List<MapsCategory>>

    // The repository outlives the test (Robolectric keeps the app's objects between classes).
    @After
    fun tearDown() {
        cache.actual = null
    }

    @Before
    fun setUp() {
        // Runs before the cache is filled and before any view model is created here.
        startManifestProviders()
        // Three maps in two categories: map 1 can match only by its name, map 2 also by its region
        // Kent, and map 3 by its description.
        cache.actual = listOf(
            MapsCategory(1, "Old maps", maps = listOf(
                Map(id = 1, name = "Oak Forest 1890"),
                Map(id = 2, name = "Survey", regions = listOf(Region(7, "Kent"))),
            )),
            MapsCategory(2, "Military", maps = listOf(Map(id = 3, name = "Staff map", description = "Along the river"))),
        )
    }

    private fun search(query: String): MapsAllState {
        // A new model on each call, so no earlier query or expanded state carries into the next
        // search.
        val model = MapsAllViewModel()
        model.applyQuery(query)
        // The search waits one second after the last key; compose resources answer off the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Polls up to 50 times at 50 ms each, about 2.5 s, until isLoading clears; if it never
        // clears, the last state is still returned and the asserts fail on it.
        repeat(50) {
            if (!model.state.value.isLoading) return model.state.value
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return model.state.value
    }

    @Test
    fun searchMatchesNameRegionOrDescriptionAndExpandsTheFoundCategories() {
        // Matching ignores case: OAK finds Oak Forest 1890.
        assertEquals(listOf(1), search("OAK").categories.flatMap { it.maps }.map { it.id })
        assertEquals(listOf(2), search("kent").categories.flatMap { it.maps }.map { it.id })
        val byDescription = search("river")
        assertEquals(listOf(3), byDescription.categories.flatMap { it.maps }.map { it.id })
        // Only the category that holds a match, id 2, is marked as expanded.
        assertEquals(mapOf(2 to true), byDescription.expanded)
    }

    @Test
    fun searchWithoutMatchShowsTheEmptyMessage() {
        val state = search("nothing like it")
        assertTrue(state.categories.isEmpty())
        // With no match the categories are empty and the error carries a message to show.
        assertNotNull(state.error?.message)
    }

    @Test
    fun nearbyRadiusIsKeptForTheNextVisit() {
        // A second model built after selectDistance must start on D50, so the choice is kept
        // outside the model; selectedDistance is an index into distances.
        MapsNearbyViewModel().selectDistance(Distance.D50)
        val state = MapsNearbyViewModel().state.value
        assertEquals(Distance.D50, state.distances[state.selectedDistance])
    }
}
