/*
 * Lists the downloaded maps, one row per MapLocal, each row with a collapsible panel holding open
 * and remove buttons. The adapter owns the list that setData replaces and removeItem shrinks. Each
 * holder keeps the map and position from its last bind and reports button taps with them to the
 * OnClickListener. The shared expandedVH reference lets toggle keep at most one panel open by
 * collapsing the previously expanded holder.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.local

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import net.cachapa.expandablelayout.ExpandableLayout
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.MapLocal
import ru.cydenix.kladoiskatel.extensions.appContext
import ru.cydenix.kladoiskatel.utils.GlideApp
import java.lang.ref.WeakReference

class Adapter(
    context: Context,
    val listener: OnClickListener
) :
    RecyclerView.Adapter<Adapter.MapLocalVH>() {

    interface OnClickListener {
        fun onClickMapLocalOpen(map: MapLocal, position: Int)
        fun onClickMapLocalRemove(map: MapLocal, position: Int)
    }
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var maps: MutableList<MapLocal> = ArrayList()
    /**
     * Weak reference to the holder whose panel is currently expanded; null or a cleared reference
     * means no holder is tracked.
     */
    private var expandedVH: WeakReference<MapLocalVH>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapLocalVH {
        val view = inflater.inflate(R.layout.item_map_local, parent, false)
        return MapLocalVH(view)
    }

    override fun onBindViewHolder(holder: MapLocalVH, position: Int) {
        holder.onBind(maps[position], position)
    }

    override fun getItemCount(): Int {
        return maps.size
    }


    fun setData(maps: List<MapLocal>) {
        this.maps.clear()
        this.maps.addAll(maps)

        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // Positions at or past the end are ignored, so a stale position does not throw.
        if(position < maps.size) {
            maps.removeAt(position)

            notifyItemRemoved(position)
            // rebind the shifted rows so their stored positions stay valid
            notifyItemRangeChanged(position, maps.size - position)
        }
    }

    fun isEmpty(): Boolean {
        return maps.isEmpty()
    }

    inner class MapLocalVH(view: View) : RecyclerView.ViewHolder(view) {

        private val iMap: View = view.findViewById(R.id.iMap)
        private val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        private val tvSize: TextView = view.findViewById(R.id.tvSize)
        private val ivArrow: View = view.findViewById(R.id.ivArrow)
        private val lExpandable: ExpandableLayout = view.findViewById(R.id.lExpandable)
        private val btnRemove: View = view.findViewById(R.id.btnRemove)
        private val btnOpen: View = view.findViewById(R.id.btnOpen)

        /**
         * pos and map are those of the last onBind; before the first bind map is null and the
         * button listeners do nothing.
         */
        var pos = 0
        var map: MapLocal? = null

        init {
            ivArrow.visibility = View.GONE

            iMap.setOnClickListener { toggle() }
            btnOpen.setOnClickListener { map?.let { listener.onClickMapLocalOpen(it, pos) } }
            btnRemove.setOnClickListener { map?.let { listener.onClickMapLocalRemove(it, pos) } }
        }

        fun onBind(map: MapLocal, position: Int) {
            // A holder rebound to a different map starts collapsed and drops the shared reference
            // if it held it, so an open panel does not carry over to another map; rebinding the
            // same map keeps its state.
            if (this.map != map) {
                lExpandable.collapse()
                if (isCurrentFocus())
                    expandedVH = WeakReference(null)
            }
            this.map = map
            this.pos = position

            tvTitle.text = map.name
            tvSize.text = "${map.size} Мб"

            GlideApp.with(ivIcon.appContext)
                .load(map.imageUrl)
                .transforms(CenterCrop())
                .placeholder(R.drawable.pic_2)
                .into(ivIcon)
        }

        private fun toggle() {
            if (lExpandable.isExpanded) {
                lExpandable.collapse()
                if (isCurrentFocus())
                    expandedVH = WeakReference(null)
            } else {
                lExpandable.expand()
                // Opening this panel collapses the one opened before it, when that holder is still
                // reachable.
                if (!isCurrentFocus() && isExistExpanded()) {
                    expandedVH?.get()?.lExpandable?.collapse()
                }

                expandedVH = WeakReference(this)
            }
        }

        private fun isExistExpanded(): Boolean = expandedVH != null && expandedVH!!.get() != null

        /**
         * False when no holder is tracked or the reference has been cleared.
         */
        private fun isCurrentFocus(): Boolean = expandedVH?.get()?.equals(this) ?: false
    }
}
