/*
 * Makes the toolbar's navigation icon call the activity's onBackPressed, so it behaves like the
 * back key.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.all

import android.view.View
import androidx.appcompat.widget.Toolbar
import ru.cydenix.kladoiskatel.R

class CtrlToolbar(val fragment: FragmentAll, view: View) {

    private val tbToolbar: Toolbar = view.findViewById(R.id.tbToolbar)

    /**
     * Initialization
     */
    init {
        tbToolbar.setNavigationOnClickListener { fragment.requireActivity().onBackPressed() }
    }
}
