/*
 * Wraps preview content in AppTheme, dark by default, on the theme's background color. Components
 * such as InputField read their colors from AppTheme, so they show them here.
 */
package ru.cydenix.kladoiskatel.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

@Composable
fun PreviewContainer(
    darkTheme: Boolean = true,
    content: @Composable () -> Unit,
) {
    AppTheme(darkTheme) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(color = AppTheme.colors.background),
        ) {
            content()
        }
    }
}
