/*
 * Store platforms with their listing URLs; every non-Apple entry counts as Android, and only Apple
 * and Google can restore purchases.
 */
package app.treasure.hunter.data.model.core

enum class AppPlatform(val url: String) {
    APPLE("https://apps.apple.com/us/app/example-app/id0000000000"),
    GOOGLE("https://play.google.com/store/apps/details?id=com.example.app"),
    RUSTORE(""),
    HUAWEI("");

    val isApple: Boolean get() = this == APPLE
    val isAndroid: Boolean get() = this != APPLE
    val isRestorePurchases: Boolean get() = isApple || this == GOOGLE
}
