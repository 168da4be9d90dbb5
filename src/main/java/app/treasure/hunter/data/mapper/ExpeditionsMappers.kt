/*
 * Converts expedition data between server models and app models: server expeditions and their
 * short forms are parsed into app types, and an app expedition can be reduced to its short form.
 * Server text fields pack extra data after a "#_#_#" separator, which these functions split off. A
 * null receiver or any parse failure yields null instead of an exception.
 */
package app.treasure.hunter.data.mapper

import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.data.model.core.Expedition
import app.treasure.hunter.data.model.core.ExpeditionShort
import app.treasure.hunter.data.model.remote.RemoteExpedition
import app.treasure.hunter.data.model.remote.RemoteExpeditionShort
import app.treasure.hunter.utils.log
import app.treasure.hunter.utils.ext.serverDateToMillis

fun RemoteExpeditionShort?.mapToExpeditionShort(): ExpeditionShort? {
    if (this == null) return null

    try {
        // place is stored as "name#_#_#lat,lon"
        val parts = place.split("#_#_#")
        // The name is whatever precedes the separator. With no separator the whole string is the
        // name and lat/lon stay null. For example, "Beach#_#_#55.1, 37.2" gives "Beach", 55.1 and
        // 37.2.
        val placeName = parts.firstOrNull() ?: "-"
        var lat: Double? = null
        var lon: Double? = null
        if (parts.size == 2) {
            val coords = parts[1].split(",")
            if (coords.size == 2) {
                // Non-numeric coordinates throw here, and the catch below then returns null for
                // the whole item.
                lat = coords[0].trim().toDouble()
                lon = coords[1].trim().toDouble()
            }
        }

        return ExpeditionShort(
            id = id,
            place = placeName,
            lat = lat,
            lon = lon,
            date = date.serverDateToMillis()!!,
            image = image,
        )
    } catch (e: Exception) {
        e.printStackTrace()
        log("mapToExpeditionShort: ex = ${e.message}")
    }
    return null
}

fun Expedition?.mapToShort(): ExpeditionShort? {
    if (this == null) return null

    // The image is the first image's remote value, or null when the list is empty.
    return ExpeditionShort(
        id = id,
        place = place,
        lat = lat,
        lon = lon,
        date = date,
        image = images.firstOrNull()?.remote
    )
}

fun RemoteExpedition?.mapToExpedition(): Expedition? {
    if (this == null) return null
    return try {
        // note is stored as "text#_#_#millis:::path|||millis:::path..."
        val parts = this.note?.split("#_#_#")

        val noteText = parts?.firstOrNull() ?: ""
        val timestamps = mutableMapOf<String, Long>()

        // Each "millis:::path" entry maps path to millis, so "Hi#_#_#120:::a.jpg" gives note "Hi"
        // and a.jpg → 120. A bad number skips only that entry. An entry without ":::" throws out
        // of the loop but keeps the entries already read.
        try {
            if ((parts?.size ?: 0) > 1) {
                parts!![1].split("|||").forEach {
                    val pair = it.split(":::")
                    val millis = pair[0]
                    val path = pair[1]

                    try {
                        timestamps[path] = millis.toLong()
                    } catch (_: Exception) {
                    }
                }
            }
        } catch (_: Exception) {
        }

        // Images missing from the timestamp map get -1. A failed date or coordinate parse sends
        // the function to the catch, which returns null.
        Expedition(
            id = id,
            place = place.split("#_#_#").firstOrNull() ?: "-",
            date = date.serverDateToMillis()!!,
            lat = if (lat.isNullOrEmpty()) null else lat.toDouble(),
            lon = if (lng.isNullOrEmpty()) null else lng.toDouble(),
            note = noteText,
            images = images?.map { AppImage(it, timestamps[it] ?: -1, remote = it).apply { isSaved = true } }
                ?: listOf(),
            finds = finds,
            sync = true,
        )

    } catch (e: Exception) {
        null
    }
}
