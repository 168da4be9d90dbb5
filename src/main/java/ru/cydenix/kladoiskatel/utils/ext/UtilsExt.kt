/*
 * Gson helpers that convert lists to and from JSON, returning null instead of throwing on any
 * failure, plus 0/1 conversions between Int and Boolean.
 */
package ru.cydenix.kladoiskatel.utils.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.cydenix.kladoiskatel.data.models.MapsCategory
import java.lang.reflect.Type

fun <T> List<T>.toJson(gson: Gson = Gson()): String? =
    try {
        gson.toJson(this)
    } catch (_: Exception) {
        null
    }

/**
 * Reified T lets the TypeToken capture the element type at the call site.
 */
inline fun <reified T> String?.listFromJson(gson: Gson = Gson()): List<T>? =
    try {
        val type: Type = object : TypeToken<ArrayList<T>>() {}.type
        gson.fromJson(this, type)
    } catch (_: Exception) {
        null
    }

/**
 * Fixed to MapsCategory, so it can be called without being inline.
 */
fun String?.mapsCategoriesFromJson(gson: Gson = Gson()): List<MapsCategory>? =
    try {
        val type: Type = object : TypeToken<ArrayList<MapsCategory>>() {}.type
        gson.fromJson<List<MapsCategory>>(this, type)
    } catch (_: Exception) {
        null
    }

/**
 * Any nonzero value is true, so 5.toBoolean().toInt() gives 1, not 5.
 */
fun Int.toBoolean(): Boolean = this != 0

fun Boolean.toInt(): Int = if (this) 1 else 0
