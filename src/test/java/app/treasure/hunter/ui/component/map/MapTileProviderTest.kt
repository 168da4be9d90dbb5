package app.treasure.hunter.ui.component.map

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import app.treasure.hunter.data.src.database.getMapDatabase
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.utils.ext.getPath
import app.treasure.hunter.utils.extensions.toByteArray
import com.google.android.gms.maps.model.Tile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MapTileProviderTest.NoRenderScript::class])
class MapTileProviderTest {
    /** Robolectric has no RenderScript (its calls do nothing and leave the output blank), so it
     *  fails here, as on a device without it, and the provider takes its no-blur path. */
    @Implements(android.renderscript.RenderScript::class)
    class NoRenderScript {
        companion object {
            @JvmStatic @Implementation
            fun create(context: android.content.Context): android.renderscript.RenderScript =
                throw android.renderscript.RSRuntimeException("no RenderScript here")
        }
    }

    private lateinit var provider: MapTileProvider

    @Before
    fun setUp() {
        startManifestProviders()
        provider = MapTileProvider(makeTilesFile())
    }

    private fun Tile.pixel(x: Int, y: Int) = BitmapFactory.decodeByteArray(data, 0, data!!.size).getPixel(x, y)

    @Test
    fun belowTheLowestStoredZoomATileIsStitchedFromItsFourChildren() {
        val tile = provider.getTile(X0 / 2, Y0 / 2, 9)
        assertEquals(COLORS, listOf(tile.pixel(64, 64), tile.pixel(192, 64), tile.pixel(64, 192), tile.pixel(192, 192)))
    }

    @Test
    fun aboveTheHighestStoredZoomATileIsCutFromItsParent() {
        // (2 * X0 + 3, 2 * Y0) at zoom 11 is the right half of the green tile's top half.
        val tile = provider.getTile(2 * X0 + 3, 2 * Y0, 11)
        assertEquals(Color.GREEN, tile.pixel(128, 128))
    }

    @Test
    fun aFileWithTwoStoredLevelsServesEachZoomFromItsOwnLevel() {
        // A deeper level (file z = 6, map zoom 11) that also holds a tile at (X0, Y0).
        SQLiteDatabase.openDatabase(getPath("map-test.sqlitedb"), null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("UPDATE info SET minzoom = 6")
            val white = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            db.execSQL("INSERT INTO tiles VALUES (?, ?, 6, 0, ?)", arrayOf<Any>(X0, Y0, white.toByteArray()))
        }
        val twoLevels = MapTileProvider(runBlocking { getMapDatabase(filename = "map-test.sqlitedb") })
        assertEquals(listOf(Color.RED, Color.WHITE), listOf(twoLevels.getTile(X0, Y0, 10).pixel(128, 128), twoLevels.getTile(X0, Y0, 11).pixel(128, 128)))
    }

    @Test
    fun theJoystickShiftsTheTilesByTheStepOfTheZoom() {
        provider.onZoomChanged(10)
        provider.incrementOffsetX()
        // Moved right by 20 px at the stored zoom: the left neighbour (red) shows at the left edge.
        val tile = provider.getTile(X0 + 1, Y0, 10)
        assertEquals(listOf(Color.RED, Color.GREEN), listOf(tile.pixel(10, 128), tile.pixel(30, 128)))
    }
}
