/*
 * Shows the user's coin collection by merging two inputs: the sync state and stats flows from
 * UserCoinsProvider, and the CollectionViewModel state. The state collectors store their latest
 * value in actSyncState or actVmState and then call updateState with both, so each render uses the
 * newest pair. updateState chooses between a progress dialog, a loading or error status, an empty
 * message and the coin list. Editing a coin through its popup saves it via UserCoinsProvider and
 * refreshes only the affected rows when possible.
 */
package ru.cydenix.kladoiskatel.ui.activity.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.SyncState
import ru.cydenix.kladoiskatel.data.provider.coins.UserCoinsProvider
import ru.cydenix.kladoiskatel.databinding.ActivityCollectionBinding
import ru.cydenix.kladoiskatel.databinding.PopupCoinConditionBinding
import ru.cydenix.kladoiskatel.databinding.PopupCoinMessageBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.ui.activity.coins.ActivityCoins
import ru.cydenix.kladoiskatel.ui.dialog.DialogProgress
import ru.cydenix.kladoiskatel.ui.popup.PopupCoinCollection
import ru.cydenix.kladoiskatel.utils.appInflater
import ru.cydenix.kladoiskatel.utils.dpToPx
import ru.cydenix.kladoiskatel.utils.popup
import ru.cydenix.kladoiskatel.utils.ext.installSystemBars

class ActivityCollection : AppCompatActivity() {
    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ActivityCollection::class.java)
            context.startActivity(starter)
        }
    }

    private var progressDialog: MaterialDialog? = null
    private var progressDialogMessage: String? = null
    lateinit var binding: ActivityCollectionBinding
    val viewModel: CollectionViewModel by viewModels()
    /**
     * Stores the latest sync state so the collector can compare each new value with the previous
     * one.
     */
    var actSyncState = SyncState.NULL
    /**
     * Starts as loading, so the status view shows loading until the view model first emits.
     */
    var actVmState = CollectionState(isLoading = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserCoinsProvider.syncIsNeed()
        binding = ActivityCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        installSystemBars(null, R.id.lRoot, null, R.id.lStatusBar)
        binding.tbToolbar.setNavigationOnClickListener { finish() }
        binding.ivInfo.setOnClickListener {
            val popupBinding = PopupCoinConditionBinding.inflate(appInflater)
            popupBinding.popup(it, -1f) { _, _, _ -> }
        }
        binding.tvBtnCatalog.setOnClickListener {
            ActivityCoins.start(this@ActivityCollection)
            // Closing here means the catalog replaces this screen instead of stacking on top of
            // it.
            finish()
        }
        binding.rvCoins.layoutManager = LinearLayoutManager(this)
        // Each collector runs only while the activity is resumed and is suspended otherwise.
        lifecycleScope.launchWhenResumed {
            UserCoinsProvider.syncState.collect {
                // a sync that ended without success makes the collection reload
                if (actSyncState == SyncState.LOADING && it != SyncState.SUCCESS) {
                    viewModel.refresh()
                }
                // Stored only after the check above, so that check always compares the previous
                // state with the new one.
                actSyncState = it
                updateState(actSyncState, actVmState)
            }
        }
        lifecycleScope.launchWhenResumed {
            UserCoinsProvider.userCoinsStats.collect {
                binding.tvCountTotal.text = it.totalCoins.toString()
                binding.tvCountCurrent.text = it.userCoins.toString()
                // The cost is truncated by toInt, so 149.9 is shown as "149 ₽".
                binding.tvCost.text = "${it.userCoinsCost.toInt()} ₽"
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collect {
                actVmState = it
                updateState(actSyncState, actVmState)
            }
        }
    }

    /**
     * Branch order sets priority: updating beats everything, loading from either source beats
     * errors, and a null collection counts as an error.
     */
    internal fun updateState(syncState: SyncState, vmState: CollectionState) {
        if (vmState.isUpdating) {
            showProgress()
        } else {
            hideProgress()
            when {
                vmState.isLoading || syncState == SyncState.LOADING -> {
                    binding.svContent.gone()
                    binding.vsStatus.show(true)
                }
                vmState.isError || vmState.collection == null -> {
                    binding.svContent.gone()
                    binding.vsStatus.show(false, R.string.error)
                }
                // The collection is known to be non-null here because the previous branch caught
                // null.
                vmState.collection.types.isEmpty() -> {
                    binding.svContent.visible()
                    binding.vsStatus.hide()
                    binding.tvEmpty.visible()
                    binding.tvBtnCatalog.visible()
                    binding.rvCoins.gone()
                }
                else -> {
                    binding.svContent.visible()
                    binding.vsStatus.hide()
                    binding.tvEmpty.gone()
                    binding.tvBtnCatalog.gone()
                    binding.rvCoins.visible()
                    // A new adapter is built on every render that reaches this branch, which
                    // replaces the list's current adapter.
                    binding.rvCoins.adapter = CollectionAdapter(vmState.collection,
                        { _, _, _ -> },
                        { adapter, position, preview, anchor ->
                            PopupCoinCollection.show(anchor, preview) { userCollection ->
                                preview.storedCoin?.let {
                                    // Nothing is saved or changed when the preview has no stored
                                    // coin.
                                    UserCoinsProvider.saveUserCoin(it.catalog, it.governor, preview, userCollection)
                                    preview.userCollection = userCollection
                                    // clearItems runs before recalc, and its result decides
                                    // between a full list refresh and redrawing only the tapped
                                    // row.
                                    val clearItems = vmState.collection.clearItems()
                                    vmState.collection.recalc()
                                    if (clearItems) adapter.notifyDataSetChanged() else adapter.notifyItemChanged(position)
                                }
                            }
                        },
                        { _, _, preview, anchor ->
                            val popupBinding = PopupCoinMessageBinding.inflate(appInflater)
                            // Shows the preview's note, or "-" when there is no user collection or
                            // no note.
                            popupBinding.popup(anchor, 0.55f, 16.dpToPx()) { ui, _, _ ->
                                ui.tvText.text = preview.userCollection?.note ?: "-"
                            }
                        }
                    )
                }
            }
        }
    }

    private fun showProgress(message: String = getString(R.string.request_in_progress)) {
        // A dialog with the same message is kept, so repeated updating emissions do not stack
        // dialogs.
        if (progressDialog == null || progressDialogMessage != message) {
            hideProgress()
            progressDialogMessage = message
            progressDialog = DialogProgress.show(this, message)
        }
    }

    private fun hideProgress() {
        // Safe to call when no dialog is shown, and resetting the message lets the next
        // showProgress open a new dialog.
        progressDialog?.dismiss()
        progressDialog = null
        progressDialogMessage = null
    }
}
