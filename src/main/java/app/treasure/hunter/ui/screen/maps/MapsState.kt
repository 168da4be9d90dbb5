/*
 * Holds the list of map sections and the one currently shown.
 */
package app.treasure.hunter.ui.screen.maps

import app.treasure.hunter.data.model.core.MapsSection

data class MapsState(
    val sections: List<MapsSection> = emptyList(),
    val selectedSection: MapsSection = MapsSection.ALL
)
