/*
 * Shows the maps stored on the device and handles their open and delete actions. The constructor
 * reads every MapLocal from the database dao into the Adapter once, then refreshStatus chooses
 * between the list and an empty-state view. Open taps go straight to the fragment. Remove taps ask
 * for confirmation first, and only then delete the map's file through MapsProvider.local, drop the
 * row and re-check emptiness.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.local

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.MapLocal
import ru.cydenix.kladoiskatel.data.provider.maps.MapsProvider
import ru.cydenix.kladoiskatel.ui.activity.maps.ActivityMaps
import ru.cydenix.kladoiskatel.ui.view.ViewStatus

class CtrlContent(
    val fragment: FragmentLocal,
    view: View
) : Adapter.OnClickListener {

    private val rvMaps: RecyclerView = view.findViewById(R.id.rvMaps)
    private val vsStatus: ViewStatus = view.findViewById(R.id.vsStatus)
    private val adapter: Adapter = Adapter(fragment.requireContext(), this)

    init {
        rvMaps.let {
            it.setHasFixedSize(true)
            it.layoutManager = SmoothScrollLinearLayoutManager(fragment.requireContext())
            it.adapter = adapter
        }

        val maps: List<MapLocal> = App.dbMaps.mapLocalDao.loadAll()
        adapter.setData(maps)

        refreshStatus()
    }

    override fun onClickMapLocalOpen(map: MapLocal, position: Int) {
        fragment.onClickMapOpen(map)
    }

    override fun onClickMapLocalRemove(map: MapLocal, position: Int) {
        val builder: AlertDialog.Builder  = AlertDialog.Builder(fragment.requireActivity())
        builder.setTitle(R.string.di_map_delete_title)
        builder.setMessage(App.app.getString(R.string.di_map_delete_message, map.name))
        builder.setPositiveButton(R.string.di_map_delete_positive) { _, _ ->
            MapsProvider.local.deleteMap(map.fileName)
            // position is the one the row held when the dialog opened; removeItem skips it if it
            // is no longer in range.
            adapter.removeItem(position)

            refreshStatus()
        }
        builder.setNegativeButton(R.string.di_map_delete_negative, null)
        builder.show()
    }

    private fun refreshStatus() {
        if (adapter.isEmpty()) {
            rvMaps.visibility = View.GONE
            // The empty-state button casts the host to ActivityMaps, so this fragment must be
            // hosted by that activity or the tap throws ClassCastException.
            vsStatus.show(
                title = R.string.fr_maps_status_title_empty,
                message = R.string.fr_maps_status_message_empty,
                button = R.string.fr_maps_status_action_find_maps,
                action = View.OnClickListener { (fragment.requireActivity() as ActivityMaps).toAllMaps() }
            )
        } else {
            rvMaps.visibility = View.VISIBLE
            vsStatus.hide()
        }
    }
}
