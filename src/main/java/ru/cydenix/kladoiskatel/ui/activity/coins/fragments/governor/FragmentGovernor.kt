/*
 * A screen that lists the coin sets of one governor. FragmentGovernor.show stores the governor and
 * its payment data on CoinsModel, then navigates here. onViewCreated reads them back and closes
 * the activity if any is missing. It then points CoinsProvider.governors at this governor and
 * observes that provider's state to switch between loading, list and error views. Tapping a set
 * passes it to FragmentSet.show.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.governor

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.Billing
import ru.cydenix.kladoiskatel.data.models.CoinSet
import ru.cydenix.kladoiskatel.data.models.CoinsCatalog
import ru.cydenix.kladoiskatel.data.models.CoinsGovernor
import ru.cydenix.kladoiskatel.data.models.CoinsPaymentData
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.provider.coins.CoinsProvider
import ru.cydenix.kladoiskatel.ui.activity.coins.fragments.set.FragmentSet
import ru.cydenix.kladoiskatel.ui.activity.coins.model.CoinsModel
import ru.cydenix.kladoiskatel.ui.view.ViewStatus

class FragmentGovernor : Fragment(R.layout.fragment_coins_governor),
    RvSets.OnCoinSetClickListener {

    private lateinit var tbToolbar: Toolbar

    private lateinit var vsStatus: ViewStatus

    private lateinit var rvSets: RvSets

    // LIFECYCLE
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Если переданные данные не корретны, то возвращаемся в прошлое окно
        try {
            // Each getter ends in !!, so merely reading one throws when CoinsModel lacks that
            // value. The catch turns that into finishing the activity. Section is read only for
            // this check.
            section
            governor
            paymentData
        }catch (e: Exception){
            activity?.finish()
            return
        }

        tbToolbar     = view.findViewById(R.id.tbToolbar)

        vsStatus      = view.findViewById(R.id.vsStatus)

        rvSets        = view.findViewById(R.id.rvSets)


        // The title uses two lines: the governor's name, then its years.
        tbToolbar.title = governor.name + "\n" + governor.years

        tbToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // RvSets reports set taps to this fragment through onCoinSetClick.
        rvSets.listener = this

        // MODELS
        CoinsProvider.governors.setGovernor(governor.id!!, paymentData)

        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
        // A NULL state starts a refresh, and the other states each pick one of the three views.
        CoinsProvider.governors.state.observe(viewLifecycleOwner, Observer {
            when(it){
                State.NULL      -> CoinsProvider.governors.refresh()
                State.LOADING   -> showLoading()
                State.SUCCESS   -> showSets()
                State.ERROR     -> showError()
            }
        })

    }

    override fun onCoinSetClick(set: CoinSet) {
        FragmentSet.show(this, set)
    }

    private fun showLoading(){
        rvSets.visibility = View.GONE
        vsStatus.show(true, message = R.string.fr_coins_governor_loading)
    }

    private fun showSets(){
        // An empty result is treated as an error, so the user sees the retry button instead of a
        // blank list.
        if(CoinsProvider.governors.sets.isNotEmpty()){
            vsStatus.hide()
            rvSets.visibility = View.VISIBLE
            rvSets.setData(CoinsProvider.governors.sets)
        } else {
            showError()
        }
    }

    private fun showError(){
        rvSets.visibility = View.GONE
        // The retry action only calls refresh. The view then changes through the state observer
        // above, not directly from here.
        vsStatus.show(
            title = R.string.fr_coins_governor_err_title,
            message = R.string.fr_coins_governor_err_message,
            button = R.string.fr_coins_governor_err_action,
            action = {
                CoinsProvider.governors.refresh()
            }
        )
    }

    /**
     * These getters read CoinsModel on every access rather than caching the values, so they
     * reflect whatever show last stored.
     */
    private val section: CoinsCatalog.Section get() = CoinsModel.section!!
    private val governor: CoinsGovernor get() = CoinsModel.governor!!

    private val paymentData: CoinsPaymentData get() = CoinsModel.paymentData!!

    companion object {

        /**
         * CoinsModel.section must already be set before this is called, because the payment data
         * is computed from it. The governor and payment data are stored before navigating, so they
         * are in place when the new fragment's onViewCreated reads them.
         */
        fun show(fragment: Fragment, governor: CoinsGovernor){
            CoinsModel.governor = governor
            CoinsModel.paymentData = Billing.get().getCoinsPaymentData(CoinsModel.section!!, governor)
            fragment.findNavController().navigate(R.id.fragmentGovernor)
        }
    }
}
