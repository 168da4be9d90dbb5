/*
 * Horizontal, clickable menu row with an icon, a title and a switch, inflated from a view binding
 * into itself. The four constructors repeat the same setup, so any change to it must be made in
 * all of them. The switch forwards each checked change to onSwitchListener. set picks the title
 * and icon sources by a fixed priority.
 */
package ru.cydenix.kladoiskatel.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.ViewMenuItemBinding
import ru.cydenix.kladoiskatel.extensions.isNotNull
import ru.cydenix.kladoiskatel.utils.GlideApp

class ViewMenuItem : LinearLayout {

    private val ui: ViewMenuItemBinding

    /**
     * setOn also reaches this listener when it changes the switch state, because the
     * checked-change listener does not tell user taps from code.
     */
    var onSwitchListener: (isChecked: Boolean) -> Unit = {}

    constructor(context: Context) : super(context) {
        // Passing this as the parent attaches the layout's views as children of this LinearLayout,
        // so the orientation and gravity set next apply to them.
        ui = ViewMenuItemBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        setBackgroundResource(R.drawable.ripple_selector_dark)
        ui.swOn.setOnCheckedChangeListener { _, isChecked ->
            onSwitchListener.invoke(isChecked)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ui = ViewMenuItemBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        setBackgroundResource(R.drawable.ripple_selector_dark)
        ui.swOn.setOnCheckedChangeListener { _, isChecked ->
            onSwitchListener.invoke(isChecked)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ui = ViewMenuItemBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        setBackgroundResource(R.drawable.ripple_selector_dark)
        ui.swOn.setOnCheckedChangeListener { _, isChecked ->
            onSwitchListener.invoke(isChecked)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        ui = ViewMenuItemBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        setBackgroundResource(R.drawable.ripple_selector_dark)
        ui.swOn.setOnCheckedChangeListener { _, isChecked ->
            onSwitchListener.invoke(isChecked)
        }
    }

    fun hide() {
        // isVisible = false means GONE, so the row also gives up its space in the layout.
        isVisible = false
    }

    /**
     * A non-null title wins over titleRes, and when both are null the title keeps its previous
     * text. A non-null image wins over imageRes, and when both are null the icon resets to
     * ic_map_small. For example, set(titleRes = r) sets the title from r and also resets the icon.
     */
    fun set(image: String? = null, title: String? = null, @DrawableRes imageRes: Int? = null, @StringRes titleRes: Int? = null) {
        if (title.isNotNull()) {
            ui.tvTitle.text = title
        } else if (titleRes.isNotNull()) {
            ui.tvTitle.setText(titleRes!!)
        }
        if (image.isNotNull()) {
            // An empty image URL falls back to the default icon
            if (!image.isNullOrEmpty()) {
                // The placeholder shows while the URL loads.
                GlideApp.with(context)
                    .load(image)
                    .placeholder(R.drawable.ic_map_small)
                    .centerCrop()
                    .into(ui.ivIcon)
            } else {
                ui.ivIcon.setImageResource(R.drawable.ic_map_small)
            }
        } else if (imageRes.isNotNull()) {
            // Reached only when image is null, so a non-null but empty URL never falls through to
            // imageRes.
            ui.ivIcon.setImageResource(imageRes!!)
        } else {
            ui.ivIcon.setImageResource(R.drawable.ic_map_small)
        }
    }

    fun setOn(on: Boolean) {
        ui.swOn.isChecked = on
    }

    /**
     * Reads the switch directly, so it reflects user toggles as well as setOn.
     */
    fun isOn() = ui.swOn.isChecked
}
