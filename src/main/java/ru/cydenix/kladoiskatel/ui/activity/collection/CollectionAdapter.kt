/*
 * Shows a Collection as a RecyclerView list with three kinds of row: coin previews, catalog
 * headers and governor headers. For each position, collection.types gives a code (0, 1 or 2) and
 * collection.items gives the object at the same index. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all choose the row kind from that code. Coin rows pass taps to the three
 * constructor callbacks. Governor rows flip their expanded flag, call collection.reExpand and then
 * rebind the whole list.
 */
package ru.cydenix.kladoiskatel.ui.activity.collection

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.Collection
import ru.cydenix.kladoiskatel.data.models.Condition
import ru.cydenix.kladoiskatel.data.models.UserCoin
import ru.cydenix.kladoiskatel.data.models.UserCoinCollection
import ru.cydenix.kladoiskatel.databinding.ItemCoinsPreviewBinding
import ru.cydenix.kladoiskatel.databinding.ItemCollectionCatalogBinding
import ru.cydenix.kladoiskatel.databinding.ItemCollectionGovernorBinding
import ru.cydenix.kladoiskatel.extensions.getAppContext
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.utils.GlideApp
import ru.cydenix.kladoiskatel.utils.Utils
import ru.cydenix.kladoiskatel.utils.getAppInflater

/**
 * Each callback gets this adapter, the row's adapter position at tap time and the bound preview;
 * onClickMore and onClickNote also get the tapped view.
 */
