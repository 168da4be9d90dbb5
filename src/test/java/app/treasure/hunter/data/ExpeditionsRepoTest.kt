/*
 * Creates an expedition with a local image file and reads it back through both the short list and
 * the full record. It checks that the server holds the image bytes unchanged. Then logout clears
 * the repository's state, and a second expedition is created. The short list must still hold both
 * records.
 */
package app.treasure.hunter.data

import android.net.Uri
import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.Expedition
import app.treasure.hunter.data.repo.AppRepo
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpeditionsRepoTest : StandInTest() {

    @Test
    fun expeditionSavedWithAnImage() = runBlocking {
        signUpAndIn("vera@example.org")
        // The file sits in the app's files directory, and Uri.fromFile turns its path into the
        // file URI the image carries as local.
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "find.png")
        photo.writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3))
        val image = AppImage("1", 0L, local = Uri.fromFile(photo).toString())
        // The same object is copied below with another place and no images to make the second
        // record.
        val expedition = Expedition(0L, "Oka bank", 1_700_000_000_000L, 54.5, 36.25, "Sunny", listOf(image), listOf("coin", "button"), false)

        assertTrue(AppRepo.expeditions.createExpedition(expedition) is DataResult.Success)

        val short = AppRepo.expeditions.getShorts().dataOrNull()!!.single()
        val saved = AppRepo.expeditions.getExpedition(short.id).dataOrNull()!!
        assertEquals("Oka bank" to listOf("coin", "button"), saved.place to saved.finds)
        // The image's remote URL is fetched over HTTP and must return exactly the bytes written to
        // the file above.
        assertArrayEquals(photo.readBytes(), URL(saved.images.single().remote).readBytes())

        // Created before the list was first loaded (as after a sign-in), the list still has both.
        AppRepo.expeditions.logout()
        assertTrue(AppRepo.expeditions.createExpedition(expedition.copy(place = "Ugra ford", images = emptyList())) is DataResult.Success)
        // Two means the list holds the first record, still on the server, as well as the one
        // created after logout.
        assertEquals(2, AppRepo.expeditions.getShorts().dataOrNull()!!.size)
    }
}
