/*
 * A scrolling status panel that inflates its own layout and shows any mix of a progress bar,
 * title, message and action button, such as for loading or error states. Every constructor calls
 * init, which binds the four child views, so both show overloads can use them right after
 * construction. Each show call sets the panel and all four parts from its arguments alone, and
 * hide collapses the whole panel without touching the parts.
 */
package ru.cydenix.kladoiskatel.ui.view

import android.content.Context
import android.os.Build.VERSION_CODES
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import ru.cydenix.kladoiskatel.R

class ViewStatus : ScrollView {
    /**
     * These are assigned in init, which every constructor calls, so reading them before the super
     * constructor returns would throw.
     */
    private lateinit var pbProgress: ProgressBar
    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var btnAction: TextView

// ---------------------------------------------------------------------------------------------------------------------
    constructor(context: Context) : super(context) {
        init(context)
    }

// ---------------------------------------------------------------------------------------------------------------------
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

// ---------------------------------------------------------------------------------------------------------------------
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

// ---------------------------------------------------------------------------------------------------------------------
    @RequiresApi(VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

// ---------------------------------------------------------------------------------------------------------------------
    fun init(context: Context) {
        // With this on, the inflated content stretches to the full height of the scroll view when
        // it is shorter, so the status content is laid out over the whole area.
        isFillViewport = true
        // Passing this with attachToRoot true makes the inflated layout a child of this scroll
        // view, which is why the ids below can be looked up on this view.
        LayoutInflater.from(context).inflate(R.layout.view_status, this, true)
        // requireViewById throws instead of returning null, so a layout missing one of these ids
        // fails at construction rather than on the first show.
        pbProgress = requireViewById(R.id.pbProgress)
        tvTitle = requireViewById(R.id.tvTitle)
        tvMessage = requireViewById(R.id.tvMessage)
        btnAction = requireViewById(R.id.btnAction)
    }

// ---------------------------------------------------------------------------------------------------------------------
    fun hide() {
        // The children keep whatever state the last show gave them, which is harmless because
        // every show resets all of them.
        visibility = GONE
    }

// ---------------------------------------------------------------------------------------------------------------------
    fun show(
        progress: Boolean = false,
        @StringRes title: Int? = null,
        @StringRes message: Int? = null,
        @StringRes button: Int? = null,
        action: OnClickListener? = null,
    ) {
        // Every part is set on each call, so earlier calls leave nothing behind; for example,
        // show(progress = true) shows only the spinner and hides a title, message and button set
        // before.
        visibility = VISIBLE
        if (progress) pbProgress.visibility = VISIBLE else pbProgress.visibility = GONE
        // Both null and 0 mean no title, since 0 is never a valid resource id.
        if (title == null || title == 0) {
            tvTitle.visibility = GONE
        } else {
            tvTitle.visibility = VISIBLE
            tvTitle.setText(title)
        }
        if (message == null || message == 0) {
            tvMessage.visibility = GONE
        } else {
            tvMessage.visibility = VISIBLE
            tvMessage.setText(message)
        }
        if (button == null || button == 0) {
            btnAction.visibility = GONE
            // The listener is cleared so a hidden button keeps no reference to an earlier action.
            btnAction.setOnClickListener(null)
        } else {
            btnAction.visibility = VISIBLE
            btnAction.setText(button)
            // With a button id but a null action, the button is shown and a tap runs nothing.
            btnAction.setOnClickListener(action)
        }
    }

// ---------------------------------------------------------------------------------------------------------------------
    fun show(
        progress: Boolean = false,
        @StringRes title: Int? = null,
        message: String,
        @StringRes button: Int? = null,
        action: OnClickListener? = null,
    ) {
        // Same steps as the other overload, but the message is a ready string; it has no default,
        // so only calls that pass a String message resolve here.
        visibility = VISIBLE
        if (progress) pbProgress.visibility = VISIBLE else pbProgress.visibility = GONE
        if (title == null || title == 0) {
            tvTitle.visibility = GONE
        } else {
            tvTitle.visibility = VISIBLE
            tvTitle.setText(title)
        }
        // An empty string hides the message line, as null or 0 does in the other overload.
        if (message.isEmpty()) {
            tvMessage.visibility = GONE
        } else {
            tvMessage.visibility = VISIBLE
            tvMessage.text = message
        }
        if (button == null || button == 0) {
            btnAction.visibility = GONE
            btnAction.setOnClickListener(null)
        } else {
            btnAction.visibility = VISIBLE
            btnAction.setText(button)
            btnAction.setOnClickListener(action)
        }
    }
}
