/*
 * Loads map categories from the API and keeps the full list in a cache for 24 hours (86_400_000
 * ms). refreshMaps starts a background load on the app scope and records its progress in
 * loadingStatus. getAllMaps serves the cache when it can, otherwise triggers that load and polls
 * the status until a result arrives or 30 seconds pass. Text search (getMaps) and lookup by id
 * (getMap) work on that full list, while free and nearby maps come through their own API calls.
 */
package app.treasure.hunter.data.repo

import app.treasure.hunter.data.mapper.toMapsCategory
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.DataStatus
import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.data.model.core.MapsCategory
import app.treasure.hunter.data.model.remote.RemoteMapsCategory
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.utils.Cache
import app.treasure.hunter.utils.appScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MapsRepo {
    private var cacheAll = Cache<List<MapsCategory>>(actualTime = 86_400_000L)
    private var cacheFree = Cache<List<MapsCategory>>(actualTime = 86_400_000L)
    /**
     * Shared between the background load and the polling loop in getAllMaps; it stays Waiting
     * until the first refresh.
     */
    private var loadingStatus: DataStatus<List<MapsCategory>> = DataStatus.Waiting()

    private fun refreshMaps() {
        // Callers that arrive while a load is in flight wait on it instead of starting another
        // request.
        if (loadingStatus is DataStatus.Loading) return
        loadingStatus = DataStatus.Loading()
        appScope.launch(Dispatchers.IO) {
            Api.getAllMaps(AppRepo.auth.bearer())
                .onSuccess { result ->
                    val all = result.map(RemoteMapsCategory::toMapsCategory)
                    // The cache is filled before the status changes, so later calls return from
                    // the cache without polling.
                    cacheAll.actual = all
                    loadingStatus = DataStatus.Result(DataResult.Success(all))
                }
                .onError { error -> loadingStatus = DataStatus.Result(error.map { result -> result.map(RemoteMapsCategory::toMapsCategory) }) }
        }
    }

    suspend fun getAllMaps(): DataResult<List<MapsCategory>> {
        cacheAll.actual?.let { return DataResult.Success(it) }
        refreshMaps()
        // Poll the background load every 50 ms, for at most 30 s
        var timeout = 30000L / 50L
        while (loadingStatus is DataStatus.Loading && timeout > 0L) {
            timeout -= 1L
            delay(50L)
        }
        // A status still Loading after the loop becomes error code 0 with "Timeout"; a Result is
        // returned as stored, possibly from an earlier load.
        return when (val dts = loadingStatus) {
            is DataStatus.Waiting, is DataStatus.Loading -> DataResult.Error(0, "Timeout")
            is DataStatus.Result -> dts.result
        }
    }

    suspend fun getMaps(query: String): DataResult<List<MapsCategory>> {
        if (query.isEmpty()) return getAllMaps()
        return getAllMaps().map { categories ->
            val matching = mutableListOf<MapsCategory>()
            categories.forEach { category ->
                val match = Regex.fromLiteral(query.lowercase(Locale.ROOT))
                val matchingMaps = mutableListOf<Map>()
                category.maps.forEach { map ->
                    var found = match in map.lowercaseName
                    if (!found) map.regions.forEach { region ->
                        if (!found && (match in region.lowercase)) found = true
                    }
                    // A null description counts as no match.
                    if (!found && map.lowercaseDescription?.let { match in it } == true) found = true
                    if (found) matchingMaps.add(map)
                }
                // Categories left without matching maps are dropped; the others keep their id,
                // name and isSubsOnly.
                if (matchingMaps.isNotEmpty()) matching.add(MapsCategory(category.id, category.name, category.isSubsOnly, matchingMaps))
            }
            matching
        }
    }

    suspend fun getFreeMaps(): DataResult<List<MapsCategory>> {
        cacheFree.actual?.let { return DataResult.Success(it) }
        return Api.getFreeMaps(AppRepo.auth.bearer())
            .map {
            it.map { category -> category.toMapsCategory(true) }
        }
    }

    suspend fun getNearbyMaps(
        lat: Double,
        lon: Double,
        distance: Int
    ): DataResult<List<MapsCategory>> = Api.getNearbyMaps(lat, lon, distance, AppRepo.auth.bearer())
        .map {
        it.map(RemoteMapsCategory::toMapsCategory)
    }

    /**
     * The labelled return yields the first map with this id; if none matches, the lambda yields
     * null.
     */
    suspend fun getMap(id: Int): DataResult<Map> = getAllMaps().mapOrError {
        it.forEach { category ->
            category.maps.forEach { map ->
                if (map.id == id) return@mapOrError map
            }
        }
        null
    }
}
