/*
 * Supplies Compose helpers: a modifier that makes any element clickable with an optional themed
 * ripple, and a visual transformation that shortens long text to a fixed length ending in three
 * dots while the stored value stays unchanged.
 */
package ru.cydenix.kladoiskatel.utils.ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

@Composable
fun Modifier.asButton(
    color: Color? = AppTheme.colors.ripple,
    bounded: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier {
    // A null color disables the ripple indication
    val indication = color?.let {
        ripple(bounded = bounded, color = it)
    }
    // Appends clickable after the existing chain, so earlier modifiers keep applying, and the
    // interaction source is remembered across recompositions; enabled false blocks clicks.
    return this.then(
        Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = indication,
                enabled = enabled,
                onClick = onClick
            )
    )
}

@Composable
fun ellipsisVisualTransformation(maxLength: Int) = object : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Text within the limit passes through unchanged with identity offsets.
        return if (text.length <= maxLength) {
            TransformedText(text, OffsetMapping.Identity)
        } else {
            // With maxLength 10 and 12 characters, 7 characters plus three dots give 10 in total;
            // maxLength must be at least 3, since take rejects a negative count.
            val w = buildAnnotatedString {
                append(text.take(maxLength - 3))
                append("...")
            }
            TransformedText(w, object : OffsetMapping {
                // Offsets are clamped, not remapped, so a cursor past the cut lands at the end of
                // the shortened text.
                override fun originalToTransformed(offset: Int): Int = offset.coerceAtMost(w.length)
                // Positions inside the visible prefix keep their index; larger ones clamp to the
                // original length.
                override fun transformedToOriginal(offset: Int): Int = offset.coerceAtMost(text.length)
            })
        }
    }
}
