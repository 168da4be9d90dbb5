/*
 * Base class for the map screen's action-area states. Each subclass drives the button, spinner and
 * download bar that CtrlStates looks up, through the setup helpers here. After dispose() every
 * helper does nothing, so a replaced state cannot overwrite what the new state shows, even if one
 * of its listeners still fires. Subclasses release their own listeners in onDispose.
 */
package ru.cydenix.kladoiskatel.ui.activity.map.states

import android.view.View
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.activity.map.CtrlStates

abstract class StateController(protected val ctrlStates: CtrlStates) {

    private val tvBtnAction =
        ctrlStates.tvBtnAction
    private val pbAction =
        ctrlStates.pbAction
    private val pbDownloading: RoundCornerProgressBar =
        ctrlStates.pbDownloading
    private val tvDownloading =
        ctrlStates.tvDownloading

    protected val map = ctrlStates.map

    /**
     * Set once by dispose() and never cleared.
     */
    private var disposed: Boolean = false

    fun dispose() {
        // The flag is set before onDispose, so view writes made during cleanup are already
        // blocked.
        disposed = true
        onDispose()
    }

    protected abstract fun onDispose()

    /**
     * The defaults describe an idle button: disabled, empty text, positive background and a null
     * listener that replaces any earlier one.
     */
    protected fun setupButton(
        enabled: Boolean = false,
        text: Int = R.string.empty,
        bgRes: Int = R.drawable.btn_flat_positive,
        listener: View.OnClickListener? = null
    ) {
        if (!disposed) {
            tvBtnAction.isEnabled = enabled
            tvBtnAction.setText(text)
            tvBtnAction.setBackgroundResource(bgRes)
            tvBtnAction.setOnClickListener(listener)
        }
    }

    /**
     * Same as above for text built at runtime rather than a string resource. Text has no default
     * here, so setupButton() with no arguments resolves to the resource overload.
     */
    protected fun setupButton(
        enabled: Boolean = false,
        text: String,
        bgRes: Int = R.drawable.btn_flat_positive,
        listener: View.OnClickListener? = null
    ) {
        if (!disposed) {
            tvBtnAction.isEnabled = enabled
            tvBtnAction.text = text
            tvBtnAction.setBackgroundResource(bgRes)
            tvBtnAction.setOnClickListener(listener)
        }
    }

    protected fun setupActionProgressBar(visible: Boolean = false) {
        if (!disposed) {
            if (visible) pbAction.visibility = View.VISIBLE
            else pbAction.visibility = View.GONE
        }
    }

    /**
     * Progress is applied only when visible and is read against the bar max of 100 set by
     * CtrlStates. Hiding leaves the last progress value in the bar.
     */
    protected fun setupDownloadingProgressBar(visible: Boolean = false, progress: Float = 0F) {
        if (!disposed) {
            if (visible) {
                pbDownloading.progress = progress
                pbDownloading.visibility = View.VISIBLE
                tvDownloading.visibility = View.VISIBLE
            } else {
                pbDownloading.visibility = View.GONE
                tvDownloading.visibility = View.GONE
            }
        }
    }

}
