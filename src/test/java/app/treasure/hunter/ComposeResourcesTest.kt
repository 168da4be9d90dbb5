/*
 * Checks under Robolectric that the Compose resources load from the packaged files: one known
 * string, every string resource, and a drawable decoded into a bitmap. The manifest providers
 * start before the test, as on a device, so the resource reader can reach the app's context.
 */
package app.treasure.hunter

import android.app.Application
import android.graphics.BitmapFactory
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.allStringResources
import fentadex.composeapp.generated.resources.img_logo
import fentadex.composeapp.generated.resources.scr_main_nav_gps
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeResourcesTest {

    @Before
    fun startProviders() = startManifestProviders()

    @OptIn(ExperimentalResourceApi::class)
    @Test
    fun resReadsTheShippedStringFileAndDrawables() = runBlocking {
        assertEquals("GPS", getString(Res.string.scr_main_nav_gps))
        // Each string is read through getString and must not end in a space; the key is the
        // assertion message, so a failure names the string at fault.
        Res.allStringResources.forEach { (key, res) -> assertFalse(key, getString(res).endsWith(" ")) }
        val logo = getDrawableResourceBytes(getSystemResourceEnvironment(), Res.drawable.img_logo)
        // The logo's bytes are decoded with BitmapFactory, and a width of 48 pixels shows that the
        // bytes decode as an image of the expected size.
        assertEquals(48, BitmapFactory.decodeByteArray(logo, 0, logo.size).width)
    }
}
