/*
 * Shows the profile screen: the signed-in user's name and email, the active subscription with its
 * auto-renew switch, and a coin collection summary. onCreate must set binding before anything
 * else, since every other method writes to it. User data is filled once, while the subscription
 * block is rebuilt whenever BillingRobo.timestamp emits outside a loading or refresh phase. Coin
 * stats arrive from a flow collected for the activity's lifetime, and a second coroutine asks the
 * provider to refresh and sync them.
 */
package ru.cydenix.kladoiskatel.ui.activity.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.robo.BillingRobo
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.data.provider.coins.UserCoinsProvider
import ru.cydenix.kladoiskatel.databinding.ActivityProfileBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.ui.activity.collection.ActivityCollection
import ru.cydenix.kladoiskatel.utils.ext.installSystemBars

class ActivityProfile : AppCompatActivity() {

    private lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        installSystemBars(null, R.id.lRoot, null, R.id.lStatusBar)

        binding.tbToolbar.setNavigationOnClickListener { finish() }
        // The collection card stays hidden until a stats emission with a positive userCoins count
        // arrives.
        binding.lCollection.gone()
        binding.lCollection.setOnClickListener {
            ActivityCollection.start(this)
        }

        refreshUser()
        refreshSubscription()

        BillingRobo.timestamp.observe(this) {
            // Skips rendering while subscription purchases are still loading or refreshing, so
            // half-loaded state is not shown.
            if (!BillingRobo.purchaseStateSubscriptions.isLoadingOrRefreshing) {
                refreshSubscription()
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            UserCoinsProvider.userCoinsStats.collect { userCoinsStats ->
                if (userCoinsStats.userCoins > 0) {
                    binding.lCollection.visible()
                    binding.tvCountTotal.text = userCoinsStats.totalCoins.toString()
                    binding.tvCountCurrent.text = userCoinsStats.userCoins.toString()
                    // toInt truncates, so a cost of 149.9 is shown as "149 ₽".
                    binding.tvCost.text = "${userCoinsStats.userCoinsCost.toInt()} ₽"
                }
            }
        }
        // Runs in its own coroutine because the collect above suspends its coroutine and would
        // hold back these calls.
        lifecycleScope.launch(Dispatchers.Main) {
            UserCoinsProvider.refreshUserStats()
            UserCoinsProvider.syncIsNeed()
        }
    }

    private fun refreshUser() {
        // With no user, the text views keep their layout defaults.
        AuthProvider.user?.let { user ->
            binding.tvFirstname.text = user.firstname
            binding.tvLastname.text = user.lastname
            binding.tvEmail.text = user.email
        }
    }

    private fun refreshSubscription() {
        val subscriptionEntity = BillingRobo.purchasedSubscription
        if (subscriptionEntity == null) {
            binding.tvSectionSubscriptions.gone()
            binding.cardSubscriptions.gone()
        } else {
            binding.tvSectionSubscriptions.visible()
            binding.cardSubscriptions.visible()

            binding.tvSubName.text = subscriptionEntity.subscription?.title ?: "???"
            // Replace the listener with a no-op so setting the state below doesn't trigger a change request
            binding.swSubAutoprolog.setOnCheckedChangeListener { _, _ -> }
            binding.swSubAutoprolog.isChecked = subscriptionEntity.isAutoProlong
            // The listener holds this subscriptionEntity and sends id 0 when its subscription is
            // null. Each refresh replaces it with one bound to the latest entity.
            binding.swSubAutoprolog.setOnCheckedChangeListener { _, isChecked ->
                BillingRobo.changeAutoprolog(
                    subscriptionEntity.subscription?.id ?: 0,
                    isChecked
                )
            }
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ActivityProfile::class.java))
        }
    }
}
