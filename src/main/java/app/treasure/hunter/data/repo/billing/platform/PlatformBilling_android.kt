/*
 * Hands back the IBilling instance held in AndroidApp.platformBilling as this platform's billing.
 */
package app.treasure.hunter.data.repo.billing.platform

import app.treasure.hunter.AndroidApp
import app.treasure.hunter.data.repo.billing.IBilling

fun getPlatformBilling(): IBilling = AndroidApp.platformBilling
