/*
 * Maps true to 1L and false to 0L. A Long reads true only at 1 or above, so zero and negatives are
 * false.
 */
package app.treasure.hunter.utils.ext

fun Long.toBoolean(): Boolean {
    return this >= 1L
}

fun Boolean.toLong(): Long {
    return if (this) 1L else 0L
}
