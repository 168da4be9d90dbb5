/*
 * Shows subscriptions and coin products in one RecyclerView using a single row layout. Assigning
 * items replaces the backing list and recomputes one adapter-wide flag: once any subscription is
 * purchased, every subscription row shows a status label instead of a price and stops forwarding
 * taps. Coin rows show either a price or a purchased label and always pass taps to
 * onItemClickListener. Each row binds the item at its position in itemList.
 */
package ru.cydenix.kladoiskatel.ui.activity.roboshop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.data.models.RoboProductItem
import ru.cydenix.kladoiskatel.databinding.ItemRoboProductBinding

class ProductsAdapter : RecyclerView.Adapter<ProductsAdapter.ProductItemVH>() {

    private val itemList: MutableList<RoboProductItem> = mutableListOf()
    /**
     * Stays true unless the latest list holds a purchased subscription, and every subscription row
     * reads it when bound.
     */
    private var isSubscriptionsAvailable = true

    var items: List<RoboProductItem>
        get() = itemList
        set(value) {
            itemList.clear()
            itemList.addAll(value)

            // Reset before the scan so that a new list without a purchase re-enables
            // subscriptions. For example, a list with a purchased subscription sets false, and a
            // later list without one sets true again.
            isSubscriptionsAvailable = true

            value.forEach { item ->
                if (item is RoboProductItem.Subscription && item.isPurchased) {
                    isSubscriptionsAvailable = false
                }
            }

            // The whole list is redrawn because the flag can change how every subscription row
            // looks.
            notifyDataSetChanged()
        }

    var onItemClickListener: (RoboProductItem) -> Unit = {}

    /**
     * Built from the application context, not from the parent view's context.
     */
    private val inflater = LayoutInflater.from(App.app)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemVH {
        return ProductItemVH(
            ItemRoboProductBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductItemVH, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ProductItemVH(
        val ui: ItemRoboProductBinding
    ) : RecyclerView.ViewHolder(ui.root) {
        fun bind(product: RoboProductItem) {
            if (product is RoboProductItem.Subscription) {
                ui.tvTitle.text = product.data.title
                ui.tvDescr.text = product.data.description

                if (isSubscriptionsAvailable) {
                    ui.tvPrice.text = "${product.data.price.toInt()} ₽"

                    ui.lRoot.isClickable = true
                    ui.lRoot.setOnClickListener {
                        onItemClickListener.invoke(product)
                    }
                } else {
                    // A purchased subscription shows an active label and the others show a
                    // not-available label.
                    ui.tvPrice.text = if(product.isPurchased) "Активна" else "Не доступно"

                    ui.lRoot.isClickable = false
                    // The empty listener replaces whatever a recycled holder kept from an earlier
                    // bind, so taps no longer reach onItemClickListener.
                    ui.lRoot.setOnClickListener {  }
                }
            } else if (product is RoboProductItem.CoinsProduct) {
                ui.tvTitle.text = product.data.title
                ui.tvDescr.text = product.data.description
                // The purchased label takes the place of the price, but the row still forwards
                // taps.
                ui.tvPrice.text = if(product.isPurchased) "Куплено" else "${product.data.price.toInt()} ₽"

                ui.lRoot.setOnClickListener {
                    onItemClickListener.invoke(product)
                }
            }
        }
    }
}