class CollectionAdapter(
    val collection: Collection,
    val onClickCoin: (CollectionAdapter, Int, CoinPreview) -> Unit,
    val onClickMore: (CollectionAdapter, Int, CoinPreview, View) -> Unit,
    val onClickNote: (CollectionAdapter, Int, CoinPreview, View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = getAppInflater()
    /**
     * The templates are read once per adapter rather than on every bind; each bind fills one value
     * into them with String.format.
     */
    private val templateYear = App.app.getString(R.string.fr_coins_set_eyar)
    private val templateMint = App.app.getString(R.string.fr_coins_set_mint)
    private val templatePrice = App.app.getString(R.string.fr_coins_set_price)

    inner class PreviewVH(val binding: ItemCoinsPreviewBinding) : RecyclerView.ViewHolder(binding.root) {

        // Holds the item bound most recently, so the listeners set once in init act on the current
        // row after the holder is reused. It is null before the first bind, and taps then do
        // nothing.
        private var preview: CoinPreview? = null

        init {
            binding.vClick.setOnClickListener {
                preview?.let {
                    onClickCoin(this@CollectionAdapter, absoluteAdapterPosition, it)
                }
            }
            binding.ivMore.setOnClickListener { v ->
                preview?.let {
                    onClickMore(this@CollectionAdapter, absoluteAdapterPosition, it, v)
                }
            }
            binding.ivComment.setOnClickListener { v ->
                preview?.let {
                    onClickNote(this@CollectionAdapter, absoluteAdapterPosition, it, v)
                }
            }
        }

        fun onBind(preview: CoinPreview, position: Int) {
            this.preview = preview
            val collection: UserCoinCollection? = preview.userCollection

            // The card frame follows the colour string of the user's collection entry. Any other
            // value, or no entry at all, gives the plain card.
            when (collection?.color) {
                "yellow" -> binding.lRoot.setBackgroundResource(R.drawable.bg_card_frame_yellow)
                "red" -> binding.lRoot.setBackgroundResource(R.drawable.bg_card_frame_red)
                "green" -> binding.lRoot.setBackgroundResource(R.drawable.bg_card_frame_green)
                else -> binding.lRoot.setBackgroundResource(R.drawable.bg_card)
            }

            binding.tvName.text = preview.name
            // A missing year shows "-". The formatted text goes through Utils.html before it is
            // displayed.
            binding.tvYear.text = Utils.html(
                String.format(
                    templateYear,
                    preview.year?.toString() ?: "-"
                )
            )
            binding.tvMint.text = Utils.html(
                String.format(
                    templateMint,
                    if (preview.yard.isNullOrEmpty()) "-" else preview.yard
                )
            )
            // A null or empty rarity hides the badge; in the other branch the value is non-null,
            // so the !! holds.
            if (TextUtils.isEmpty(preview.rarity)) {
                binding.tvRarity.gone()
            } else {
                binding.tvRarity.visible()
                binding.tvRarity.text = parseRarity(preview.rarity!!)
            }

            // All three optional views are reset first, because reused holders would otherwise
            // keep the visibility left by a previous row.
            binding.tvCount.gone()
            binding.ivComment.gone()
            binding.tvCondition.gone()
            collection?.let { collectionItem ->
                if (collectionItem.note.isNotEmpty()) binding.ivComment.visible()
                // More than one owned item shows the count, for example 3 items shows "3". Exactly
                // one shows that item's condition instead, and zero leaves both hidden.
                if (collectionItem.items.size > 1) {
                    binding.tvCount.visible()
                    binding.tvCount.text = collectionItem.items.size.toString()
                } else if (collectionItem.items.size == 1) {
                    binding.tvCondition.visible()
                    // The first item is cast to UserCoin, and its condition code is mapped through
                    // Condition.byCode to a string resource.
                    binding.tvCondition.text =
                        App.app.getString(Condition.byCode((collectionItem.items[0] as UserCoin).condition).codeRes)
                }
            }
            // Builds one price line per owned item, joined by <br/>. Every ".00" is stripped, so a
            // formatted "150.00" becomes "150". With no collection entry the price text stays
            // empty.
            var priceText = ""
            collection?.items?.forEachIndexed { i, item ->
                if (i > 0) priceText += "<br/>"
                priceText += String.format(templatePrice, item.price).replace(".00", "")
            }
            binding.tvPrice.text = Utils.html(priceText)

            // The else branch clears Glide first, which cancels any load still pending from a
            // previous row so it cannot overwrite the fallback image.
            if (!TextUtils.isEmpty(preview.image)) {
                GlideApp.with(binding.ivImage.getAppContext()).load(preview.image)
                    .placeholder(R.drawable.transparent)
                    .into(binding.ivImage)
            } else {
                GlideApp.with(binding.ivImage.getAppContext()).clear(binding.ivImage)
                binding.ivImage.setImageResource(R.drawable.ic_launcher_background)
            }
        }

        // Takes the text inside the last parentheses, e.g. "... (R2)" -> "R2"
        private fun parseRarity(src: String): String {
            var rarity = ""
            try {
                // If there is no "(", lastIndexOf returns -1 and substring(0) keeps the whole
                // string; ")" is then removed and the result trimmed, so "R2" stays "R2". On any
                // exception the empty string is returned.
                rarity = src.substring(src.lastIndexOf("(") + 1)
                rarity = rarity.replace(")", "").trim()
            } catch (ignored: Exception) {
            }
            return rarity
        }
    }

    inner class CatalogVH(val binding: ItemCollectionCatalogBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(catalog: Collection.Catalog, position: Int) {
            // The name is compared ignoring case. Only "tsar" gets its own label; every other name
            // falls back to the second string.
            binding.tvText.text = when (catalog.name.lowercase()) {
                "tsar" -> App.app.getString(R.string.act_collection_tsar)
                else -> App.app.getString(R.string.act_collection_sssr)
            }
        }
    }

    inner class GovernorVH(val binding: ItemCollectionGovernorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var governor: Collection.Governor? = null
        var position: Int? = null

        init {
            // Flips the expanded flag, then calls collection.reExpand. notifyDataSetChanged then
            // rebinds every row and recounts from collection.types.
            binding.lRoot.setOnClickListener {
                governor?.let {
                    it.expanded = !it.expanded
                    collection.reExpand()
                    notifyDataSetChanged()
                }
            }
        }

        fun onBind(governor: Collection.Governor, position: Int) {
            this.governor = governor
            this.position = position
            binding.tvTitle.text = governor.name
            // An expanded governor hides the divider and shows the down arrow; a collapsed one
            // shows the divider and the up arrow.
            if (governor.expanded) {
                binding.vDivider.gone()
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                binding.vDivider.visible()
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }
    }

    /**
     * Code 0 builds a preview row and 1 a catalog row; any other code builds a governor row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> PreviewVH(ItemCoinsPreviewBinding.inflate(inflater, parent, false))
        1 -> CatalogVH(ItemCollectionCatalogBinding.inflate(inflater, parent, false))
        else -> GovernorVH(ItemCollectionGovernorBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // types and items must agree at each index: code 0 needs a CoinPreview, 1 a Catalog and 2
        // a Governor, or the cast throws ClassCastException. A code outside 0 to 2 binds nothing,
        // even though onCreateViewHolder made a governor holder for it.
        when (collection.types[position]) {
            0 -> {
                (holder as PreviewVH).onBind(collection.items[position] as CoinPreview, position)
            }

            1 -> {
                (holder as CatalogVH).onBind(
                    collection.items[position] as Collection.Catalog,
                    position
                )
            }

            2 -> {
                (holder as GovernorVH).onBind(
                    collection.items[position] as Collection.Governor,
                    position
                )
            }
        }
    }

    /**
     * The count comes from types, so items must have at least as many entries for the index
     * lookups in onBindViewHolder.
     */
    override fun getItemCount() = collection.types.size

    override fun getItemViewType(position: Int) = collection.types[position]
}
