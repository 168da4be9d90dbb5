/*
 * Displays a white, card-like section made of an optional image, name and years text, inflated
 * into this frame from a layout. Clicks on the inner root view are forwarded to one stored
 * listener, with this section as the clicked view. That listener can be set through the overridden
 * setOnClickListener or through setParams; whichever is called last wins.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.catalog

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.cydenix.kladoiskatel.R

class ViewSection : FrameLayout {

    private lateinit var ivImage: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvYears: TextView
    private lateinit var lRoot: View
    /**
     * Stored here rather than on the frame itself, so that only taps on lRoot reach it.
     */
    private var listener : OnClickListener? = null

    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context)}

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_coins_section, this, true)
        setBackgroundColor(Color.WHITE)
        ivImage = findViewById(R.id.ivImage)
        tvName = findViewById(R.id.tvName)
        tvYears = findViewById(R.id.tvYears)
        lRoot = findViewById(R.id.lRoot)
        // The listener is read at click time, so a listener set later still receives clicks.
        lRoot.setOnClickListener { listener?.onClick(this) }
    }

    /**
     * Does not call super, so the frame gets no click handler of its own.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    fun setParams(
        imageRes: Int?,
        nameRes: Int?,
        yearsRes: Int?,
        listener: OnClickListener? = null
    ) {
        // Always overwritten, so calling setParams without a listener clears any earlier one.
        this.listener = listener
        imageRes?.let {
            ivImage.visibility = View.VISIBLE
            ivImage.setImageResource(it)
        } ?: run { ivImage.visibility = View.INVISIBLE }
        nameRes?.let {
            tvName.visibility = View.VISIBLE
            tvName.setText(nameRes)
        } ?: run { tvName.visibility = View.INVISIBLE }
        yearsRes?.let {
            tvYears.visibility = View.VISIBLE
            tvYears.setText(it)
        } ?: run { tvYears.visibility = View.INVISIBLE }
    }
}
