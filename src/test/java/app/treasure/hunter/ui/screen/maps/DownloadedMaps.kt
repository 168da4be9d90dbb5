package app.treasure.hunter.ui.screen.maps

import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.data.model.core.MapsCategory
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.repo.MapsRepo
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.ui.screen.main.MainViewModel
import app.treasure.hunter.utils.Cache
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stubs.server.Seed

/** The stand-in server's map called [name], downloaded through the app's repository as from its
 *  card: from the free list ([free]; the app then knows it is free) or from all maps. */
fun downloadMap(name: String, free: Boolean = true): Map = runBlocking {
    val list = if (free) AppRepo.maps.getFreeMaps() else AppRepo.maps.getAllMaps()
    val map = list.dataOrNull()!!.flatMap { it.maps }.first { it.name == name }
    AppRepo.tiles.startDownload(map)
    withTimeout(20_000) { while (AppRepo.tiles.checkDownloaded(map.id).dataOrNull() != true) delay(50) }
    map
}

/** Whether ([lat], [lon]) lies within a tile (zoom 12) of where the server's map [id] is. */
fun onMap(id: Int, lat: Double, lon: Double) =
    Seed.maps.first { it.id == id }.let { Math.abs(it.lat - lat) < 0.09 && Math.abs(it.lng - lon) < 0.09 }

/** Forgets what a test left in the app's singletons: the catalogue cache (it holds this server's
 *  addresses), the downloaded maps, the overlays chosen and the position to show. */
fun clearMaps() {
    @Suppress("UNCHECKED_CAST")
    (MapsRepo::class.java.getDeclaredField("cacheAll").apply { isAccessible = true }
        .get(AppRepo.maps) as Cache<List<MapsCategory>>).actual = null
    runBlocking {
        AppRepo.tiles.getAllStorableMaps().dataOrNull().orEmpty().forEach { AppRepo.tiles.deleteDownloaded(it.id.toInt()) }
    }
    AppSettings.overlayLeftMapId = null
    AppSettings.overlayRightMapId = null
    AppSettings.overlayLeftEnabled = true
    AppSettings.overlayRightEnabled = false
    AppSettings.lastPosition = null
    MainViewModel.showPosition = null
}
