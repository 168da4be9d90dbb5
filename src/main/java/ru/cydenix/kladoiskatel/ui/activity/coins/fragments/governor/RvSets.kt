/*
 * A vertical RecyclerView that lists coin sets, one row per set with an image, a name and a price
 * range. setData copies the given sets into an internal list and redraws. Each SetVH remembers the
 * set it last bound, so the click handler attached once in init reports the row's current item to
 * the listener.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.governor

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.CoinSet
import ru.cydenix.kladoiskatel.extensions.appContext
import ru.cydenix.kladoiskatel.utils.GlideApp

class RvSets : RecyclerView {

    /**
     * Holds a copy of the sets: later changes to the caller's list are not seen until setData is
     * called again.
     */
    private val sets = ArrayList<CoinSet>()

    /**
     * While this is null, row taps are ignored.
     */
    var listener: OnCoinSetClickListener? = null

    constructor(context: Context) : super(context){ init(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){ init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context) }

    // INIT
    private fun init(context: Context) {
        adapter = Adapter(context)
        layoutManager = LinearLayoutManager(context)
    }


    // DATA
    fun setData(sets: List<CoinSet>) {
        this.sets.clear()
        this.sets.addAll(sets)
        adapter?.notifyDataSetChanged()
    }


    /**
     * Implemented by the host screen to receive the set that was tapped.
     */
    interface OnCoinSetClickListener {
        fun onCoinSetClick(set: CoinSet)
    }


    // ADAPTER
    inner class Adapter(context: Context) : RecyclerView.Adapter<SetVH>(){

        private val inflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetVH {
            return SetVH(inflater.inflate(R.layout.item_coins_set,parent,false))
        }

        override fun onBindViewHolder(holder: SetVH, position: Int) {
            holder.onBind(sets[position], position)
        }

        override fun getItemCount(): Int {
            return sets.size
        }

    }

    // VH
    inner class SetVH(view: View) : RecyclerView.ViewHolder(view){

        /**
         * Holders are reused across positions, so the bound set is stored here and replaced on
         * every onBind.
         */
        private var set: CoinSet? = null

        private val vClick   = view.findViewById<View>(R.id.vClick)

        private val ivImage   = view.findViewById<ImageView>(R.id.ivImage)
        private val tvName   = view.findViewById<TextView>(R.id.tvName)
        private val tvPrice  = view.findViewById<TextView>(R.id.tvPrice)

        init {
            // The listener is attached once per holder. It reads set and listener at tap time, so
            // it reports whichever set the holder currently shows.
            vClick.setOnClickListener {
                if(set != null && listener != null){
                    listener?.onCoinSetClick(set!!)
                }
            }
        }

        fun onBind(set: CoinSet, position: Int) {
            this.set = set

            tvName.text = set.name
            // Fills the string resource's two format arguments with the set's minimum and maximum
            // price.
            tvPrice.text = App.app.getString(R.string.fr_coins_governor_prices, set.minPrice, set.maxPrice)

            // TextUtils.isEmpty is true for both null and "". In that case, or when there is no
            // image, the launcher background drawable is shown instead of loading one.
            if(!TextUtils.isEmpty(set.image)){
                GlideApp.with(ivImage.appContext)
                    .load(set.image)
                    .placeholder(R.drawable.transparent)
                    .into(ivImage)
            } else {
                ivImage.setImageResource(R.drawable.ic_launcher_background)
            }

        }
    }



}
