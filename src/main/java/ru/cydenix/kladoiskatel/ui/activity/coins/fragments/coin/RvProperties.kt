/*
 * A vertical RecyclerView that shows a coin's properties as a list of name and value rows. setData
 * takes a map whose keys are string resource ids. It resolves each key to text through App.app and
 * stores the results in two parallel lists, then redraws the adapter. The inner Adapter reads row
 * i from both lists and passes it to PropertyVH, which fills the two text views and hides the
 * divider under the final row.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.fragments.coin

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible

class RvProperties : RecyclerView{

    /**
     * names and values are parallel lists, and index i of each forms one row, so they are always
     * filled and cleared together.
     */
    private var names = ArrayList<String>()
    private var values = ArrayList<String>()

    private val bgDark = Color.parseColor("#f5f5f5")
    private val bgLight = Color.parseColor("#ffffff")

    constructor(context: Context) : super(context){ init(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){ init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context) }

    // INIT
    private fun init(context: Context) {
        adapter = Adapter(context)
        layoutManager = LinearLayoutManager(context)
    }


    // DATA
    fun setData(properties: LinkedHashMap<Int, String>) {
        this.names.clear()
        this.values.clear()
        // A LinkedHashMap keeps insertion order, so rows appear in the order the caller added
        // them. Each entry adds exactly one name and one value, which keeps both lists the same
        // length.
        properties.entries.map {
            names.add(App.app.getString(it.key))
            values.add(it.value)
        }
        // All rows are redrawn because both lists were rebuilt from scratch.
        adapter?.notifyDataSetChanged()
    }



    // ADAPTER
    inner class Adapter(context: Context) : RecyclerView.Adapter<PropertyVH>(){

        private val inflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyVH {
            return PropertyVH(inflater.inflate(R.layout.item_coin_property,parent,false))
        }

        override fun onBindViewHolder(holder: PropertyVH, position: Int) {
            // The last flag compares against values.size - 1. With three properties, the row at
            // position 2 gets no divider and rows 0 and 1 keep theirs.
            holder.onBind(names[position], values[position], position, (position == values.size - 1))
        }

        override fun getItemCount(): Int {
            // The row count is the shorter list's length, so binding never indexes past either
            // list.
            return min(names.size, values.size)
        }

    }

    // VH
    inner class PropertyVH(view: View) : RecyclerView.ViewHolder(view){

        private val lRoot = view.findViewById<View>(R.id.lRoot)
        private val tvName = view.findViewById<TextView>(R.id.tvName)
        private val tvValue = view.findViewById<TextView>(R.id.tvValue)
        private val vDivider = view.findViewById<View>(R.id.vDivider)

        fun onBind(name: String, value: String, position: Int, last: Boolean) {

            tvName.text = name
            tvValue.text = value

            // Views are recycled, so the divider has to be shown again on non-last rows as well as
            // hidden on the last one.
            if(last){
                vDivider.gone()
            } else {
                vDivider.visible()
            }

        }

        private fun parseRarity(src: String): String{
            return try{
                src.substring(src.indexOf("(")+1).replace(")","").trim()
            }catch (e: Exception){
                ""
            }
        }

    }

}
