/*
 * Wraps the default display's size in a new Point: the usable area via getSize, the full physical
 * area via getRealSize.
 */
package ru.cydenix.kladoiskatel.extensions

import android.graphics.Point
import android.view.WindowManager

val WindowManager.windowSize: Point get() = Point().also { p -> defaultDisplay.getSize(p) }
val WindowManager.screenSize: Point get() = Point().also { p -> defaultDisplay.getRealSize(p) }
