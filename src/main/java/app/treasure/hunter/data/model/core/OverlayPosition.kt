/*
 * Left-or-right placement with helpers that test which side is chosen.
 */
package app.treasure.hunter.data.model.core

enum class OverlayPosition {
    LEFT, RIGHT;

    fun isLeft() = this == LEFT
    fun isRight() = this == RIGHT
}
