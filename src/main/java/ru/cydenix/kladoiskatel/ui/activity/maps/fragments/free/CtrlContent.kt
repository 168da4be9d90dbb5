/*
 * Shows the free map catalogue as a list of categories, driven by the state of MapsProvider.free.
 * The observer in the constructor turns each state into a view. It starts a refresh on NULL and
 * shows a progress or retry status on LOADING and ERROR. On SUCCESS it rebuilds the adapter from
 * the provider's categories and reveals the list. Item clicks come back through onItemClick, which
 * hands a chosen map to the fragment.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.free

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import eu.davidea.flexibleadapter.items.IFlexible
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.provider.maps.MapsProvider
import ru.cydenix.kladoiskatel.ui.activity.maps.VHCategory
import ru.cydenix.kladoiskatel.ui.activity.maps.VHMap
import ru.cydenix.kladoiskatel.ui.view.ViewStatus

class CtrlContent(
    val fragment: FragmentFree,
    view: View
) : FlexibleAdapter.OnItemClickListener {

    private val rvMaps: RecyclerView = view.findViewById(R.id.rvMaps)
    private val vsStatus: ViewStatus = view.findViewById(R.id.vsStatus)
    private val adapter: FlexibleAdapter<VHCategory>

    init {
        adapter = FlexibleAdapter(ArrayList(), this, true)

        rvMaps.let {
            it.setHasFixedSize(true)
            it.layoutManager = SmoothScrollLinearLayoutManager(fragment.requireContext())
            it.adapter = adapter
        }

        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed; a null state value fails the non-null assertion below.
        MapsProvider.free.state.observe(fragment.viewLifecycleOwner) {
            when (it!!) {
                State.NULL -> {
                    MapsProvider.free.refresh()
                }
                State.LOADING -> {
                    rvMaps.visibility = View.GONE
                    vsStatus.show(
                        progress = true,
                        message = R.string.fr_maps_free_loading
                    )
                }
                State.ERROR -> {
                    rvMaps.visibility = View.GONE
                    vsStatus.show(
                        title = R.string.fr_maps_free_err_loading_title,
                        message = R.string.fr_maps_free_err_loading_message,
                        button = R.string.fr_maps_free_refresh,
                        action = View.OnClickListener { MapsProvider.free.refresh() }
                    )
                }
                State.SUCCESS -> {
                    val categories = MapsProvider.free.categories
                    // Clearing first keeps a repeated SUCCESS from stacking a second copy of the
                    // categories in the list.
                    adapter.clear()
                    // Only the final category gets isLastItem; with three categories, indices 0
                    // and 1 get false and index 2 gets true.
                    adapter.addItems(0, categories.mapIndexed { index, it ->
                        VHCategory(
                            category = it,
                            context = fragment.requireContext(),
                            isLastItem = index == categories.size - 1
                        )
                    })
                    adapter.expandAll()

                    rvMaps.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onItemClick(view: View?, position: Int): Boolean {

        when (val item: IFlexible<out RecyclerView.ViewHolder>? = adapter.getItem(position)) {
            is VHCategory -> {
                adapter.notifyItemChanged(position)
            }
            is VHMap -> {
                fragment.onClickMap(item.model)
            }
        }

        return false
    }
}
