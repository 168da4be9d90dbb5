/*
 * Per-user state attached to a coin, including the user's entries for it, a note and a colour mark
 * from a fixed set.
 */
package app.treasure.hunter.data.model.core

import androidx.compose.ui.graphics.Color

data class CoinUserProps(
     var storedId: Long,
     var status: Long,
     var timestamp: Long,
     var coinId: Long,
     var userId: Long,
    var collection: List<UserCoin>,
    val color: UserColor,
    val note: String
) {
    /**
     * NONE has a transparent fill and a visible border, while every other colour has a fill and a
     * transparent border.
     */
    enum class UserColor(val code: String, val color: Color, val border: Color) {
        RED("red", Color(0xFFc11032), Color.Transparent),
        GREEN("green", Color(0xFF5cb970), Color.Transparent),
        YELLOW("yellow", Color(0xFFdc6f0a), Color.Transparent),
        NONE("none", Color.Transparent, Color(0xFFebebeb)),
    }
}
