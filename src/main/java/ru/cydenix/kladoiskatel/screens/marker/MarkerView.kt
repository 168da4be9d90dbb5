/*
 * View contract for the marker screen, adding no members to BaseView; MarkerActivity implements
 * it.
 */
package ru.cydenix.kladoiskatel.screens.marker

import ru.cydenix.kladoiskatel.screens.base.BaseView

interface MarkerView : BaseView {
}
