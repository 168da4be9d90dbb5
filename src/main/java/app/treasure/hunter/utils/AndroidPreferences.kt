/*
 * Gives subclasses typed get and set access to one private SharedPreferences file named by label.
 * Every write uses commit, so it is stored synchronously and blocks the caller until written.
 * Reads return the supplied default when the key is absent.
 */
package app.treasure.hunter.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

abstract class AndroidPreferences(context: Context, label: String) {
    private var preferences: SharedPreferences = context.getSharedPreferences(label, Context.MODE_PRIVATE)

    protected fun set(key: String, value: Int) {
        preferences.edit(commit = true) {
            putInt(key, value)
        }
    }

    protected fun set(key: String, value: Long) {
        preferences.edit(commit = true) {
            putLong(key, value)
        }
    }

    protected fun set(key: String, value: Float) {
        preferences.edit(commit = true) {
            putFloat(key, value)
        }
    }

    protected fun set(key: String, value: String) {
        preferences.edit(commit = true) {
            putString(key, value)
        }
    }

    protected fun set(key: String, value: Boolean) {
        preferences.edit(commit = true) {
            putBoolean(key, value)
        }
    }

    /**
     * Reading a key stored under another type throws ClassCastException.
     */
    protected fun get(key: String, def: Int): Int {
        return preferences.getInt(key, def)
    }

    protected fun get(key: String, def: Long): Long {
        return preferences.getLong(key, def)
    }

    protected fun get(key: String, def: Float): Float {
        return preferences.getFloat(key, def)
    }

    protected fun get(key: String, def: String): String {
        // Maps a null result to an empty string so callers always get a non-null value.
        return preferences.getString(key, def) ?: ""
    }

    protected fun get(key: String, def: Boolean): Boolean {
        return preferences.getBoolean(key, def)
    }

    /**
     * Removes every key in this file, not only those a subclass defines.
     */
    fun clear() {
        preferences.edit(commit = true) {
            clear()
        }
    }
}
