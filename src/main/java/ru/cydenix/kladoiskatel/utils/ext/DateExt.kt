/*
 * Converts epoch milliseconds to date strings in an API day format and two display formats, and
 * parses API dates back, returning 0 when parsing fails.
 */
package ru.cydenix.kladoiskatel.utils.ext

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shared formatters use the device's default locale and time zone.
 */
private val apiDateFormatter = SimpleDateFormat("yyyy-MM-dd")
private val appDateFormatter = SimpleDateFormat("dd.MM.yyyy")
private val appDateFormatterMMMM = SimpleDateFormat("dd MMMM yyyy")

fun Long.toApiDate() = apiDateFormatter.format(Date(this))
fun Long.toAppDate() = appDateFormatter.format(Date(this))
fun Long.toAppDateMMMM() = appDateFormatterMMMM.format(Date(this))
fun String.fromApiDate() = try {
    apiDateFormatter.parse(this)!!.time
} catch (ex: Exception) {
    0L
}
