/*
 * Shows a grid of CoinsGovernor cells whose lock state, image and text colors depend on each
 * item's free flag and on the current BillingPurchaseState. The column count is computed once at
 * construction from the screen width, and that one number goes to both the GridLayoutManager and
 * the adapter, so the divider logic matches the real layout. setData fills the shared governors
 * list and setting paymentState rebinds every cell; both trigger a full refresh. A tap on a cell
 * reaches listener with the governor bound to that holder and the state at the moment of the
 * click.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.governors

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.BillingPurchaseState
import ru.cydenix.kladoiskatel.data.models.CoinsGovernor
import ru.cydenix.kladoiskatel.utils.Utils

class RvGovernors : RecyclerView {
    companion object {
        private val ITEM_MIN_WIDTH_DP = 105
    }

    public var listener: OnGovernorClickListener? = null
    public var governors: MutableList<CoinsGovernor> = mutableListOf()
    /**
     * onBind reads this property directly, so every visible cell must be rebound whenever it
     * changes.
     */
    public var paymentState: BillingPurchaseState = BillingPurchaseState.Null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context) {

        // Fits as many columns of at least ITEM_MIN_WIDTH_DP as the screen allows, e.g. 1080 px at
        // density 3.0 gives 1080 / 315 = 3.43, floored to 3 columns.
        val spanCount =
            Math.floor(App.app.resources.displayMetrics.widthPixels.toDouble() / (App.app.resources.displayMetrics.density * ITEM_MIN_WIDTH_DP)).toInt()
        adapter = Adapter(context, spanCount)
        layoutManager = GridLayoutManager(context, spanCount)
    }

    /**
     * Refills the existing list instead of assigning a new one, because the adapter reads
     * governors on every bind and count.
     */
    fun setData(data: List<CoinsGovernor>) {
        governors.clear()
        governors.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    interface OnGovernorClickListener {
        fun onGovernorClick(governor: CoinsGovernor, paymentState: BillingPurchaseState)
    }

    inner class Adapter(context: Context, val spanCount: Int) : RecyclerView.Adapter<GovernorVH>() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GovernorVH {
            val view = inflater.inflate(R.layout.item_coins_governor, parent, false)
            return GovernorVH(view)
        }

        override fun onBindViewHolder(holder: GovernorVH, position: Int) {
            holder.onBind(governors[position], position, spanCount)
        }

        override fun getItemCount(): Int {
            return governors.size
        }
    }

    inner class GovernorVH(view: View) : RecyclerView.ViewHolder(view) {
        private val lRoot = view.findViewById<View>(R.id.lRoot)
        private val ivImage = view.findViewById<ImageView>(R.id.ivImage)
        private val tvName = view.findViewById<TextView>(R.id.tvName)
        private val tvDates = view.findViewById<TextView>(R.id.tvDates)
        private val ivLock = view.findViewById<ImageView>(R.id.ivLock)
        private val pbLock = view.findViewById<ProgressBar>(R.id.pbLock)
        private val vDividerRight = view.findViewById<View>(R.id.vDividerRight)
        private val vClick = view.findViewById<View>(R.id.vClick)
        private var governor: CoinsGovernor? = null

        init {
            vClick.setOnClickListener {
                // The local copy lets the nullable var be smart-cast; the value is whatever onBind
                // last stored for this holder.
                val governor = governor
                if (governor != null) listener?.onGovernorClick(governor, paymentState)
            }
        }

        fun onBind(governor: CoinsGovernor, position: Int, spanCount: Int) {
            this.governor = governor
            val name = governor.name ?: ""
            // Long second word: put each word on its own line
            tvName.text = name.split("\\s".toRegex()).run {
                if (isEmpty() || size < 2 || get(1).length <= 4) name
                else name.replace("\\s".toRegex(), "\n")
            }
            tvDates.text = governor.years

            // Unlocked branch: a free governor or an active or refreshing-not-purchased state
            // shows the normal image and colors with clicks enabled.
            if (governor.free == true || paymentState.isPurchasedActive || paymentState.isRefreshingNotPurchased) {
                ivLock.visibility = View.GONE
                pbLock.visibility = View.GONE
                vClick.isClickable = true
                ivImage.setImageResource(governor.getImageResource())
                tvName.setTextColor(Utils.color(R.color.colorPrimaryDark))
                tvDates.setTextColor(Utils.color(R.color.black))

            } else if (paymentState.isNotPurchased || paymentState.isRefreshingNotPurchased) {
                // Locked branch: the lock icon and the imageResourceBlack image are shown, yet the
                // cell stays clickable, so the listener still gets the click with the current
                // state.
                ivLock.visibility = View.VISIBLE
                pbLock.visibility = View.GONE
                vClick.isClickable = true
                ivImage.setImageResource(governor.imageResourceBlack)
                tvName.setTextColor(Color.parseColor("#757575"))
                tvDates.setTextColor(Color.parseColor("#757575"))

            } else {
                // Every remaining state shows the progress bar in place of the lock and turns
                // clicks off until a later state change rebinds the cell.
                ivLock.visibility = View.GONE
                pbLock.visibility = View.VISIBLE
                vClick.isClickable = false
                ivImage.setImageResource(governor.imageResourceBlack)
                tvName.setTextColor(Color.parseColor("#757575"))
                tvDates.setTextColor(Color.parseColor("#757575"))
            }

            // Hides the right divider on the last cell of each row, e.g. with 3 columns positions
            // 2, 5 and 8 satisfy (position + 1) % 3 == 0.
            if ((position + 1) % spanCount == 0) vDividerRight.visibility = View.GONE
            else vDividerRight.visibility = View.VISIBLE
        }
    }
}
