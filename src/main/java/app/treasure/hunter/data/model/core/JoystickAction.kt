/*
 * Sealed set of five joystick actions (four directions and Clear), each carrying an
 * OverlayPosition; because it is sealed, a when over it can be exhaustive without an else branch.
 */
package app.treasure.hunter.data.model.core

sealed class JoystickAction(open val position: OverlayPosition) {
    /**
     * Each subclass re-declares position in its data constructor, so equals, hashCode and copy
     * include it.
     */
    data class Up(override val position: OverlayPosition) : JoystickAction(position)
    data class Left(override val position: OverlayPosition) : JoystickAction(position)
    data class Right(override val position: OverlayPosition) : JoystickAction(position)
    data class Down(override val position: OverlayPosition) : JoystickAction(position)
    data class Clear(override val position: OverlayPosition) : JoystickAction(position)
}
