/*
 * Shows the coins of one set. It reads the set, section, governor and payment data from the shared
 * CoinsModel, asks CoinsProvider.sets to load that set, and switches between the status view and
 * the preview list as the provider state changes. show must store the set in CoinsModel before
 * navigating, and the other three model fields must already be filled, or the activity is closed.
 * After the coins are shown, the user's saved collections are looked up and merged into the list.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.set

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.CoinSet
import ru.cydenix.kladoiskatel.data.models.CoinsCatalog
import ru.cydenix.kladoiskatel.data.models.CoinsGovernor
import ru.cydenix.kladoiskatel.data.models.CoinsPaymentData
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.provider.coins.CoinsProvider
import ru.cydenix.kladoiskatel.data.provider.coins.UserCoinsProvider
import ru.cydenix.kladoiskatel.databinding.PopupCoinConditionBinding
import ru.cydenix.kladoiskatel.databinding.PopupCoinMessageBinding
import ru.cydenix.kladoiskatel.ui.activity.coins.fragments.coin.FragmentCoin
import ru.cydenix.kladoiskatel.ui.activity.coins.model.CoinsModel
import ru.cydenix.kladoiskatel.ui.popup.PopupCoinCollection
import ru.cydenix.kladoiskatel.ui.view.ViewStatus
import ru.cydenix.kladoiskatel.utils.appInflater
import ru.cydenix.kladoiskatel.utils.dpToPx
import ru.cydenix.kladoiskatel.utils.popup

class FragmentSet : Fragment(R.layout.fragment_coins_set), RvPreviews.OnPreviewClickListener {
    
    companion object {
        
        /**
         * Puts the set into the shared model before navigating, because the fragment reads it back
         * from CoinsModel and not from arguments.
         */
        fun show(fragment: Fragment, set: CoinSet) {
            CoinsModel.set = set
            fragment.findNavController().navigate(R.id.fragmentSet)
        }
    }
    
    private lateinit var tbToolbar: Toolbar
    private lateinit var ivInfo: View
    private lateinit var vsStatus: ViewStatus
    lateinit var rvPreviews: RvPreviews
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each accessor throws through !! when its model value is null, so this block checks all
        // four values before any view is bound.
        try {
            set()
            section()
            governor()
            paymentData()
        } catch (e: Exception) {
            activity?.finish()
            // Returning here leaves the lateinit views unassigned, so nothing below may run once
            // the activity is finishing.
            return
        }
        
        tbToolbar = view.findViewById(R.id.tbToolbar)
        ivInfo = view.findViewById(R.id.ivInfo)
        vsStatus = view.findViewById(R.id.vsStatus)
        rvPreviews = view.findViewById(R.id.rvPreviews)
        
        tbToolbar.title = set().name.toString()
        tbToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        
        ivInfo.setOnClickListener {
            val ui = PopupCoinConditionBinding.inflate(appInflater)
            ui.popup(anchor = it, width = -1f) { _, _, _ -> }
        }
        
        // The fragment itself takes the row, more and comment clicks.
        rvPreviews.listener = this
        
        // запрашиваем данные
        CoinsProvider.sets.setSet(
            governorId = governor().id!!, setId = set().id!!,
            paymentData = paymentData()
        )
        
        // ожидаем результат
        CoinsProvider.sets.state.observe(viewLifecycleOwner) {
            when (it) {
                // NULL means no load has started yet, so refresh starts one; the observer then
                // sees LOADING and later SUCCESS or ERROR.
                State.NULL -> CoinsProvider.sets.refresh()
                State.LOADING -> showLoading()
                State.SUCCESS -> showSets()
                State.ERROR -> showError()
            }
        }
    }
    
    override fun onCoinClick(pos: Int, preview: CoinPreview) {
        FragmentCoin.show(this@FragmentSet, preview)
    }
    
    override fun onCoinMoreClick(anchor: View, pos: Int, preview: CoinPreview) {
        PopupCoinCollection.show(anchor, preview) { collection ->
            UserCoinsProvider.saveUserCoin(
                catalog = section().name,
                governor = governor().name ?: "",
                preview = preview, collection = collection
            )
            // Updates the preview in place so the row shows the new collection without reloading
            // the set.
            preview.userCollection = collection
            rvPreviews.updateItem(preview)
        }
    }
    
    override fun onCoinCommentClick(anchor: View, pos: Int, preview: CoinPreview) {
        // Shows the note of the saved collection, or "-" when the preview has no collection or the
        // note is null.
        PopupCoinMessageBinding.inflate(appInflater)
            .popup(anchor, 0.55f, shiftX = 16.dpToPx()) { ui, _, _ ->
                ui.tvText.text = preview.userCollection?.note ?: "-"
            }
    }
    
    private fun showLoading() {
        rvPreviews.isVisible = false
        vsStatus.show(progress = true, message = R.string.fr_coins_governor_loading)
    }
    
    private fun showSets() {
        // A successful load with no coins falls through to the error screen, which offers a retry.
        if (CoinsProvider.sets.coins.isNotEmpty()) {
            vsStatus.hide()
            rvPreviews.isVisible = true
            rvPreviews.setData(CoinsProvider.sets.coins)
            // The lookup waits until the view lifecycle is resumed and runs on the IO dispatcher.
            // The result is handed back to Main because rvPreviews may only be touched there.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                launch(Dispatchers.IO) {
                    val collections = UserCoinsProvider.getUserCoins(CoinsProvider.sets.coins)
                    launch(Dispatchers.Main) {
                        rvPreviews.updateItems(collections)
                    }
                }
            }
        } else showError()
    }
    
    private fun showError() {
        rvPreviews.isVisible = false
        vsStatus.show(
            title = R.string.fr_coins_governor_err_title,
            message = R.string.fr_coins_governor_err_message,
            button = R.string.fr_coins_governor_err_action,
            action = { CoinsProvider.sets.refresh() }
        )
    }
    
    /**
     * These accessors throw NullPointerException when the matching CoinsModel field was never set.
     */
    private fun set(): CoinSet = CoinsModel.set!!
    private fun section(): CoinsCatalog.Section = CoinsModel.section!!
    private fun governor(): CoinsGovernor = CoinsModel.governor!!
    private fun paymentData(): CoinsPaymentData = CoinsModel.paymentData!!
}
