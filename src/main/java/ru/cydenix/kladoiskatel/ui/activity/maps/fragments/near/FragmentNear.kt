/*
 * Lists maps grouped by category near the user, filtered by a distance picked from tabs.
 * onViewCreated builds one tab per Distance value and routes tab selection to the view model's
 * selectDistance. It also collects the view model's state into MapsNearStateCollector, which
 * switches between a status view and the category list. Clicking a map row starts ActivityMap, and
 * selectedDistance, read from Settings, is what the retry actions and onResume reload with.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.near

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.Distance
import ru.cydenix.kladoiskatel.data.models.Map
import ru.cydenix.kladoiskatel.databinding.FragmentMapsNearBinding
import ru.cydenix.kladoiskatel.databinding.ItemDistanceBinding
import ru.cydenix.kladoiskatel.databinding.ItemDistanceSelectedBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.settings.Settings
import ru.cydenix.kladoiskatel.settings.permissions.PermissionsProvider
import ru.cydenix.kladoiskatel.ui.activity.map.ActivityMap
import ru.cydenix.kladoiskatel.ui.activity.maps.VHCategory
import ru.cydenix.kladoiskatel.ui.activity.maps.VHMap
import ru.cydenix.kladoiskatel.ui.fragment.BindingFragment
import ru.cydenix.kladoiskatel.utils.show

class FragmentNear : BindingFragment<FragmentMapsNearBinding>(),
	FlexibleAdapter.OnItemClickListener {
	private val frViewModel by viewModels<MapsNearViewModel>()
	private var selectedDistance = Settings.lastDistance

	/**
	 * Passing this registers the fragment as the click listener, and true turns on stable ids.
	 */
	private val adapter: FlexibleAdapter<VHCategory> = FlexibleAdapter(
		ArrayList<VHCategory>(),
		this,
		true
	)

	override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
		FragmentMapsNearBinding.inflate(inflater, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Read again here because the view can be recreated while this fragment instance is kept,
		// for example when coming back through the back stack.
		selectedDistance = Settings.lastDistance
		binding?.tbToolbar?.setNavigationOnClickListener {
			findNavController().popBackStack()
		}
		binding?.rvMaps?.let { rv ->
			rv.setHasFixedSize(true)
			rv.layoutManager = SmoothScrollLinearLayoutManager(requireContext())
			rv.adapter = adapter
		}

		// Stays 0 when no Distance matches the saved one, so the first tab is selected.
		var selectedDistanceTab = 0
		Distance.values().forEachIndexed { i, distance ->
			val tab = binding!!.tlDistance.newTab()
			if (distance == selectedDistance) {
				selectedDistanceTab = i
			}
			val binding = ItemDistanceBinding.inflate(layoutInflater)
			binding.tvValue.text =  "${distance.value} ${getString(R.string.km)}"
			// The Distance rides on the custom view's tag so the listener can recover it; every
			// tab needs a tagged custom view or the casts in the listener throw.
			binding.root.tag = distance
			tab.customView = binding.root
			this.binding!!.tlDistance.addTab(tab)
		}
		// Added after the tabs, so the first tab that TabLayout auto-selects on addTab fires no
		// callback and keeps the unselected layout until selected again.
		binding!!.tlDistance.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				val distance = tab!!.customView!!.tag as Distance
				val binding = ItemDistanceSelectedBinding.inflate(layoutInflater)
				binding.tvValue.text =  "${distance.value} ${getString(R.string.km)}"
				binding.root.tag = distance
				tab.customView = binding.root
				// Every selection asks the view model to reload for that distance.
				frViewModel.selectDistance(distance)
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {
				val distance = tab!!.customView!!.tag as Distance
				val binding = ItemDistanceBinding.inflate(layoutInflater)
				binding.tvValue.text =  "${distance.value} км"
				binding.root.tag = distance
				tab.customView = binding.root
			}

			// Reselection repeats the selection work; this is the path taken when the saved
			// distance is tab 0, which is already selected when select() runs.
			override fun onTabReselected(tab: TabLayout.Tab?) {
				onTabSelected(tab)
			}
		})

		// Tied to the view lifecycle so collection stops when the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			frViewModel.state.collect(MapsNearStateCollector(this@FragmentNear))
		}

		// Loads right away; the delayed select() below then calls selectDistance once more through
		// the tab listener.
		frViewModel.selectDistance(selectedDistance)

		// Select the tab of the saved distance after a short delay
		binding?.tlDistance?.postDelayed({
			binding?.tlDistance?.getTabAt(selectedDistanceTab)?.select()
		}, 100)

		if (!PermissionsProvider.location.isGranted) {
			PermissionsProvider.location.requestPermission(requireActivity(), 12458)
		}
	}

	override fun onResume() {
		super.onResume()
		// Any non-null error, even an empty one, triggers a reload when the screen comes back.
		if (frViewModel.state.value.error != null) {
			frViewModel.selectDistance(selectedDistance)
		}
	}

	override fun onItemClick(view: View?, position: Int): Boolean {
		// Map rows open the map; category rows are only redrawn.
		when (val item: IFlexible<*>? = adapter.getItem(position)) {
			is VHMap -> {
				onClickMap(item.model)
			}
			is VHCategory -> {
				adapter.notifyItemChanged(position)
			}
		}
		return false
	}

	fun onClickMap(map: Map) {
		ActivityMap.startForResult(requireActivity(), map)
	}

	private class MapsNearStateCollector(
		private val near: FragmentNear
	) : FlowCollector<MapsNearState> {
		/**
		 * Loading wins over everything. A non-empty error is shown as its text, and an empty error
		 * string gets the generic load-error view with a refresh button. Each non-list branch
		 * clears the adapter.
		 */
		override suspend fun emit(state: MapsNearState) {
			if (state.isLoading) {
				near.binding?.rvMaps?.gone()
				near.binding?.vsStatus?.show(
					progress = true,
					message = R.string.fr_maps_near_loading
				)
				near.adapter.clear()
			} else if (!state.error.isNullOrEmpty()) {
				near.binding?.rvMaps?.gone()
				near.binding?.vsStatus?.show(
					title = R.string.error,
					message = state.error,
					action = { near.frViewModel.selectDistance(near.selectedDistance) }
				)
				near.adapter.clear()
			} else if (state.error != null) {
				near.binding?.rvMaps?.gone()
				near.binding?.vsStatus?.show(
					title = R.string.act_maps_err_loading_title,
					message = R.string.act_maps_err_loading_message,
					button = R.string.act_maps_refresh,
					action = { near.frViewModel.selectDistance(near.selectedDistance) }
				)
				near.adapter.clear()
			} else if (state.categories.isEmpty()) {
				near.binding?.rvMaps?.gone()
				near.binding?.vsStatus?.show(
					title = R.string.fr_maps_near_empty_title,
					message = R.string.fr_maps_near_empty_message
				)
				near.adapter.clear()
			} else {
				near.binding?.vsStatus?.hide()
				near.binding?.rvMaps?.show()
				near.adapter.clear()
				val items = state.categories.mapIndexed { i, category ->
					VHCategory(category, near.requireContext(), i == state.categories.size - 1)
				}
				near.adapter.addItems(0, items)
				// With 3 collapsed categories the adapter has 3 items, under 10, so all expand; 12
				// categories stay collapsed.
				if (state.categories.size < 2 || near.adapter.itemCount < 10) {
					near.adapter.expandAll()
				}
			}
		}
	}
}
