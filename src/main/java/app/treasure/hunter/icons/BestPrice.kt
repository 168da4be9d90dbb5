/*
 * Provides a 13 by 13 white ImageVector through an AppIcons extension property, built on the first
 * read and afterwards returned from a file-private cache. The first path draws a ring around the
 * whole viewport. The second draws two closed shapes inside the ring, also filled white. Because
 * every fill is white, the icon shows up only against a darker background or when tinted.
 */
package app.treasure.hunter.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val AppIcons.BestPrice: ImageVector
    get() {
        if (_BestPrice != null) return _BestPrice!!
        _BestPrice = ImageVector.Builder(
            name = "BestPrice",
            defaultWidth = 13.dp,
            defaultHeight = 13.dp,
            viewportWidth = 13f,
            viewportHeight = 13f
        ).apply {
            // Both paths pass the library defaults explicitly, including the nonzero fill type.
            // With no stroke and a zero stroke width they are fill-only.
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The outer circle has radius 6.5, is centred at (6.5, 6.5) and runs bottom,
                // right, top, left. The inner circle below has radius about 5.42 and runs bottom,
                // left, top, right. With the nonzero fill rule, only the band about 1.08 wide
                // between them is filled.
                moveTo(6.5f, 13.0f)
                curveTo(10.056f, 13.0f, 13.0f, 10.05f, 13.0f, 6.5f)
                curveTo(13.0f, 2.944f, 10.05f, 0.0f, 6.494f, 0.0f)
                curveTo(2.944f, 0.0f, 0.0f, 2.944f, 0.0f, 6.5f)
                curveTo(0.0f, 10.05f, 2.951f, 13.0f, 6.5f, 13.0f)
                close()
                moveTo(6.5f, 11.917f)
                curveTo(3.492f, 11.917f, 1.090f, 9.508f, 1.090f, 6.5f)
                curveTo(1.090f, 3.492f, 3.486f, 1.083f, 6.494f, 1.083f)
                curveTo(9.502f, 1.083f, 11.917f, 3.492f, 11.917f, 6.5f)
                curveTo(11.917f, 9.508f, 9.508f, 11.917f, 6.500f, 11.917f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // This smaller shape spans x 2.85 to 4.95 and y 5.65 to 9.41. It sits left of the
                // larger shape, with a gap of about 0.46 at y 7.5, where its edge is near x 4.07
                // and the larger shape begins at 4.52.
                moveTo(2.849f, 7.526f)
                curveTo(2.849f, 8.559f, 3.473f, 9.413f, 4.327f, 9.413f)
                horizontalLineTo(4.952f)
                curveTo(4.321f, 8.960f, 4.053f, 8.278f, 4.066f, 7.494f)
                curveTo(4.079f, 6.628f, 4.410f, 6.022f, 4.703f, 5.646f)
                horizontalLineTo(4.206f)
                curveTo(3.429f, 5.646f, 2.849f, 6.475f, 2.849f, 7.526f)
                close()
                // This larger shape spans x 4.52 to 9.64 and y 2.68 to 9.73. Its right edge runs
                // through several small bumps between y 5.5 and 9.7, and its top rises to a
                // rounded tip near (7.41, 2.68).
                moveTo(4.525f, 7.501f)
                curveTo(4.506f, 8.763f, 5.519f, 9.718f, 7.125f, 9.725f)
                lineTo(7.596f, 9.731f)
                curveTo(8.036f, 9.738f, 8.367f, 9.706f, 8.552f, 9.661f)
                curveTo(8.826f, 9.585f, 9.094f, 9.432f, 9.094f, 9.100f)
                curveTo(9.094f, 8.979f, 9.056f, 8.865f, 9.017f, 8.801f)
                curveTo(8.992f, 8.756f, 8.992f, 8.718f, 9.037f, 8.699f)
                curveTo(9.241f, 8.622f, 9.425f, 8.412f, 9.425f, 8.144f)
                curveTo(9.425f, 7.985f, 9.381f, 7.845f, 9.298f, 7.756f)
                curveTo(9.260f, 7.705f, 9.266f, 7.647f, 9.323f, 7.615f)
                curveTo(9.489f, 7.520f, 9.591f, 7.335f, 9.591f, 7.106f)
                curveTo(9.591f, 6.953f, 9.546f, 6.774f, 9.451f, 6.691f)
                curveTo(9.400f, 6.640f, 9.406f, 6.615f, 9.470f, 6.564f)
                curveTo(9.572f, 6.468f, 9.636f, 6.309f, 9.636f, 6.124f)
                curveTo(9.636f, 5.780f, 9.381f, 5.506f, 9.043f, 5.506f)
                horizontalLineTo(7.832f)
                curveTo(7.514f, 5.506f, 7.316f, 5.353f, 7.316f, 5.092f)
                curveTo(7.316f, 4.633f, 7.890f, 3.785f, 7.890f, 3.180f)
                curveTo(7.890f, 2.861f, 7.679f, 2.677f, 7.412f, 2.677f)
                curveTo(7.163f, 2.677f, 7.042f, 2.842f, 6.914f, 3.104f)
                curveTo(6.398f, 4.098f, 5.710f, 4.907f, 5.194f, 5.608f)
                curveTo(4.754f, 6.188f, 4.537f, 6.691f, 4.525f, 7.501f)
                close()
            }
        }.build()
        return _BestPrice!!
    }

private var _BestPrice: ImageVector? = null
