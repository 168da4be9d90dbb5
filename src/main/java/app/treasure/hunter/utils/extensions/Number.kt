/*
 * Returns 2 raised to the absolute value of the receiver, so 3 and -3 both give 8.
 */
package app.treasure.hunter.utils.extensions

import kotlin.math.abs
import kotlin.math.pow

fun Int.exponentOf2(): Int {
  return 2.0.pow(abs(this.toDouble())).toInt()
}
