package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.all

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.Map
import ru.cydenix.kladoiskatel.ui.activity.map.ActivityMap

/**
 * Lists all map categories with search; each part of the screen is handled by its own controller.
 */
class FragmentAll : Fragment(R.layout.fragment_maps_all) {

    private var ctrlToolbar: CtrlToolbar? = null
    private var ctrlContent: CtrlContent? = null
    private var ctrlSearch: CtrlSearch? = null

    /**
     * On view created
     *
     * @param view               the View
     * @param savedInstanceState the Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctrlToolbar = CtrlToolbar(this, view)
        // Created before CtrlSearch, whose init restores the text and calls onSearch, which needs
        // ctrlContent.
        ctrlContent = CtrlContent(this, view)
        ctrlSearch = CtrlSearch(this, view)

        // Shows content for the restored query once all controllers exist.
        onSearch(ctrlSearch!!.query)
    }

    /**
     * On activity result
     *
     * @param requestCode the Int
     * @param resultCode  the Int
     * @param data        the Intent
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Voice search results arrive here and are handed to CtrlSearch.
        ctrlSearch?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * On search
     *
     * @param query the String
     */
    fun onSearch(query: String) {
        ctrlContent?.onSearch(query)
    }

    /**
     * On click map
     *
     * @param map the Map
     */
    fun onClickMap(map: Map) {
        Log.d("develop", "FragmentAll: onClickMap: map = $map")
        ActivityMap.startForResult(requireActivity(), map)
    }
}
