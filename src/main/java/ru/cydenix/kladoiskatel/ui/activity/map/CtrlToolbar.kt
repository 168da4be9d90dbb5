/*
 * Wires the map screen toolbar's navigation icon so that tapping it calls the activity's
 * onBackPressed.
 */
package ru.cydenix.kladoiskatel.ui.activity.map

import androidx.appcompat.widget.Toolbar
import ru.cydenix.kladoiskatel.R

class CtrlToolbar(activity: ActivityMap) {

    private val tbToolbar: Toolbar = activity.findViewById(R.id.tbToolbar)

    init {
        tbToolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
    }

}
