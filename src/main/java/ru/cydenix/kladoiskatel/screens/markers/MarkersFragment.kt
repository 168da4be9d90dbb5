/*
 * Shows the saved markers as a vertical list. When the view is created, it opens the "markers"
 * database through DbManager, reads every saved marker and passes them to a MarkersAdapter on the
 * RecyclerView from ListBinding. Tapping a row hands that marker to MarkersActivity.openMarker.
 * The binding exists only between onCreateView and onDestroyView.
 */
package ru.cydenix.kladoiskatel.screens.markers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import ru.cydenix.kladoiskatel.databinding.ListBinding
import ru.cydenix.kladoiskatel.local.DbManager
import ru.cydenix.kladoiskatel.models.MarkerModel
import ru.cydenix.kladoiskatel.screens.base.BaseFragment
import ru.cydenix.kladoiskatel.screens.base.BaseListener

class MarkersFragment : BaseFragment() {

    private var binding: ListBinding? = null

    /**
     * The adapter is a field, so it outlives each view. Its listener reaches the host through
     * activity!!, which throws if the fragment is detached and fails on the cast if the host is
     * not a MarkersActivity.
     */
    private val adapter = MarkersAdapter(object : BaseListener<MarkerModel> {
        override fun onItemSelected(position: Int, item: MarkerModel) {
            (activity!! as MarkersActivity).openMarker(item)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dbManager = DbManager()
        val ctx = requireContext()
        // The database must be opened before getAllSavedMarkers is called.
        dbManager.openDb(ctx, "markers", false)

        val all = dbManager.getAllSavedMarkers()
        val data = all as ArrayList<MarkerModel>
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // The adapter survives view recreation, so it is cleared first to keep markers from being
        // listed twice.
        adapter.items.clear()
        adapter.items.addAll(data)
        binding?.recyclerView?.adapter = adapter
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding destroyed views. Later binding?.
        // calls then do nothing.
        binding = null
        super.onDestroyView()
    }
}
