/*
 * Keeps one SimpleDateFormat per pattern in a map and reuses it for all parsing and formatting.
 * Any exception from a parse or format call turns into a null result.
 */
package app.treasure.hunter.utils.ext

import android.icu.text.SimpleDateFormat
import java.text.DateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

private val cache = LinkedHashMap<String, SimpleDateFormat>()

/**
 * Builds the formatter on the first request for a pattern and returns the cached one on every
 * later request.
 */
private fun timeFormatter(pattern: String) = cache.getOrPut(pattern) {
  SimpleDateFormat(pattern)
}

fun getLocalizedDatePattern(): String {
  // Uses the MEDIUM date style of the default locale.
  val df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
  // Falls back to "dd MMM yyyy" when the instance is not a java.text SimpleDateFormat.
  return (df as? java.text.SimpleDateFormat)?.toPattern() ?: "dd MMM yyyy"
}

fun parseDateStringToMillis(dateString: String, pattern: String): Long? {
  return try {
    timeFormatter(pattern).parse(dateString).time
  } catch (e: Exception) {
    null
  }
}

fun formatMillisToDateString(millis: Long, pattern: String): String? {
  return try {
    timeFormatter(pattern).format(Date(millis))
  } catch (e: Exception) {
    null
  }
}
