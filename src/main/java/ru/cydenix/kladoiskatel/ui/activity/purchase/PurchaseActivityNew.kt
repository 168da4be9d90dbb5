/*
 * Fills in the shop's rows, then redraws them whenever Play billing reports a change. onCreate
 * gives each ProductView its name and observes the timestamp LiveData of the subscription, coin
 * and map billers. A change in any of them runs showProducts, which rebuilds every row from the
 * billers' current products and purchase states. Each subscription and coin row goes through show,
 * which picks between purchased, waiting and buyable and sets the row's tap listener to match.
 */
package ru.cydenix.kladoiskatel.ui.activity.purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.ProductDetails
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.BillingPurchaseState
import ru.cydenix.kladoiskatel.billing.google.BillingGp
import ru.cydenix.kladoiskatel.billing.google.BillingGpSubs
import ru.cydenix.kladoiskatel.databinding.ActivityPurchaseNewBinding
import ru.cydenix.kladoiskatel.screens.purchase.ProductView
import ru.cydenix.kladoiskatel.utils.ext.installSystemBars

/**
 * The Google Play shop (BillingImpl.startShopping): the three subscriptions and the coin
 * catalogues, each with its Play price; a tap starts Play's purchase flow, what is owned shows as
 * purchased. Maps are bought on each map's screen, so the maps row shows their lowest price only.
 */
class PurchaseActivityNew : AppCompatActivity() {

    private lateinit var binding: ActivityPurchaseNewBinding

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PurchaseActivityNew::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        installSystemBars(null, R.id.lRoot, null, R.id.lStatusBar)
        binding.tbToolbar.setTitle(R.string.act_purchase_title)
        binding.tbToolbar.setNavigationOnClickListener { finish() }

        binding.subYear.setName(R.string.act_purchase_sub_year)
        binding.subMonths6.setName(R.string.act_purchase_sub_months_6)
        binding.subMonths3.setName(R.string.act_purchase_sub_months_3)
        binding.productCoins.setName(R.string.act_purchase_coins_all)
        binding.productCoinsTsar.setName(R.string.act_collection_tsar)
        binding.productCoinsUssr.setName(R.string.act_collection_sssr)
        binding.productMaps.setName(R.string.act_purchase_maps)

        // The observers are tied to this activity's lifecycle, and a change from any one biller
        // redraws all the rows, not just that biller's.
        BillingGp.subs.timestamp.observe(this) { showProducts() }
        BillingGp.coins.timestamp.observe(this) { showProducts() }
        BillingGp.maps.timestamp.observe(this) { showProducts() }
    }

    private fun showProducts() {
        listOf(
            binding.subYear to BillingGpSubs.YEAR,
            binding.subMonths6 to BillingGpSubs.MONTHS_6,
            binding.subMonths3 to BillingGpSubs.MONTHS_3
        ).forEach { (view, period) ->
            val product = BillingGp.subs.getProduct(period)
            // The price is the last pricing phase of the product's first offer. Play orders phases
            // so the last is the recurring one after any free or introductory phase; for example,
            // a trial followed by a yearly charge shows the yearly price.
            val price = product?.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
            show(view, product, price, BillingGp.subs.isSubActive(period)) {
                BillingGp.subs.buy(this, period)
            }
        }

        val coins = BillingGp.coins
        showCoins(binding.productCoins, coins.productCoinsAll, coins.purchaseStateAll)
        showCoins(binding.productCoinsTsar, coins.productCoinsTsar, coins.purchaseStateTsar)
        showCoins(binding.productCoinsUssr, coins.productCoinsUssr, coins.purchaseStateUssr)

        // The maps row never shows progress: it shows whatever lowest price the maps biller holds
        // and is given no tap listener here.
        binding.productMaps.hideProgress()
        binding.productMaps.setPrice(BillingGp.maps.mapsMinPrice)
    }

    private fun showCoins(view: ProductView, product: ProductDetails?, state: BillingPurchaseState) {
        // Coins are one-time products, so their price comes from the one-time offer rather than
        // from pricing phases.
        show(view, product, product?.oneTimePurchaseOfferDetails?.formattedPrice, state.isPurchasedActive) {
            // product is non-null here because show only sets a tap listener in its last branch,
            // which requires both product and price.
            BillingGp.coins.buy(this, product!!)
        }
    }

    /**
     * A product that Play has not answered yet shows progress and takes no tap.
     */
    private fun show(view: ProductView, product: ProductDetails?, price: String?, purchased: Boolean, buy: () -> Unit) {
        when {
            // This is checked first, so an owned product reads as purchased even before Play
            // returns its details.
            purchased -> {
                view.hideProgress()
                view.setPrice(R.string.act_purchase_purchased)
                view.listener = null
            }
            // A product without a price also waits here with no listener, for example a
            // subscription whose offer list is empty.
            product == null || price == null -> {
                view.showProgress()
                view.listener = null
            }
            else -> {
                view.hideProgress()
                view.setPrice(price)
                view.listener = Runnable { buy() }
            }
        }
    }
}
