/*
 * Builds the finds UI: the navigation graph inside the finds navigation scope, wrapped in the app
 * theme.
 */
@file:JvmName("ActivityFindsKt")

package ru.cydenix.kladoiskatel.ui.compose.activity

import androidx.compose.runtime.Composable
import ru.cydenix.kladoiskatel.ui.compose.navigation.FindsNavGraph
import ru.cydenix.kladoiskatel.ui.compose.navigation.FindsNavigationScope
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

@Composable
fun App() {
    AppTheme { FindsNavigationScope { FindsNavGraph() } }
}
