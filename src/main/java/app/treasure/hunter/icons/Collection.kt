/*
 * Builds the Collection icon as an extension property on AppIcons, at 21 by 24 dp over a matching
 * 21 by 24 viewport. The getter returns the private _collection cache when it is set; otherwise it
 * builds the vector, stores it and returns it. All three paths sit inside one group whose clip
 * rectangle bounds the drawing, and they share one fill color and the NonZero rule. They draw one
 * long winding band and two equal outlines, each with a round hole, the second a shifted copy of
 * the first.
 */
package app.treasure.hunter.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AppIcons.Collection: ImageVector
    get() {
        // Any later read after the first build returns the stored instance without rebuilding.
        if (_collection != null) {
            return _collection!!
        }
        _collection = ImageVector.Builder(
            name = "Collection",
            defaultWidth = 21.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 21.0f,
            viewportHeight = 24.0f
        ).apply {
            // The clip rectangle spans (0, 0) to (20.727, 24), slightly narrower than the 21-wide
            // viewport. Anything drawn right of x 20.727, above y 0 or below y 24 is cut off.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(20.727f)
                    verticalLineToRelative(24.0f)
                    horizontalLineToRelative(-20.727f)
                    close()
                }
            ) {
                // This path is one closed outline. Curves whose control points sit on the same
                // horizontal line, such as from (12.229, 19.249) to (11.56, 19.249), draw straight
                // edges. The band winds from a lower run near y 19.25 to 20.95, turns on the right
                // through end points near x 20.3, and returns along an upper run between y 3.65
                // and 5.35.
                path(
                    fill = SolidColor(Color(0xFF4D342F)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(12.229f, 19.249f)
                    curveTo(12.006f, 19.249f, 11.783f, 19.249f, 11.56f, 19.249f)
                    curveTo(9.374f, 19.249f, 7.193f, 19.254f, 5.008f, 19.249f)
                    curveTo(3.1f, 19.243f, 1.673f, 17.913f, 1.695f, 16.181f)
                    curveTo(1.718f, 14.437f, 3.084f, 13.173f, 4.98f, 13.162f)
                    curveTo(6.786f, 13.156f, 8.588f, 13.162f, 10.394f, 13.162f)
                    curveTo(12.246f, 13.156f, 14.091f, 13.178f, 15.943f, 13.151f)
                    curveTo(17.393f, 13.129f, 18.647f, 12.588f, 19.573f, 11.462f)
                    curveTo(20.789f, 9.989f, 21.084f, 8.328f, 20.281f, 6.578f)
                    curveTo(19.406f, 4.674f, 17.816f, 3.72f, 15.725f, 3.665f)
                    curveTo(13.679f, 3.615f, 11.627f, 3.653f, 9.575f, 3.653f)
                    curveTo(9.128f, 3.653f, 8.682f, 3.62f, 8.236f, 3.67f)
                    curveTo(7.734f, 3.72f, 7.4f, 4.029f, 7.428f, 4.547f)
                    curveTo(7.456f, 5.05f, 7.768f, 5.348f, 8.303f, 5.353f)
                    curveTo(8.482f, 5.353f, 8.66f, 5.353f, 8.839f, 5.353f)
                    curveTo(11.136f, 5.353f, 13.428f, 5.342f, 15.725f, 5.353f)
                    curveTo(17.281f, 5.364f, 18.569f, 6.335f, 18.904f, 7.704f)
                    curveTo(19.378f, 9.641f, 17.939f, 11.429f, 15.859f, 11.446f)
                    curveTo(12.207f, 11.468f, 8.549f, 11.446f, 4.896f, 11.462f)
                    curveTo(2.336f, 11.473f, 0.251f, 13.289f, 0.028f, 15.656f)
                    curveTo(-0.206f, 18.151f, 1.439f, 20.33f, 3.965f, 20.849f)
                    curveTo(4.266f, 20.91f, 4.584f, 20.948f, 4.89f, 20.948f)
                    curveTo(7.344f, 20.959f, 9.792f, 20.959f, 12.246f, 20.954f)
                    curveTo(12.926f, 20.954f, 13.3f, 20.662f, 13.316f, 20.137f)
                    curveTo(13.339f, 19.591f, 12.943f, 19.265f, 12.234f, 19.254f)
                    // This short line from (12.234, 19.254) back to (12.229, 19.249) meets the
                    // starting point exactly before close.
                    lineTo(12.229f, 19.249f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF4D342F)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The outer subpath runs left along the top, down the left side to its lowest
                    // point near (3.268, 9.188), then back up the right side. The next subpath
                    // circles the opposite way, so under NonZero their winding numbers cancel and
                    // the round area near (3.45, 3.43) stays unfilled.
                    moveTo(5.521f, 0.723f)
                    curveTo(4.422f, -0.099f, 3.19f, -0.232f, 1.941f, 0.381f)
                    curveTo(0.669f, 0.999f, 0.045f, 2.053f, 0.0f, 3.493f)
                    curveTo(0.022f, 3.719f, 0.022f, 3.984f, 0.089f, 4.238f)
                    curveTo(0.602f, 6.23f, 1.868f, 7.753f, 3.268f, 9.188f)
                    curveTo(3.441f, 9.365f, 3.558f, 9.315f, 3.703f, 9.161f)
                    curveTo(5.058f, 7.72f, 6.34f, 6.219f, 6.792f, 4.238f)
                    curveTo(7.11f, 2.825f, 6.697f, 1.6f, 5.521f, 0.717f)
                    // This vertical step from y 0.717 to 0.723 brings the last curve's end back to
                    // the moveTo point before close.
                    verticalLineTo(0.723f)
                    close()
                    // The inner circle is about 3.37 wide, from x 1.768 to 5.136, and 3.33 tall,
                    // from y 1.76 to 5.094.
                    moveTo(3.485f, 5.094f)
                    curveTo(2.521f, 5.11f, 1.779f, 4.404f, 1.768f, 3.454f)
                    curveTo(1.751f, 2.516f, 2.498f, 1.766f, 3.441f, 1.76f)
                    curveTo(4.377f, 1.76f, 5.141f, 2.511f, 5.136f, 3.443f)
                    curveTo(5.13f, 4.354f, 4.405f, 5.077f, 3.485f, 5.094f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF4D342F)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // This path repeats the previous outline and hole, shifted by about (13.835,
                    // 14.696). For example, 5.521 + 13.835 = 19.356 against 19.355 here, and 0.723
                    // + 14.696 = 15.419.
                    moveTo(19.355f, 15.419f)
                    curveTo(18.257f, 14.597f, 17.025f, 14.464f, 15.776f, 15.077f)
                    curveTo(14.504f, 15.695f, 13.88f, 16.749f, 13.835f, 18.189f)
                    curveTo(13.857f, 18.415f, 13.857f, 18.68f, 13.924f, 18.934f)
                    curveTo(14.437f, 20.926f, 15.703f, 22.449f, 17.103f, 23.884f)
                    curveTo(17.276f, 24.061f, 17.393f, 24.011f, 17.538f, 23.857f)
                    curveTo(18.893f, 22.416f, 20.175f, 20.915f, 20.627f, 18.934f)
                    curveTo(20.945f, 17.521f, 20.532f, 16.296f, 19.355f, 15.413f)
                    // This mirrors the closing step of the first outline, moving from y 15.413
                    // back to the start at 15.419.
                    verticalLineTo(15.419f)
                    close()
                    // The hole of this copy is centered near (17.29, 18.12), which is the first
                    // hole's center moved by the same offset.
                    moveTo(17.32f, 19.789f)
                    curveTo(16.355f, 19.806f, 15.614f, 19.1f, 15.603f, 18.15f)
                    curveTo(15.586f, 17.212f, 16.333f, 16.462f, 17.276f, 16.456f)
                    curveTo(18.212f, 16.456f, 18.976f, 17.207f, 18.971f, 18.139f)
                    curveTo(18.965f, 19.05f, 18.24f, 19.773f, 17.32f, 19.789f)
                    close()
                }
            }
        }.build()
        // This assertion holds because _collection was assigned just above whenever the early
        // return was not taken.
        return _collection!!
    }

/**
 * This is the file-private cache behind the Collection getter; only that getter touches it.
 */
private var _collection: ImageVector? = null
