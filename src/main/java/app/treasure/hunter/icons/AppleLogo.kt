/*
 * Defines a single-colour logo as a 170 by 170 ImageVector behind an AppIcons extension property.
 * The vector is built on the first read and then served from a file-private cache field. One black
 * path holds two closed subpaths, a large outline first and a smaller separate shape in the upper
 * part second. Both are filled with the default nonzero rule.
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

val AppIcons.AppleLogo: ImageVector
    get() {
        // Null means the vector has not been built yet. The only assignment stores a built vector,
        // so later reads take this early return and skip the builder.
        if (_AppleLogo != null) {
            return _AppleLogo!!
        }
        _AppleLogo = ImageVector.Builder(
            name = "AppleLogo",
            defaultWidth = 170.dp,
            defaultHeight = 170.dp,
            viewportWidth = 170f,
            viewportHeight = 170f
        ).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A relative move at the start of a path is measured from (0, 0), so the outline
                // starts at the absolute point (150.37, 130.25) on the right side.
                moveToRelative(150.37f, 130.25f)
                curveToRelative(-2.45f, 5.66f, -5.35f, 10.87f, -8.71f, 15.66f)
                curveToRelative(-4.58f, 6.53f, -8.33f, 11.05f, -11.22f, 13.56f)
                curveToRelative(-4.48f, 4.12f, -9.28f, 6.23f, -14.42f, 6.35f)
                curveToRelative(-3.69f, 0.0f, -8.14f, -1.05f, -13.32f, -3.18f)
                curveToRelative(-5.2f, -2.12f, -9.97f, -3.17f, -14.34f, -3.17f)
                curveToRelative(-4.58f, 0.0f, -9.49f, 1.05f, -14.75f, 3.17f)
                curveToRelative(-5.26f, 2.13f, -9.5f, 3.24f, -12.74f, 3.35f)
                curveToRelative(-4.93f, 0.21f, -9.84f, -1.96f, -14.75f, -6.52f)
                curveToRelative(-3.13f, -2.73f, -7.05f, -7.41f, -11.73f, -14.04f)
                curveToRelative(-5.03f, -7.08f, -9.17f, -15.29f, -12.41f, -24.65f)
                curveToRelative(-3.47f, -10.11f, -5.21f, -19.9f, -5.21f, -29.38f)
                curveToRelative(0.0f, -10.86f, 2.35f, -20.22f, 7.05f, -28.07f)
                curveToRelative(3.69f, -6.3f, 8.61f, -11.27f, 14.76f, -14.93f)
                // The reflective curve reuses the mirror of the previous curve's second control
                // point, which keeps the join smooth without listing that point.
                reflectiveCurveToRelative(12.79f, -5.51f, 19.95f, -5.63f)
                curveToRelative(3.91f, 0.0f, 9.05f, 1.21f, 15.43f, 3.59f)
                curveToRelative(6.36f, 2.39f, 10.45f, 3.6f, 12.24f, 3.6f)
                curveToRelative(1.34f, 0.0f, 5.88f, -1.42f, 13.57f, -4.24f)
                curveToRelative(7.28f, -2.62f, 13.41f, -3.7f, 18.44f, -3.28f)
                curveToRelative(13.63f, 1.1f, 23.87f, 6.47f, 30.68f, 16.15f)
                curveToRelative(-12.19f, 7.39f, -18.22f, 17.73f, -18.1f, 31.0f)
                curveToRelative(0.11f, 10.34f, 3.86f, 18.94f, 11.23f, 25.77f)
                curveToRelative(3.34f, 3.17f, 7.07f, 5.62f, 11.22f, 7.36f)
                curveToRelative(-0.9f, 2.61f, -1.85f, 5.11f, -2.86f, 7.51f)
                close()

                // This absolute move starts the second subpath at its own origin, independent of
                // where the close above left the pen, so the two shapes stay separate.
                moveTo(119.11f, 7.24f)
                curveToRelative(0.0f, 8.1f, -2.96f, 15.67f, -8.86f, 22.67f)
                curveToRelative(-7.12f, 8.32f, -15.73f, 13.13f, -25.07f, 12.38f)
                curveToRelative(-0.12f, -0.97f, -0.19f, -2.0f, -0.19f, -3.07f)
                curveToRelative(0.0f, -7.78f, 3.39f, -16.1f, 9.4f, -22.91f)
                curveToRelative(3.0f, -3.45f, 6.82f, -6.31f, 11.45f, -8.6f)
                curveToRelative(4.62f, -2.25f, 8.99f, -3.5f, 13.1f, -3.71f)
                curveToRelative(0.12f, 1.08f, 0.17f, 2.17f, 0.17f, 3.24f)
                close()
            }
        }.build()

        return _AppleLogo!!
    }

private var _AppleLogo: ImageVector? = null
