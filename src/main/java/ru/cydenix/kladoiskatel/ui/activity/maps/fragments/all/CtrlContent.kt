/*
 * Shows the list of map categories and filters it by a search query. It observes the loading state
 * of MapsProvider.all, and showContent turns each state into a screen: NULL starts a refresh,
 * LOADING and ERROR hide the list behind ViewStatus, and SUCCESS rebuilds the adapter. Searching
 * keeps only maps whose name or any region name contains the query. Clicking a map hands it to the
 * owning fragment.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.all

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import eu.davidea.flexibleadapter.items.IFlexible
import androidx.recyclerview.widget.RecyclerView
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.MapsCategory
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.provider.maps.MapsProvider
import ru.cydenix.kladoiskatel.ui.activity.maps.VHCategory
import ru.cydenix.kladoiskatel.ui.activity.maps.VHMap
import ru.cydenix.kladoiskatel.ui.view.ViewStatus
import java.util.Locale

class CtrlContent(val fragment: FragmentAll, view: View) : FlexibleAdapter.OnItemClickListener {

    private val rvMaps: RecyclerView = view.findViewById(R.id.rvMaps)
    private val vsStatus: ViewStatus = view.findViewById(R.id.vsStatus)

    /**
     * Latest search text, kept so that a state emitted later by the observer redraws with the
     * current filter rather than the full list.
     */
    private var query = ""

    private val adapter = FlexibleAdapter<VHCategory>(ArrayList(), this, true)

    /**
     * Initialization
     */
    init {
        rvMaps.setHasFixedSize(true)
        rvMaps.layoutManager = SmoothScrollLinearLayoutManager(fragment.requireContext())
        rvMaps.adapter = adapter

        // Bound to the fragment's view lifecycle, so updates stop when the view is destroyed; each
        // emitted State is drawn using the stored query.
        MapsProvider.all.state.observe(fragment.viewLifecycleOwner) {
            showContent(it, MapsProvider.all.categories, query)
        }
    }

    /**
     * A map row opens that map through the fragment, and a category row gets notifyItemChanged,
     * which rebinds it at the same position; false is returned for every click.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        val item: IFlexible<*>? = adapter.getItem(position)
        if (item is VHMap)
            fragment.onClickMap(item.model)
        else if (item is VHCategory)
            adapter.notifyItemChanged(position)

        return false
    }

    /**
     * Show query
     */
    fun onSearch(query: String) {
        this.query = query
        showContent(MapsProvider.all.state.value!!, MapsProvider.all.categories, query)
    }

    /**
     * Show content
     *
     * @param state      the State
     * @param categories the List<MapsCategory>
     * @param query      the String
     */
    private fun showContent(state: State, categories: List<MapsCategory>, query: String) {
        // Each call draws one State; NULL means nothing has loaded yet, so a refresh is requested
        // instead of drawing anything.
        when (state) {
            State.NULL -> MapsProvider.all.refresh()
            State.LOADING -> {
                rvMaps.visibility = View.GONE
                vsStatus.show(true, null, R.string.fr_maps_all_loading, null, null)
            }
            State.SUCCESS -> fillMapsList(categories, query)
            State.ERROR -> {
                rvMaps.visibility = View.GONE
                vsStatus.show(
                    false,
                    R.string.act_maps_err_loading_title,
                    R.string.act_maps_err_loading_message,
                    R.string.act_maps_refresh
                ) { MapsProvider.all.refresh() }
            }
            else -> {}
        }
    }

    /**
     * Fill maps list
     *
     * @param categories the List<MapsCategory>
     * @param query      the String
     */
    private fun fillMapsList(categories: List<MapsCategory>, query: String) {
        adapter.clear()
        rvMaps.visibility = View.VISIBLE
        vsStatus.hide()

        if (query.isEmpty()) {
            // The third argument is true only for the final category, for example index 2 of three
            // categories.
            adapter.addItems(0, categories.mapIndexed { index, category ->
                VHCategory(category, fragment.requireContext(), index == categories.size - 1)
            })

        } else {
            val q = query.lowercase(Locale.getDefault())
            val list: MutableList<MapsCategory> = ArrayList()

            // Matching is a case-insensitive substring test using the default locale. For example,
            // query "Lake" becomes "lake" and keeps a map named "North" if one of its regions is
            // named "Lakeside". A category is kept only if at least one map matched, and its copy
            // holds only those maps.
            categories.forEach { category ->
                val newCat = category.copy(maps = ArrayList())
                category.maps.forEach { map ->
                    val isName = map.name?.lowercase(Locale.getDefault())?.contains(q) ?: false
                    var isParams = false
                    map.regions.forEach { dbMapRegion ->
                        if (dbMapRegion.name?.lowercase(Locale.getDefault())?.contains(q) ?: false)
                            isParams = true
                    }
                    if (isName || isParams) {
                        newCat.maps += map
                    }
                }
                if (newCat.maps.size > 0)
                    list.add(newCat)
            }

            if (list.size > 0) {
                adapter.addItems(0, list.mapIndexed { index, category ->
                    VHCategory(category, fragment.requireContext(), index == list.size - 1)
                })
                // Filtered results are expanded so the matched maps show without opening each
                // category.
                adapter.expandAll()

            } else {
                rvMaps.visibility = View.GONE
                vsStatus.show(
                    false,
                    R.string.fr_maps_all_search_empty_title,
                    R.string.fr_maps_all_search_empty_message,
                    null,
                    null
                )
            }
        }
    }
}
