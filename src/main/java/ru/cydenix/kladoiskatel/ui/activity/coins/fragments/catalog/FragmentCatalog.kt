/*
 * Shows the coin catalog's start screen. The toolbar either closes the activity or opens settings,
 * and two ViewSection cards each open FragmentGovernors for their CoinsCatalog section (TSAR or
 * SSSR).
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.catalog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.CoinsCatalog
import ru.cydenix.kladoiskatel.ui.activity.coins.fragments.governors.FragmentGovernors
import ru.cydenix.kladoiskatel.ui.activity.coins.fragments.settings.FragmentSettings

class FragmentCatalog : Fragment(R.layout.fragment_coins_catalog) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tbToolbar = view.findViewById<Toolbar>(R.id.tbToolbar)
        // The navigation icon finishes the whole activity rather than popping a fragment.
        tbToolbar.setNavigationOnClickListener { requireActivity().finish() }
        // Only toSettings is handled here; any other item returns false and is not consumed.
        tbToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.toSettings -> {
                    FragmentSettings.show(this)
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }

        val vsSectionTsar = view.findViewById<ViewSection>(R.id.vsSectionTsar)
        vsSectionTsar.setParams(
            R.drawable.img_moneti_tsar,
            R.string.fr_coins_sections_section_tsar,
            R.string.fr_coins_sections_section_tsar_years) {
            // Opens the governors list 100 ms after the tap. lifecycleScope cancels the pending
            // open if the fragment is destroyed before the delay ends.
            lifecycleScope.launch {
                delay(100)
                FragmentGovernors.show(this@FragmentCatalog, CoinsCatalog.Section.TSAR)
            }
        }

        val vsSectionSssr = view.findViewById<ViewSection>(R.id.vsSectionSssr)
        vsSectionSssr.setParams(
            R.drawable.img_moneti_sssr,
            R.string.fr_coins_sections_section_sssr,
            R.string.fr_coins_sections_section_sssr_years) {
            // Same delayed open as the TSAR card, but for the SSSR section.
            lifecycleScope.launch {
                delay(100)
                FragmentGovernors.show(this@FragmentCatalog, CoinsCatalog.Section.SSSR)
            }
        }
    }
}
