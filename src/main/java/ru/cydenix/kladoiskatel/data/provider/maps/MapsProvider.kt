/*
 * Holds one shared instance of each maps source and the downloader.
 */
package ru.cydenix.kladoiskatel.data.provider.maps

object MapsProvider {

    val all = AllMaps()
    val free = FreeMaps()
    val near = NearMaps()
    val local = LocalMaps()
    val downloader = MapsDownloader()
}
