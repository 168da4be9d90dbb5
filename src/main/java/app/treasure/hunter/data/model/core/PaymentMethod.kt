/*
 * Lists the payment channels, each pairing a display title with optional button text and an
 * optional icon.
 */
package app.treasure.hunter.data.model.core

import androidx.compose.ui.graphics.vector.ImageVector
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.AppleLogo
import app.treasure.hunter.icons.error
import app.treasure.hunter.icons.googlePlay
import app.treasure.hunter.icons.Robokassa

enum class PaymentMethod(val title: String, val btnText: String?, val btnIcon: ImageVector?) {
    /**
     * NONE and ROBO carry no button text, so btnText is null for them.
     */
    NONE("None", null, AppIcons.error),
    GOOGLE("Google Play", "Google Play", AppIcons.googlePlay),
    APPLE("App Store", "App Store", AppIcons.AppleLogo),
    ROBO("Robokassa", null, AppIcons.Robokassa)
}
