/*
 * Emits an Up action carrying the given overlay position into MainViewModel.joystickActions via a
 * suspending emit.
 */
package app.treasure.hunter.ui.screen.main

import app.treasure.hunter.data.model.core.JoystickAction
import app.treasure.hunter.data.model.core.OverlayPosition

suspend fun emitJoystickUp(position: OverlayPosition) =
    MainViewModel.joystickActions.emit(JoystickAction.Up(position))
