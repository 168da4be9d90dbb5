/*
 * Integer keys that tag each child of the coin preview layout.
 */
package app.treasure.hunter.ui.screen.coins.fragment.set.component

internal class CoinsPreviewLayoutIds {
    val img = 1
    val more = 2
    val title = 3
    val params = 4
    val icons = 5
}
