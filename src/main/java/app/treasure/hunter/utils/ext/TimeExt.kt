/*
 * Defines durations in milliseconds and converts between epoch millis and strings in the server
 * datetime, server date and locale-based app patterns, using the helpers in TimeExt_android. A
 * null string is parsed as "", which fails and yields null. A null Long is formatted as epoch 0.
 * MONTH counts 30 days and YEAR counts 365.
 */
package app.treasure.hunter.utils.ext

const val SECOND = 1000L
const val MINUTE = SECOND * 60
const val HOUR = MINUTE * 60
const val DAY = HOUR * 24
const val WEEK = DAY * 7
const val MONTH = DAY * 30
const val YEAR = DAY * 365

private const val SERVER_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
private const val SERVER_DATE_PATTERN = "yyyy-MM-dd"

/**
 * Read once, on first use, so later changes to the default locale don't affect it.
 */
private val APP_TIME_PATTERN by lazy {
  getLocalizedDatePattern()
}

fun String?.serverDatetimeToMillis(): Long? = parseDateStringToMillis(
  this ?: "",
  SERVER_DATETIME_PATTERN
)

fun String?.serverDateToMillis(): Long? = parseDateStringToMillis(
  this ?: "",
  SERVER_DATE_PATTERN
)

fun String?.appTimeToMillis(): Long? = parseDateStringToMillis(
  this ?: "",
  APP_TIME_PATTERN
)

fun Long?.timeToServerDatetimeFormat(): String? = formatMillisToDateString(
  this ?: 0L,
  SERVER_DATETIME_PATTERN
)

fun Long?.timeToServerDateFormat(): String? = formatMillisToDateString(
  this ?: 0L,
  SERVER_DATE_PATTERN
)

fun Long?.timeToAppFormat(): String? = formatMillisToDateString(
  this ?: 0L,
  APP_TIME_PATTERN
)
