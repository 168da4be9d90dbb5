/*
 * Shows the local maps list and, when a map is picked, stores that map's details in app
 * preferences under either the first-slot ("map1…") or second-slot ("map2…") keys, depending on
 * the host ActivityMaps's map code. It then sets the active flag for that side and
 * "isFromPurchases", returns RESULT_OK carrying the same map code, and finishes the activity.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.local

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import net.grandcentrix.tray.AppPreferences
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.MapLocal
import ru.cydenix.kladoiskatel.ui.activity.main.CtrlOverlayMap
import ru.cydenix.kladoiskatel.ui.activity.maps.ActivityMaps
import ru.cydenix.kladoiskatel.ui.activity.maps.MapCode

class FragmentLocal : Fragment(R.layout.fragment_maps_local) {

    /**
     * Both controllers are built in onViewCreated from this fragment and its root view.
     */
    private lateinit var ctrlToolbar: CtrlToolbar
    private lateinit var ctrlContent: CtrlContent


    /**
     * Set in onViewCreated, so onClickMapOpen must only run after the view exists or the lateinit
     * access throws.
     */
    private lateinit var preferences: AppPreferences



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ctrlToolbar = CtrlToolbar(this, view)
        ctrlContent = CtrlContent(this, view)


        preferences = AppPreferences(activity)


}

    fun onClickMapOpen(map: MapLocal){
        // any map code other than RIGHT fills the left (first) slot
        val its = activity().getMapCode() != MapCode.RIGHT

        if(its){
            preferences.put("map1image", map.imageUrl)
            preferences.put("map1name", map.name)
            preferences.put("map1filename", map.fileName)
            // A null size is stored as 0.
            preferences.put("map1size", map.size?:0)
            preferences.put("map1sku", map.sku)
            // Every stored map gets the fixed version string "v1", whichever slot it fills.
            preferences.put("map1version", "v1")
            preferences.put("isLeftMapActive", true)
        } else {
            preferences.put("map2image", map.imageUrl)
            preferences.put("map2name", map.name)
            preferences.put("map2filename", map.fileName)
            preferences.put("map2size", map.size?:0)
            preferences.put("map2sku", map.sku)
            preferences.put("map2version", "v1")
            preferences.put("isRightMapActive", true)
        }
            CtrlOverlayMap.availableMessage = true
            activity().apply{
                // The label is needed because inside apply, this is the activity, while the
                // preferences belong to the fragment.
                this@FragmentLocal.preferences.put("isFromPurchases", true)
                // getMapCode() is read again here, so the result reports the same slot that was
                // chosen above.
                setResult(Activity.RESULT_OK, ActivityMaps.createResponse(getMapCode()))
                finish()
            }
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast throws if the host is not
     * ActivityMaps.
     */
    fun activity() = (requireActivity() as ActivityMaps)

}
