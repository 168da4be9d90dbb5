/*
 * Hosts the free-maps screen: the layout comes from the constructor argument, and each newly
 * created view gets fresh toolbar and content controllers bound to it. A map chosen in the list
 * opens ActivityMap for a result.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.free

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.Map
import ru.cydenix.kladoiskatel.ui.activity.map.ActivityMap

class FragmentFree : Fragment(R.layout.fragment_maps_free) {

    private var ctrlToolbar: CtrlToolbar? = null
    private var ctrlContent: CtrlContent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ctrlToolbar = CtrlToolbar(this, view)
        ctrlContent = CtrlContent(this, view)
    }

    fun onClickMap(map: Map) {
        ActivityMap.startForResult(requireActivity(), map)
    }
}
