/*
 * Fixes the platform to Google and returns the current activity as the platform context, which is
 * null before any activity is created.
 */
package app.treasure.hunter

import app.treasure.hunter.data.model.core.AppPlatform

fun getPlatform(): AppPlatform = AppPlatform.GOOGLE

@get:JvmName("platformValue")
val platform: AppPlatform get() = getPlatform()

fun getPlatformContext(): Any? = MainActivity.activity
