/*
 * Shows one coin's detail screen, with an image pager, previous and next buttons, a fullscreen
 * viewer and a property list, all drawn from CoinsProvider.coins. The show companion stores the
 * chosen preview in the shared CoinsModel and then navigates here. onViewCreated requires the set,
 * preview, section, governor and paymentData in CoinsModel, asks the provider for this coin, and
 * redraws on every state change. Until a coin has loaded, the properties come from the preview
 * instead.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.coin

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.CoinSet
import ru.cydenix.kladoiskatel.data.models.CoinsCatalog
import ru.cydenix.kladoiskatel.data.models.CoinsGovernor
import ru.cydenix.kladoiskatel.data.models.CoinsPaymentData
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.provider.coins.CoinsProvider
import ru.cydenix.kladoiskatel.databinding.ActivityImageBinding
import ru.cydenix.kladoiskatel.ui.activity.coins.model.CoinsModel
import ru.cydenix.kladoiskatel.ui.view.ViewStatus
import ru.cydenix.kladoiskatel.utils.GlideApp

class FragmentCoin : Fragment(R.layout.fragment_coins_coin) {

    private lateinit var tbToolbar: Toolbar
    private lateinit var vsStatus: ViewStatus

    private lateinit var vpImages: ViewPager2
    private lateinit var ivBtnPrevImage: View
    private lateinit var ivBtnNextImage: View

    private lateinit var rvProperties: RvProperties

    /**
     * Stays null until showSets finds a loaded coin; the previous and next buttons do nothing
     * while it is null.
     */
    private var adapter: CoinImagesAdapter? = null
    /**
     * Holds the latest fullscreen viewer so the overlay's close button can close it.
     */
    private var viewer: StfalconImageViewer<String>? = null

    companion object {

        /**
         * Only the preview is stored here; set, section, governor and paymentData must already be
         * in CoinsModel, or onViewCreated finishes the activity.
         */
        fun show(fragment: Fragment, preview: CoinPreview) {
            CoinsModel.preview = preview
            fragment.findNavController().navigate(R.id.fragmentCoin)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each accessor throws through !! if its CoinsModel field is null, so one missing value
        // finishes the hosting activity before any view is bound; the result of section() is only
        // checked, never used.
        try {
            set()
            preview()
            section()
            governor()
            paymentData()
        } catch (e: Exception) {
            activity?.finish()
            return
        }

        tbToolbar = view.findViewById(R.id.tbToolbar)
        vsStatus = view.findViewById(R.id.vsStatus)

        vpImages = view.findViewById(R.id.vpImages)
        ivBtnPrevImage = view.findViewById(R.id.ivBtnPrevImage)
        ivBtnNextImage = view.findViewById(R.id.ivBtnNextImage)

        rvProperties = view.findViewById(R.id.rvProperties)

        tbToolbar.title = preview().name.toString()
        tbToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        ivBtnPrevImage.setOnClickListener {
            if (adapter == null) {
                return@setOnClickListener
            }
            if (vpImages.currentItem > 0) {
                vpImages.setCurrentItem(vpImages.currentItem - 1, true)
            }
        }
        ivBtnNextImage.setOnClickListener {
            if (adapter == null) {
                return@setOnClickListener
            }
            // Stops at the last page: with 3 images, currentItem 2 is not below 2, so nothing
            // happens.
            if (vpImages.currentItem < (adapter?.itemCount ?: 0) - 1) {
                vpImages.setCurrentItem(vpImages.currentItem + 1, true)
            }
        }

        // Draws once before any state arrives; with no loaded coin this shows only the preview's
        // properties.
        showSets()

        // The governor and set ids are asserted non-null and throw if missing; the preview id and
        // payment data are passed as they are.
        CoinsProvider.coins.setCoin(governor().id!!, set().id!!, preview().id, paymentData())
        CoinsProvider.coins.state.observe(viewLifecycleOwner) {
            // On NULL the observer calls refresh; LOADING, SUCCESS and ERROR switch the screen to
            // the loading, loaded or error views, each with a debug toast.
            when (it!!) {
                State.NULL -> {
                    CoinsProvider.coins.refresh()
                    Toast.makeText(context, "State.NULL", Toast.LENGTH_SHORT).show()
                }
                State.LOADING -> {
                    showLoading()
                    Toast.makeText(context, "State.LOADING", Toast.LENGTH_SHORT).show()
                }
                State.SUCCESS -> {
                    showSets()
                    Toast.makeText(context, "State.SUCCESS", Toast.LENGTH_SHORT).show()
                }
                State.ERROR -> {
                    showError()
                    Toast.makeText(context, "State.ERROR", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showLoading() {
        vpImages.visibility = View.INVISIBLE

        rvProperties.visibility = View.GONE

        vsStatus.show(true, null, R.string.fr_coins_governor_loading, null, null)
    }

    private fun showSets() {
        // When no coin is loaded, the else branch leaves vpImages and vsStatus untouched and only
        // fills the properties from the preview.
        if (CoinsProvider.coins.coin != null) {
            vsStatus.hide()

            // The click callback gets the tapped position, its page view and the image, and builds
            // a new viewer on each tap that starts at that position and animates from that view.
            adapter = CoinImagesAdapter(CoinsProvider.coins.coin!!.images) { i, view, image ->
                val imageBinding = ActivityImageBinding.inflate(requireActivity().layoutInflater)
                imageBinding.ivClose.setOnClickListener {
                    viewer?.close()
                }
                viewer?.setCurrentPosition(1)
                viewer = StfalconImageViewer.Builder<String>(activity, CoinsProvider.coins.coin!!.images, ImageLoader { view, it ->
                    GlideApp.with(App.app).load(it).into(view)
                })
                        .withBackgroundColor(Color.parseColor("#aa000000"))
                        .allowSwipeToDismiss(true)
                        .withHiddenStatusBar(false)
                        .withOverlayView(imageBinding.root)
                        .withImageMarginPixels(32)
                        .withTransitionFrom(view)
                        .withStartPosition(i)
                        .show()
            }
            vpImages.visibility = View.VISIBLE
            vpImages.adapter = adapter

            rvProperties.visibility = View.VISIBLE
            rvProperties.setData(CoinsProvider.coins.coin!!.getProperties())
        } else {
            rvProperties.visibility = View.VISIBLE
            rvProperties.setData(preview().getProperties())
        }
    }

    private fun showError() {
        vpImages.visibility = View.INVISIBLE

        rvProperties.visibility = View.GONE

        // The retry action calls refresh, so the observer receives new states and redraws.
        vsStatus.show(
            false,
            R.string.fr_coins_governor_err_title,
            R.string.fr_coins_governor_err_message,
            R.string.fr_coins_governor_err_action
        ) {
            CoinsProvider.coins.refresh()
        }
    }

    /**
     * Each call reads CoinsModel afresh and throws NullPointerException if that field is null at
     * that moment.
     */
    private fun set(): CoinSet = CoinsModel.set!!
    private fun preview(): CoinPreview = CoinsModel.preview!!
    private fun section(): CoinsCatalog.Section = CoinsModel.section!!
    private fun governor(): CoinsGovernor = CoinsModel.governor!!
    private fun paymentData(): CoinsPaymentData = CoinsModel.paymentData!!

}
