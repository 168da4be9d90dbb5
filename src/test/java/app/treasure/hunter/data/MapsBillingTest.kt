/*
 * Checks that a subscription-only map gives no download URL while unpaid. Creating a payment page
 * and opening it records an order on the test server but grants nothing. Billing therefore still
 * reports the map unavailable and returns no URL for it.
 */
package app.treasure.hunter.data

import app.treasure.hunter.data.repo.AppRepo
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapsBillingTest : StandInTest() {

    @Test
    fun unpaidMapStaysLocked() = runBlocking {
        signUpAndIn("dina@example.org")
        val maps = AppRepo.maps.getAllMaps().dataOrNull()!!.flatMap { it.maps }
        val paid = maps.first { it.isSubsOnly }
        // The server sends the subscription-only map without a url, while a free map has one.
        assertNull(paid.url)
        assertNotNull(maps.first { !it.isSubsOnly }.url)

        // A payment page is given, but it takes no payment.
        val page = AppRepo.billing.robo.createPayment(productId = 1).dataOrNull()!!
        // Fetching the page is what a user opening it would do; only the server's order count
        // changes.
        URL(page).readBytes()
        assertEquals(1, server.ordersOf("dina@example.org").size)
        assertFalse(AppRepo.billing.isAvailableMap(paid.sku))
        assertNull(AppRepo.billing.getMapUrl(paid.id, paid.sku, paid.isSubsOnly))
    }
}
