/*
 * Shows a list of tracks through TracksAdapter. On view creation, it sets up the RecyclerView from
 * ListBinding with a linear layout, fills the adapter with twenty blank BaseModel items and then
 * attaches it. Tapping any row starts MarkerActivity with no extras, so the tapped item is not
 * passed on. The binding exists only between onCreateView and onDestroyView.
 */
package ru.cydenix.kladoiskatel.screens.markers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import org.jetbrains.anko.internals.AnkoInternals

import ru.cydenix.kladoiskatel.databinding.ListBinding
import ru.cydenix.kladoiskatel.models.BaseModel
import ru.cydenix.kladoiskatel.screens.base.BaseFragment
import ru.cydenix.kladoiskatel.screens.base.BaseListener
import ru.cydenix.kladoiskatel.screens.marker.MarkerActivity

class TracksFragment : BaseFragment() {

    private var binding: ListBinding? = null

    /**
     * The adapter is a field, so it and its items survive when the view is destroyed and
     * recreated.
     */
    private val adapter = TracksAdapter(object : BaseListener<BaseModel> {
        override fun onItemSelected(position: Int, item: BaseModel) {
            // context!! throws if the fragment is detached. The empty array means the intent
            // carries no extras.
            startActivity(AnkoInternals.createIntent(context!!, MarkerActivity::class.java, arrayOf()))
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This tells the RecyclerView that adapter changes will not change its own size, so it can
        // skip relayout.
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // Without this clear, recreating the view would append another twenty items, giving forty
        // rows.
        adapter.items.clear()
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())
        adapter.items.add(BaseModel())

        // The adapter is attached only after it is filled, so the first layout already shows all
        // twenty rows.
        binding?.recyclerView?.adapter = adapter
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding destroyed views while the adapter
        // lives on.
        binding = null
        super.onDestroyView()
    }
}
