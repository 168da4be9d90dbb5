/*
 * Saves user properties for twelve catalogue coins through the raw Api, then reads them back
 * through the repository. The repository must follow the server's pages and keep the coins in
 * order.
 */
package app.treasure.hunter.data

import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestSaveCoinUserProps
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoinsUserPropsRepoTest : StandInTest() {

    @Test
    fun userCoinsArePagedThrough() = runBlocking {
        signUpAndIn("gleb@example.org")
        // 12 coins of the catalogue (ruler 1, sets 11 and 12): more than one page of 10.
        val ids = (111L..116L) + (121L..126L)
        ids.forEach { id ->
            val props = RequestSaveCoinUserProps("", "green", listOf(RequestSaveCoinUserProps.Item("100", "vf")))
            // The code inside the response data, not only a successful result, must be 200 for
            // each save.
            assertEquals(200, Api.saveCoinUserProps(id, props, AppRepo.auth.bearer()).dataOrNull()?.code)
        }

        val coins = AppRepo.coinsUserProps.getAllUserCoins()
        assertEquals(ids, coins.map { it.id })
        // Each coin was saved with one collection item, so the last coin, which comes from the
        // second page, carries exactly one.
        assertEquals(1, coins.last().userProps?.collection?.size)
    }
}
