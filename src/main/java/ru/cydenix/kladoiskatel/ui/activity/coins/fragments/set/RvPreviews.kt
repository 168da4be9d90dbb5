/*
 * Shows a vertical list of CoinPreview cards with name, year, mint, price and rarity text, plus
 * markers taken from the user's collection entry for that coin. The year, mint and price templates
 * are read from string resources once in init and filled in on each bind. setData replaces the
 * whole list, while updateItem and updateItems patch userCollection on the stored previews in
 * place and refresh, so collection changes show without reloading the previews. Taps on the card,
 * the more icon and the comment icon reach listener with the adapter position and the bound
 * preview.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.set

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
import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.Condition
import ru.cydenix.kladoiskatel.data.models.UserCoinCollection
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.getAppContext
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.utils.GlideApp
import ru.cydenix.kladoiskatel.utils.Utils

class RvPreviews : RecyclerView {
    var listener: OnPreviewClickListener? = null
    private val previews: MutableList<CoinPreview> = mutableListOf()
    /**
     * The templates are lateinit but are set in init, which every constructor calls before the
     * adapter can bind a row.
     */
    private lateinit var templateYear: String
    private lateinit var templateMint: String
    private lateinit var templatePrice: String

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

    private fun init(context: Context) {
        adapter = Adapter(context)
        layoutManager = LinearLayoutManager(context)

        templateYear = context.getString(R.string.fr_coins_set_eyar)
        templateMint = context.getString(R.string.fr_coins_set_mint)
        templatePrice = context.getString(R.string.fr_coins_set_price)
    }

    fun setData(previews: List<CoinPreview>) {
        this.previews.clear()
        this.previews.addAll(previews)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Matches by id and copies only userCollection onto the stored object, then refreshes just
     * that row; the loop stops at the first match and does nothing when no id matches.
     */
    fun updateItem(preview: CoinPreview) {
        for ((pos, p) in previews.withIndex()) {
            if (preview.id != p.id) continue
            p.userCollection = preview.userCollection
            adapter?.notifyItemChanged(pos)
            break
        }
    }


    /**
     * The map is keyed by Long, so each id is converted before lookup; previews without an entry
     * keep their current collection rather than being cleared, and the whole list is refreshed.
     */
    fun updateItems(collections: Map<Long, UserCoinCollection>) {
        previews.forEach { preview ->
            collections[preview.id.toLong()]?.let { collection ->
                preview.userCollection = collection
            }
        }
        adapter?.notifyDataSetChanged()
    }

    interface OnPreviewClickListener {
        fun onCoinClick(pos: Int, preview: CoinPreview)

        fun onCoinMoreClick(anchor: View, pos: Int, preview: CoinPreview)

        fun onCoinCommentClick(anchor: View, pos: Int, preview: CoinPreview)
    }

    inner class Adapter(context: Context) : RecyclerView.Adapter<PreviewVH>() {
        private val inflater = LayoutInflater.from(context)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewVH {
            val view = inflater.inflate(R.layout.item_coins_preview, parent, false)
            return PreviewVH(view)
        }

        override fun onBindViewHolder(holder: PreviewVH, position: Int) {
            holder.onBind(previews[position], position)
        }

        override fun getItemCount(): Int {
            return previews.size
        }
    }

    inner class PreviewVH(view: View) : RecyclerView.ViewHolder(view) {
        private val lRoot = view.findViewById<View>(R.id.lRoot)
        private val vClick = view.findViewById<View>(R.id.vClick)
        private val ivImage = view.findViewById<ImageView>(R.id.ivImage)
        private val tvName = view.findViewById<TextView>(R.id.tvName)
        private val tvYear = view.findViewById<TextView>(R.id.tvYear)
        private val tvMint = view.findViewById<TextView>(R.id.tvMint)
        private val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
        private val tvRarity = view.findViewById<TextView>(R.id.tvRarity)
        private val ivMore = view.findViewById<View>(R.id.ivMore)
        private val ivComment = view.findViewById<View>(R.id.ivComment)
        private val tvCount = view.findViewById<TextView>(R.id.tvCount)
        private val tvCondition = view.findViewById<TextView>(R.id.tvCondition)

        private var preview: CoinPreview? = null

        init {
            // The position is read when the click happens, not at bind time, so it follows later
            // insertions or removals; RecyclerView reports NO_POSITION for a holder that is no
            // longer attached to the adapter.
            vClick.setOnClickListener {
                preview?.let { preview ->
                    listener?.onCoinClick(absoluteAdapterPosition, preview)
                }
            }
            ivMore.setOnClickListener { v ->
                preview?.let { preview ->
                    listener?.onCoinMoreClick(v, absoluteAdapterPosition, preview)
                }
            }
            ivComment.setOnClickListener { v ->
                preview?.let { preview ->
                    listener?.onCoinCommentClick(v, absoluteAdapterPosition, preview)
                }
            }
        }

        fun onBind(preview: CoinPreview, position: Int) {
            this.preview = preview
            val collection = preview.userCollection

            // Picks the card frame from the collection's color string; no collection or any other
            // value gives the plain card background.
            when (collection?.color) {
                "yellow" -> lRoot.setBackgroundResource(R.drawable.bg_card_frame_yellow)
                "red" ->  lRoot.setBackgroundResource(R.drawable.bg_card_frame_red)
                "green" -> lRoot.setBackgroundResource(R.drawable.bg_card_frame_green)
                else -> lRoot.setBackgroundResource(R.drawable.bg_card)
            }

            tvName.text = preview.name

            // A missing value is shown as "-" inside the template, and the formatted string goes
            // through Utils.html before it is set.
            val year = String.format(templateYear, preview.year?.toString() ?: "-")
            tvYear.text = Utils.html(year)

            val mint = String.format(templateMint, preview.yard ?: "-")
            tvMint.text = Utils.html(mint)

            val price = String.format(templatePrice, preview.price_vf ?: "-")
            tvPrice.text = Utils.html(price)


            if (TextUtils.isEmpty(preview.rarity)) {
                tvRarity.visibility = View.GONE
            } else {
                tvRarity.visibility = View.VISIBLE
                // TextUtils.isEmpty returned false, so rarity is non-null at this point.
                tvRarity.text = parseRarity(preview.rarity!!)
            }

            // All three markers are hidden first because holders are reused; without this a
            // recycled row would keep markers from the coin it showed before.
            gone(tvCount)
            gone(ivComment)
            gone(tvCondition)

            if (collection != null) {
                if (collection.note.isNotEmpty())  {
                    ivComment.visible()
                }

                // With more than one collected item the count is shown, with exactly one that
                // item's condition label is shown, and with none neither marker appears.
                if (collection.items.size > 1) {
                    tvCount.visible()
                    tvCount.text = collection.items.size.toString()
                } else if (collection.items.size == 1) {
                    tvCondition.visible()
                    tvCondition.text = App.app.getString(Condition.byCode(collection.items[0].condition).codeRes)
                }
            }

            // A non-empty image is loaded through Glide with a transparent placeholder; a null or
            // empty image uses the fixed launcher background drawable.
            if (!TextUtils.isEmpty(preview.image)) {
                GlideApp.with(ivImage.getAppContext())
                    .load(preview.image)
                    .placeholder(R.drawable.transparent)
                    .into(ivImage)
            } else {
                ivImage.setImageResource(R.drawable.ic_launcher_background)
            }
        }

        /**
         * Keeps the text after the last "(", removes every ")" and trims, e.g. "abc (x1)" gives
         * "x1"; with no "(" the index is -1 + 1 = 0, so "R1" stays "R1"; any exception yields an
         * empty string.
         */
        private fun parseRarity(src: String): String {
            try {
                return src.substring((src.lastIndexOf("(").plus(1))).replace(")", "").trim()
            } catch (e: Exception) {
            }
            return ""
        }
    }
}
