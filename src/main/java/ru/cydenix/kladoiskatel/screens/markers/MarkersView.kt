/*
 * View contract for the markers screen that adds nothing to BaseView.
 */
package ru.cydenix.kladoiskatel.screens.markers

import ru.cydenix.kladoiskatel.screens.base.BaseView

interface MarkersView : BaseView {

}
