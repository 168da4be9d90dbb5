// Stands in for the backend's stored media: the coin, ruler, map and tile pictures (plain
// generated PNGs) and each map's SQLite tiles file, made here from placeholder tiles in the
// format the app reads (data/src/database/MapDatabase_android.kt).
package stubs.server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.sql.DriverManager
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.tan

object Placeholders {

    /** A plain PNG: a fill coloured from the key, with a darker frame. */
    fun png(key: String, size: Int = 64): ByteArray {
        System.setProperty("java.awt.headless", "true")
        val fill = Color.getHSBColor((key.hashCode() and 0xffff) / 65535f, 0.35f, 0.9f)
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = fill
        g.fillRect(0, 0, size, size)
        g.color = fill.darker().darker()
        g.drawRect(0, 0, size - 1, size - 1)
        g.drawLine(0, 0, size - 1, size - 1)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** Zoom of the tiles; the file stores it inverted (z = 17 - zoom), as the app expects. */
    const val TILE_ZOOM = 12

    /**
     * The map's tiles file: android_metadata, info(minzoom, maxzoom) and tiles(x, y, z, s, image)
     * with a 3x3 block of placeholder tiles around (lat, lng), all at z = maxzoom.
     */
    fun tilesFile(mapId: Int, lat: Double, lng: Double): ByteArray {
        val file = File.createTempFile("stand-in-map$mapId-", ".sqlitedb")
        file.delete()
        val z = 17 - TILE_ZOOM
        DriverManager.getConnection("jdbc:sqlite:${file.absolutePath}").use { db ->
            db.createStatement().use { st ->
                st.executeUpdate("CREATE TABLE android_metadata (locale TEXT)")
                st.executeUpdate("CREATE TABLE info (minzoom INTEGER, maxzoom INTEGER)")
                st.executeUpdate(
                    "CREATE TABLE tiles (x INTEGER, y INTEGER, z INTEGER, s INTEGER, image BLOB, PRIMARY KEY (x, y, z, s))"
                )
            }
            db.prepareStatement("INSERT INTO android_metadata (locale) VALUES (?)").use { it.setString(1, "ru_RU"); it.executeUpdate() }
            db.prepareStatement("INSERT INTO info (minzoom, maxzoom) VALUES (?, ?)").use {
                it.setInt(1, z); it.setInt(2, z); it.executeUpdate()
            }
            val n = 1 shl TILE_ZOOM
            val cx = floor((lng + 180.0) / 360.0 * n).toInt()
            val rad = lat * PI / 180.0
            val cy = floor((1.0 - ln(tan(rad) + 1.0 / kotlin.math.cos(rad)) / PI) / 2.0 * n).toInt()
            db.prepareStatement("INSERT INTO tiles (x, y, z, s, image) VALUES (?, ?, ?, 0, ?)").use { ins ->
                for (x in cx - 1..cx + 1) for (y in cy - 1..cy + 1) {
                    ins.setInt(1, x); ins.setInt(2, y); ins.setInt(3, z)
                    ins.setBytes(4, png("tile $mapId $x $y", 256))
                    ins.executeUpdate()
                }
            }
        }
        return file.readBytes().also { file.delete() }
    }
}
