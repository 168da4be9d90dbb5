/*
 * Fills the map screen's details once, at construction: name, size, description, regions, the
 * screenshot strip and the icon. Tapping a screenshot opens a full-screen StfalconImageViewer over
 * the same screenshot list. It starts at the tapped index, animates from the tapped view and draws
 * an overlay with a close button. The open viewer is kept in the viewer field so that button can
 * close it.
 */
package ru.cydenix.kladoiskatel.ui.activity.map

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.stfalcon.imageviewer.StfalconImageViewer
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.Map
import ru.cydenix.kladoiskatel.databinding.ActivityImageBinding
import ru.cydenix.kladoiskatel.ui.view.RvImages
import ru.cydenix.kladoiskatel.utils.GlideApp

class CtrlMapInfo(activity: ActivityMap,
                  val map: Map
) {

    /**
     * Holds the most recently opened viewer and stays null until the first screenshot tap.
     */
    var viewer: StfalconImageViewer<String>? = null

    private val ivIcon: ImageView = activity.findViewById(R.id.ivIcon)
    private val tvName: TextView = activity.findViewById(R.id.tvName)
    private val tvSize: TextView = activity.findViewById(R.id.tvSize)
    private val rvImages: RvImages = activity.findViewById(R.id.rvImages)
    private val tvDescription: TextView = activity.findViewById(R.id.tvDescription)
    private val tvRegions: TextView = activity.findViewById(R.id.tvRegions)

    init {
        tvName.text = map.name
        // The size is shown unchanged with an Мб suffix, so a size of 120 reads "120 Мб".
        tvSize.text = "${map.size} Мб"
        tvDescription.text = map.description
        tvRegions.text = map.regionsText
        rvImages.setData(map.screenshots)
        // i is the tapped position and v the tapped view; they set the viewer's start position and
        // its opening transition.
        rvImages.listener = { i, v ->
            val imageViewerBinding = ActivityImageBinding.inflate(activity.layoutInflater)

            imageViewerBinding.ivClose.setOnClickListener {
                viewer?.close()
            }

            viewer?.setCurrentPosition(1)
            viewer = StfalconImageViewer.Builder(activity, map.screenshots) { v2, data ->
                GlideApp.with(App.app).load(data).into(v2)
            }
            .withBackgroundColor(Color.parseColor("#aa000000"))
            .allowSwipeToDismiss(true)
            .withHiddenStatusBar(false)
            .withOverlayView(imageViewerBinding.root)
            .withImageMarginPixels(32)
            .withTransitionFrom(v)
            .withStartPosition(i)
            .show()
        }

        // The icon loads with the activity as its Glide context, while the viewer's images load
        // with App.app.
        GlideApp.with(activity).load(map.image).centerCrop().into(ivIcon)
    }
}
