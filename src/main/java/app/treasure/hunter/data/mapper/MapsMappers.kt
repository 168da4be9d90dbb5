/*
 * Converts remote catalogue data into app maps and categories. It also converts maps to and from a
 * storable record whose data field holds the whole map as JSON.
 */
package app.treasure.hunter.data.mapper

import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.data.model.core.MapsCategory
import app.treasure.hunter.data.model.core.Region
import app.treasure.hunter.data.model.core.StorableMap
import app.treasure.hunter.data.model.remote.RemoteMap
import app.treasure.hunter.data.model.remote.RemoteMapsCategory
import app.treasure.hunter.utils.appJson

fun RemoteMap.Region.mapToRegion(): Region? {
    // A region lacking id or name yields null, and mapToMap's mapNotNull then drops it.
    return if (id != null && name != null) Region(id.toInt(), name) else null
}

fun RemoteMap.mapToMap(isFree: Boolean = false): Map {
    return Map(
        id = id,
        sku = sku,
        url = url,
        name = name,
        image = image,
        description = description,
        regions = regions.mapNotNull { it.mapToRegion() },
        screenshots = screenshots,
        size = size,
        isSubsOnly = isSubsOnly,
        isFree = isFree,
    )
}

/**
 * The same isFree flag is applied to every map in the category.
 */
fun RemoteMapsCategory.toMapsCategory(isFree: Boolean = false): MapsCategory {
    return MapsCategory(
        id = id,
        name = name,
        isSubsOnly = isSubsOnly,
        maps = maps.map { it.mapToMap(isFree = isFree) },
    )
}

/**
 * Only the JSON in data is decoded, so the record's other columns don't affect the result.
 */
fun StorableMap.toMap(): Map {
    return appJson.decodeFromString(Map.serializer(), data)
}

/**
 * data is encoded from this map itself, which is what toMap later reads back. A null image is
 * stored as an empty string.
 */
fun Map.toStorableMap(): StorableMap {
    return StorableMap(
        id = id.toLong(),
        sku = sku,
        file = filename,
        name = name,
        image = image ?: "",
        size = size,
        0.0,
        0.0,
        isFree = isFree,
        isSubsOnly = isSubsOnly,
        data = appJson.encodeToString(Map.serializer(), this)
    )
}
