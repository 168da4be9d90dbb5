/*
 * Forwards a tap on the toolbar's navigation icon to the hosting activity's back handling, like
 * pressing back.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.local

import android.view.View
import androidx.appcompat.widget.Toolbar
import ru.cydenix.kladoiskatel.R

class CtrlToolbar(val fragment: FragmentLocal, view: View) {
    private val tbToolbar: Toolbar = view.findViewById(R.id.tbToolbar)

    init {
        tbToolbar.setNavigationOnClickListener {
            fragment.requireActivity().onBackPressed()
        }
    }
}
