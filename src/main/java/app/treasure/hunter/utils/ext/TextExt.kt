/*
 * Holds the app's string helpers: checks for Telegram handles, emails, passwords, usernames and
 * activation codes, and matching of status strings against the constants below. It also parses
 * floats that may use a comma, maps code strings to enum values with a fallback, and formats
 * coordinates with exactly six decimals. Every check returns false for null or empty input.
 */
package app.treasure.hunter.utils.ext

import app.treasure.hunter.data.model.core.CoinCondition
import app.treasure.hunter.data.model.core.CoinUserProps
import kotlin.math.roundToInt

const val ERROR = "error"
const val FAILED = "failed"
const val LOADING = "loading"
const val SUCCESS = "success"

/**
 * Compiled once on first use and matched case-insensitively; the final label must be 2 to 6
 * letters.
 */
private val VALID_EMAIL_ADDRESS_REGEX: Regex by lazy {
  Regex(
    "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}\$",
    RegexOption.IGNORE_CASE
  )
}

/** regex's **/

fun String?.isValidTelegram(): Boolean {
  return !this.isNullOrEmpty() && this.startsWith("@")
}

fun String?.isValidEmail(): Boolean {
  return !this.isNullOrEmpty() && VALID_EMAIL_ADDRESS_REGEX.matches(this)
}

fun String?.isValidPassword(): Boolean {
  // All three checks must hold: at least 8 characters, a digit and a Latin letter.
  return isValidPasswordLength() && isValidPasswordNumbers() && isValidPasswordSymbols()
}

fun String?.isValidPasswordLength(): Boolean {
  return !this.isNullOrEmpty() && this.length >= 8
}

fun String?.isValidPasswordNumbers(): Boolean {
  return !this.isNullOrEmpty() && this.contains(Regex("[0-9]"))
}

fun String?.isValidPasswordSymbols(): Boolean {
  // Passes if the string has any Latin letter in either case, so "12345678" fails.
  return !this.isNullOrEmpty() && (this.contains(Regex("[a-z]")) || this.contains(Regex("[A-Z]")))
}

/** is **/

fun String?.isValidUsername(): Boolean {
  return !this.isNullOrEmpty() && this.length > 2
}

fun String?.isValidActivationCode(): Boolean {
  return !this.isNullOrEmpty()
}

fun String?.isSuccess(): Boolean {
  return !this.isNullOrEmpty() && this == SUCCESS
}

fun String?.isFailed(): Boolean {
  return !this.isNullOrEmpty() && this == FAILED
}

fun String?.isError(): Boolean {
  return !this.isNullOrEmpty() && this == ERROR
}

fun String?.float_(default: Float): Float {
  return if (this != null) {
    try {
      // Turns "3,5" into 3.5; text that still fails to parse yields the default.
      val value = this.replace(",", ".").toFloatOrNull()
      value ?: default
    } catch (exception: Exception) {
      default
    }
  } else {
    default
  }
}

/** to enums **/

fun String?.toUserColor(): CoinUserProps.UserColor {
  // Null or any unknown code maps to NONE.
  return when (this) {
    CoinUserProps.UserColor.RED.code -> CoinUserProps.UserColor.RED
    CoinUserProps.UserColor.GREEN.code -> CoinUserProps.UserColor.GREEN
    CoinUserProps.UserColor.YELLOW.code -> CoinUserProps.UserColor.YELLOW
    else -> CoinUserProps.UserColor.NONE
  }
}

/**
 * Null or any unknown code maps to F.
 */
fun String?.toCoinCondition(): CoinCondition {
  return when (this) {
    CoinCondition.XF.code -> CoinCondition.XF
    CoinCondition.VF.code -> CoinCondition.VF
    CoinCondition.VG.code -> CoinCondition.VG
    CoinCondition.COPY.code -> CoinCondition.COPY
    else -> CoinCondition.F
  }
}

/** to text **/

fun locationToText(lat: Double?, lon: Double?): String {
  // Returns "" if either coordinate is null.
  return if (lat != null && lon != null) {
    // Rounds to six decimals, so 55.1234567 becomes 55.123457.
    val latRound = (lat * 1000000.0).roundToInt() / 1000000.0
    val lonRound = (lon * 1000000.0).roundToInt() / 1000000.0
    "${latRound.toBigDecimal().toPlainString().padEndAfterDot(6)}${", "}${lonRound.toBigDecimal().toPlainString().padEndAfterDot(6)}"
  } else {
    ""
  }
}

/**
 * Forces exactly maxAfterDot decimals: "12.5" becomes "12.500000", "12" becomes "12.000000" and
 * longer fractions are cut short.
 */
private fun String.padEndAfterDot(maxAfterDot: Int): String {
  val parts = this.split('.')
  return if (parts.size == 2) {
    val afterDot = parts[1]
    if (afterDot.length >= maxAfterDot) {
      "${parts[0]}.${afterDot.take(maxAfterDot)}"
    } else {
      "${parts[0]}.${afterDot.padEnd(maxAfterDot, '0')}"
    }
  } else {
    "$this.${"0".repeat(maxAfterDot)}"
  }
}
