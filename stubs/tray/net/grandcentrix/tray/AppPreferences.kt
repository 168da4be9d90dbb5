/*
 * Stand-in for Tray (net.grandcentrix.tray), which the registry doesn't serve. Only what the
 * older classes call: the app-wide preferences, typed getters with defaults and put, kept in a
 * private SharedPreferences file.
 */
package net.grandcentrix.tray

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context?) {

    private val preferences: SharedPreferences =
        context!!.applicationContext.getSharedPreferences("tray_app_preferences", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)
    fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)
    fun getLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)
    fun getFloat(key: String, defaultValue: Float) = preferences.getFloat(key, defaultValue)
    fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    fun put(key: String, value: String?): Boolean = preferences.edit().putString(key, value).commit()
    fun put(key: String, value: Boolean): Boolean = preferences.edit().putBoolean(key, value).commit()
    fun put(key: String, value: Long): Boolean = preferences.edit().putLong(key, value).commit()
    fun put(key: String, value: Float): Boolean = preferences.edit().putFloat(key, value).commit()
    fun put(key: String, value: Int): Boolean = preferences.edit().putInt(key, value).commit()
}
