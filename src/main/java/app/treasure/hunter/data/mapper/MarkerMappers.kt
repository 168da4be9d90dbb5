/*
 * Converts a legacy marker into an app marker owned by the given user, with uploaded and apiId set
 * to 0.
 */
package app.treasure.hunter.data.mapper

import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.model.core.LegacyMarker
import kotlin.random.Random

/**
 * The id is drawn at random from 1,000,000,000 to 9,999,999,998, so it always has ten digits.
 */
fun LegacyMarker.mapToMarker(userId: Long): AppMarker {
    return AppMarker(
        id = Random.nextLong(1_000_000_000, 9_999_999_999),
        color = AppMarker.MarkerColor.fromStr(this.color).colorName,
        name = name,
        comment = comment,
        uploaded = 0,
        lat = lat,
        lon = lng,
        userId = userId,
        apiId = 0,
    )
}
