package ru.cydenix.kladoiskatel.utils

import android.content.Context
import app.treasure.hunter.utils.AndroidPreferences

/**
 * The older versions' key-value store: the program's [AndroidPreferences] (one private file per
 * label), read by typed getters.
 */
abstract class Preferences(context: Context, label: String) : AndroidPreferences(context, label) {
    protected fun getString(key: String, def: String): String = get(key, def)
    protected fun getBoolean(key: String, def: Boolean): Boolean = get(key, def)
    protected fun getLong(key: String, def: Long): Long = get(key, def)
    protected fun getInt(key: String, def: Int): Int = get(key, def)
    protected fun getFloat(key: String, def: Float): Float = get(key, def)
}
