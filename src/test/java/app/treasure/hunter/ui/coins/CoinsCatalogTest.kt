package app.treasure.hunter.ui.coins

import app.treasure.hunter.data.model.core.CoinsCatalogSection.Tag
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.ui.awaitMain
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeaders
import app.treasure.hunter.ui.screen.coins.fragment.leaders.CoinsLeadersViewModel
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the section picked in the catalogue is the one whose rulers open. */
@RunWith(RobolectricTestRunner::class)
class CoinsCatalogTest {

    @Before
    fun start() = startManifestProviders()

    @Test
    fun theLastPickedSectionOpensWithItsNameAndYears() {
        // Harmless mistake: the user taps one section, then the other; the later pick wins.
        NavDataCoinsLeaders(section = Tag.EMPIRE).set<NavDataCoinsLeaders>()
        NavDataCoinsLeaders(section = Tag.MODERN).set<NavDataCoinsLeaders>()

        val model = CoinsLeadersViewModel()
        awaitMain { model.state.value.title.isNotEmpty() }

        assertEquals(Tag.MODERN, model.section)
        assertEquals(runBlocking { getString(Tag.MODERN.nameRes) }, model.state.value.title)
        assertEquals("${Tag.MODERN.years} гг.", model.state.value.subtitle)
    }
}
