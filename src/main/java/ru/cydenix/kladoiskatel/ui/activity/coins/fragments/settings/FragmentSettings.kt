/*
 * Shows the coins settings screen from its layout and makes the toolbar's navigation button pop
 * the back stack, returning to the previous destination.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.cydenix.kladoiskatel.R

class FragmentSettings : Fragment(R.layout.fragment_coins_settings) {

    companion object {
        /**
         * Navigates with the given fragment's NavController, so that fragment must be hosted in a
         * graph that contains the fragmentSettings destination.
         */
        fun show(fragment: Fragment) {
            fragment.findNavController().navigate(R.id.fragmentSettings)
        }
    }

    private lateinit var tbToolbar: Toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tbToolbar = view.findViewById(R.id.tbToolbar)

        tbToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }
}
