package app.treasure.hunter.services

import android.content.Intent
import app.treasure.hunter.startManifestProviders
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @Before
    fun startProviders() = startManifestProviders()

    @Test
    fun aDeliveredDataMessageIsHandled() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // The intent Firebase hands to the messaging service for a received data message (a
        // notification message, with the app in the background, is shown by Firebase itself).
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("from", "/topics/main")
            .putExtra("google.message_id", "m-1")
            .putExtra("region", "north")
        service.handleIntent(intent)

        val logs = ShadowLog.getLogsForTag("develop").map { it.msg }
        assertTrue(logs.any { it == "MessagingService: onMessageReceived: {region=north}" })
        assertTrue(logs.any { it == "MessagingService: onMessageReceived: null" })
    }
}
