/*
 * Fetches map categories near a point from the API and caches each result per distance for three
 * minutes.
 */
package ru.cydenix.kladoiskatel.data.provider.maps

import ru.cydenix.kladoiskatel.data.models.DataResult
import ru.cydenix.kladoiskatel.data.models.Distance
import ru.cydenix.kladoiskatel.data.models.MapsCategory
import ru.cydenix.kladoiskatel.data.source.server.Api
import ru.cydenix.kladoiskatel.utils.safeCall

class NearMaps {

    /**
     * Freshness window in milliseconds: 3 * 60 * 1000 = 180000.
     */
    private val maxCacheTime = 3 * 60 * 1000L
    private val cache = linkedMapOf<Distance, List<MapsCategory>>()
    private val cacheTime = linkedMapOf<Distance, Long>()

    suspend fun getMaps(
        lat: Double,
        lon: Double,
        distance: Distance
    ): DataResult<List<MapsCategory>> {
        return safeCall {
            val now = System.currentTimeMillis()
            // The cache is keyed by distance only, so a fresh list is reused even when lat and lon
            // differ from the call that filled it. For example, a list stored at t=0 is reused by
            // a call at 179999 ms, while a call at 180000 ms refetches.
            val maps = cache[distance]
            val time = cacheTime[distance]
            // Cached result per distance is reused while fresh and non-empty
            if (time != null && maps != null && now < time + maxCacheTime && maps.isNotEmpty()) {
                return@safeCall maps
            }
            val list = Api.get().getNearMaps(lat, lon, distance.value)
            cache[distance] = list
            cacheTime[distance] = now
            list
        }
    }
}
