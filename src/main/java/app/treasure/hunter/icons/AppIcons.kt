package app.treasure.hunter.icons

/**
 * Centralized icon definitions for the app.
 * All icons are defined as ImageVectors.
 */
object AppIcons
