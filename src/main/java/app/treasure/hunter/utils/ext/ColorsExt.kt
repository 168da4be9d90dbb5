/*
 * Turns an optional color into a tint filter, so a null color gives no filter.
 */
package app.treasure.hunter.utils.ext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

fun Color?.colorFilter(): ColorFilter? {
    return if (this == null) {
        null
    } else {
        ColorFilter.tint(this)
    }
}
