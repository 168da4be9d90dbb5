/*
 * Turns an optional color into a tint filter, or null when absent.
 */
package ru.cydenix.kladoiskatel.utils.ext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

fun Color?.colorFilter() =
    this?.let {
        ColorFilter.tint(it)
    }
