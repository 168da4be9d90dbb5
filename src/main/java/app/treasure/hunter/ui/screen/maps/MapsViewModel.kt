/*
 * Builds the maps screen state once, when the view model is created. The starting section comes
 * from navigation data: first from the in-memory cache, then from stored JSON under the same
 * route, and otherwise from a fresh NavDataMaps. After that, selectSection changes the shown
 * section.
 */
package app.treasure.hunter.ui.screen.maps

import app.treasure.hunter.data.model.core.MapsSection
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataMaps
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.appJson
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.nullable

class MapsViewModel : BasicViewModel<MapsState>(MapsState()) {

    private val navData: NavDataMaps

    init {
        // Cached nav data first, then the persisted copy, else the defaults
        var data: NavData = NavDataMaps()
        val cached = NavData.cache[data.route]
        if (cached == null) {
            val string = NavData.storage.getString(data.route, "")
            // Stored text that is empty or fails to parse gives null, so the defaults stay in
            // place.
            val decoded: NavData? = try {
                if (!string.isNullOrEmpty()) {
                    appJson.decodeFromString(NavDataMaps.serializer().nullable, string)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            if (decoded != null) {
                data = decoded
            }
        } else {
            data = cached
        }
        // An entry cached under this route must be a NavDataMaps, or this cast throws
        // ClassCastException.
        navData = data as NavDataMaps

        // Every MapsSection value is offered in declaration order, and the start section comes
        // from navData.
        _state.update {
            it.copy(
                sections = MapsSection.entries.toList(),
                selectedSection = navData.section
            )
        }
    }

    fun selectSection(section: MapsSection) {
        _state.update { it.copy(selectedSection = section) }
    }

}
