/*
 * Shows the governors of one coin catalog section, read from the shared CoinsModel.section, and
 * gates opening each governor on billing state. show() stores the section and navigates here, and
 * onViewCreated reads it back, so the section must be set before the view is created. Catalog load
 * state switches the screen between loading, content and error. Billing timestamp changes and
 * onResume recompute the payment state pushed into the list. User coin stats drive a popup button.
 * A governor click waits 100 ms, then either opens FragmentGovernor or starts purchasing.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.governors

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.Billing
import ru.cydenix.kladoiskatel.billing.BillingPurchaseState
import ru.cydenix.kladoiskatel.data.models.CoinsCatalog
import ru.cydenix.kladoiskatel.data.models.CoinsGovernor
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.provider.coins.CoinsProvider
import ru.cydenix.kladoiskatel.data.provider.coins.UserCoinsProvider
import ru.cydenix.kladoiskatel.databinding.PopupCoinsStatsBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.ui.activity.coins.fragments.governor.FragmentGovernor
import ru.cydenix.kladoiskatel.ui.activity.coins.model.CoinsModel
import ru.cydenix.kladoiskatel.ui.view.ViewStatus
import ru.cydenix.kladoiskatel.utils.appInflater
import ru.cydenix.kladoiskatel.utils.popup

class FragmentGovernors : Fragment(R.layout.fragment_coins_governors),
    RvGovernors.OnGovernorClickListener {

    /**
     * Holds the pending click timer so that a new click can cancel it before it fires.
     */
    private var disposable: Disposable? = null

    private lateinit var tbToolbar: Toolbar
    lateinit var ivBtnMore: View
    private lateinit var vsStatus: ViewStatus
    private lateinit var rvGovernors: RvGovernors

    private var allowBillingSectionErrorMessage = true
    private var allowBillingSubscriptionsErrorMessage = true

    companion object {
        /**
         * The section goes through the global CoinsModel rather than navigation arguments, so it
         * must be assigned before navigate.
         */
        fun show(fragment: Fragment, section: CoinsCatalog.Section) {
            CoinsModel.section = section
            fragment.findNavController().navigate(R.id.fragmentGovernors)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a selected section the screen cannot work, so the activity is closed
        try {
            // The getter's !! throws when CoinsModel.section is null. Returning here leaves the
            // lateinit views unassigned, so nothing below may run in that case.
            section
        } catch (e: Exception) {
            activity?.finish()
            return
        }

        tbToolbar = view.findViewById(R.id.tbToolbar)
        ivBtnMore = view.findViewById(R.id.ivBtnMore)
        vsStatus = view.findViewById(R.id.vsStatus)
        rvGovernors = view.findViewById(R.id.rvGovernors)

        tbToolbar.setTitle(section.titleRes)

        tbToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        rvGovernors.listener = this

        CoinsProvider.catalog.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // NULL starts a catalog refresh. The other states only switch which views are
                // shown.
                State.NULL -> CoinsProvider.catalog.refresh()
                State.LOADING -> showLoading()
                State.SUCCESS -> showContent()
                State.ERROR -> showError()
                else -> {}
            }
        }

        // Each change of the billing timestamp recomputes the payment state the list uses to mark
        // governors.
        Billing.get().timestamp.observe(viewLifecycleOwner) {
            Log.i("develop", "FragmentGovernors: onViewCreated: ")
            onBillingStateChanged()
        }

        allowBillingSectionErrorMessage = true
        allowBillingSubscriptionsErrorMessage = true

        // Passes false here, while onBillingStateChanged passes true when the section's purchase
        // state is an error.
        Billing.get().refresh(false)

        // Collects only while the fragment is resumed, using the fragment's lifecycleScope rather
        // than the view's.
        lifecycleScope.launchWhenResumed {
            UserCoinsProvider.userCoinsStats.collect { stats ->

                if (stats.totalCoins == 0 && stats.userCoins == 0) gone(ivBtnMore)
                else {
                    ivBtnMore.visible()
                    // Each emission replaces the listener, so the popup always shows the latest
                    // stats.
                    ivBtnMore.setOnClickListener {
                        val binding = PopupCoinsStatsBinding.inflate(appInflater)
                        binding.popup(it, -1f, -it.width) { ui, dismiss, resize ->
                            ui.tvCountTotal.text = stats.totalCoins.toString()
                            ui.tvCountCurrent.text = stats.userCoins.toString()
                            // toInt truncates, so a cost of 149.9 displays as "149 ₽".
                            ui.tvCost.text = "${stats.userCoinsCost.toInt()} ₽"
                        }
                    }
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        onBillingStateChanged()
    }

    override fun onGovernorClick(governor: CoinsGovernor, paymentState: BillingPurchaseState) {
        // Disposing first means a second tap within 100 ms cancels the first, so only the last
        // click acts.
        disposable?.dispose()
        disposable = Observable.timer(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
            // free is nullable and only true counts. Otherwise access needs an active payment
            // state, else the purchase flow starts.
            if (governor.free == true || paymentState.isPurchasedActive) FragmentGovernor.show(
                this,
                governor
            )
            else Billing.get().startShopping(requireActivity())
        }
    }

    private fun onBillingStateChanged() {
        Log.d("develop", "FragmentGovernors: onBillingStateChanged: stateAll = ${Billing.get().purchaseStateCoinsAll}")
        Log.d("develop", "FragmentGovernors: onBillingStateChanged: stateUssr = ${Billing.get().purchaseStateCoinsUssr}")
        Log.d("develop", "FragmentGovernors: onBillingStateChanged: stateUssr = ${Billing.get().purchaseStateCoinsUssr}")
        Log.d("develop", "FragmentGovernors: onBillingStateChanged: stateSubscription = ${Billing.get().purchaseStateSubscriptions}")
        // Priority is subscription, then the all-coins purchase, then the purchase for this
        // section. Either of the first two marks every governor as active.
        if (Billing.get().purchaseStateSubscriptions.isPurchasedActive)
            rvGovernors.paymentState = BillingPurchaseState.PurchasedActive
        else if (Billing.get().purchaseStateCoinsAll.isPurchasedActive)
            rvGovernors.paymentState = BillingPurchaseState.PurchasedActive
        else {

            // TSAR uses the Tsar purchase state; every other section falls back to the Ussr state.
            val paymentState = when (section) {
                CoinsCatalog.Section.TSAR -> Billing.get().purchaseStateCoinsTsar
                else -> Billing.get().purchaseStateCoinsUssr
            }

            // An error state asks for a refresh(true) but is still passed to the list unchanged.
            if (paymentState.isError) Billing.get().refresh(true)

            rvGovernors.paymentState = paymentState
        }
    }

    private fun showLoading() {
        rvGovernors.visibility = View.GONE
        vsStatus.show(progress = true, message = R.string.fr_coins_governors_loading)
    }

    private fun showContent() {
        vsStatus.hide()
        rvGovernors.visibility = View.VISIBLE
        // Missing catalog data or a missing section yields an empty list instead of failing.
        val governors = CoinsProvider.catalog.data?.getCoinsSection(section)?.governors ?: listOf()
        rvGovernors.setData(governors)
    }

    private fun showError() {

        rvGovernors.visibility = View.GONE

        vsStatus.show(
            title = R.string.fr_coins_governors_err_title,
            message = R.string.fr_coins_governors_err_message,
            button = R.string.fr_coins_governors_err_action
        ) { CoinsProvider.catalog.refresh() }
    }

    /**
     * Reads the global each time, with no cached copy. It throws if CoinsModel.section has been
     * cleared.
     */
    private val section get() = CoinsModel.section!!

}
