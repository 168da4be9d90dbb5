/*
 * Custom frame layout that inflates the product item layout into itself and exposes setters for
 * its icon, name and price, plus a tap callback. All three constructors route through init, which
 * fills the lateinit child views, so init must finish before any setter or progress method runs.
 * showProgress and hideProgress toggle visibility so that the price text and the progress
 * indicator take each other's place.
 */
package ru.cydenix.kladoiskatel.screens.purchase

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.cydenix.kladoiskatel.R

class ProductView : FrameLayout {
    private lateinit var wrapper: View
    private lateinit var icon: ImageView
    private lateinit var name: TextView
    private lateinit var price: TextView
    private lateinit var progressbar: View

    /**
     * Run on each tap of the wrapper; while it is null, taps do nothing.
     */
    var listener: Runnable? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    fun init(ctx: Context, attrs: AttributeSet?) {
        // Inflated with attachToRoot false, so the row is attached explicitly by addView on the
        // next line.
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_product, this, false)
        addView(view)
        wrapper = view.findViewById(R.id.wrapper)!!
        icon = view.findViewById(R.id.icon)!!
        name = view.findViewById(R.id.name)!!
        price = view.findViewById(R.id.price)!!
        progressbar = view.findViewById(R.id.progressbar)!!
        wrapper.setOnClickListener { listener?.run() }
    }

    fun setIcon(res: Int) {
        icon.setImageResource(res)
    }

    fun setName(res: Int) {
        name.setText(res)
    }

    fun setPrice(res: Int) {
        price.setText(res)
    }

    fun setPrice(str: String) {
        price.setText(str)
    }

    fun showProgress() {
        price.visibility = View.GONE
        progressbar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        price.visibility = View.VISIBLE
        progressbar.visibility = View.GONE
    }
}
