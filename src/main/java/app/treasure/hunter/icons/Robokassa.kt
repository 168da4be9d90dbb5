/*
 * Builds a vector image that is 324 by 51 units from eleven filled paths and exposes it as an
 * extension property on AppIcons. The image is built on first read and the stored instance is
 * returned on every later read. Each path sets only a solid fill and a null stroke, so the cap,
 * join and miter arguments have no visible effect. Paths paint in the order listed, which matters
 * only where the two leftmost triangles overlap. Shapes from x = 124.7 to 180.6 use the dark
 * 0xFF023D5E fill, and every shape from x = 184.6 rightward uses 0xFFFF5722.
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

/**
 * Holds the built image. It is null until the first read of AppIcons.Robokassa, and nothing in
 * this file resets it afterwards.
 */
@Suppress("ObjectPropertyName")
private var robokassaCache: ImageVector? = null

val AppIcons.Robokassa: ImageVector
    get() {
        // After the first build, every read returns this same ImageVector instance.
        if (robokassaCache != null) return robokassaCache!!
        // defaultHeight keeps the viewport's aspect ratio: 160 × 51 / 324 = 25.185185. At default
        // size, one viewport unit maps to about 0.494 dp on both axes.
        robokassaCache = ImageVector.Builder(
            name = "Robokassa",
            defaultWidth = 160.dp,
            defaultHeight = 25.185184f.dp,
            viewportWidth = 324f,
            viewportHeight = 51f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF55788E)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Triangle with corners (0,0), (0,51) and (50.8,51), so its diagonal runs from
                // top-left to bottom-right.
                moveTo(0f, 0f)
                verticalLineToRelative(51f)
                horizontalLineToRelative(50.8f)
                lineTo(0f, 0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF023D5E)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Triangle with corners (50.8,0), (0,0) and (0,51), painted after the first so it
                // covers their overlap. The two diagonals cross at (25.4, 25.5), so only the
                // bottom triangle (0,51), (50.8,51), (25.4,25.5) of the lighter path stays
                // visible.
                moveTo(50.8f, 0f)
                horizontalLineTo(0f)
                verticalLineToRelative(51f)
                lineTo(50.8f, 0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFF5722)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Outer outline of an arch. From its top at (226.6, 9.3) it curves down to x =
                // 212.6 and runs to the base at y = 39.5. It then crosses two 6-unit legs joined
                // by a 16-unit bar raised 6 units, and climbs the right side at x = 240.6 back to
                // the top.
                moveTo(226.6f, 9.3f)
                curveToRelative(-7.5f, 0f, -14f, 6.1f, -14f, 13.6f)
                verticalLineToRelative(16.6f)
                horizontalLineToRelative(6f)
                verticalLineToRelative(-6f)
                horizontalLineToRelative(16f)
                verticalLineToRelative(6f)
                horizontalLineToRelative(6f)
                verticalLineTo(22.8f)
                curveTo(240.6f, 15.3f, 234.1f, 9.3f, 226.6f, 9.3f)
                close()
                // This contour runs opposite to the outer outline. Under the default non-zero fill
                // rule the enclosed bar-topped region nets a winding of zero, so it stays
                // unpainted as a hole.
                moveTo(234.6f, 27.4f)
                horizontalLineToRelative(-16f)
                verticalLineToRelative(-4.5f)
                curveToRelative(0f, -4.2f, 3.9f, -7.5f, 8f, -7.5f)
                curveToRelative(4.1f, 0f, 8f, 3.4f, 8f, 7.5f)
                verticalLineTo(27.4f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFF5722)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Same arch as the previous path, shifted 83 units right (226.6 + 83 = 309.6).
                moveTo(309.6f, 9.3f)
                curveToRelative(-7.5f, 0f, -14f, 6.1f, -14f, 13.6f)
                verticalLineToRelative(16.6f)
                horizontalLineToRelative(6f)
                verticalLineToRelative(-6f)
                horizontalLineToRelative(16f)
                verticalLineToRelative(6f)
                horizontalLineToRelative(6f)
                verticalLineTo(22.8f)
                curveTo(323.7f, 15.3f, 317.1f, 9.3f, 309.6f, 9.3f)
                close()
                moveTo(317.6f, 27.4f)
                horizontalLineToRelative(-16f)
                verticalLineToRelative(-4.5f)
                curveToRelative(0f, -4.2f, 3.9f, -7.5f, 8f, -7.5f)
                // The reflective form gives the same curve as the explicit one in the first arch.
                // The prior curve's second control sits at (-4.1, 0) from its end, so the mirrored
                // first control is (4.1, 0).
                reflectiveCurveToRelative(8f, 3.4f, 8f, 7.5f)
                verticalLineTo(27.4f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF023D5E)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Outer circle of a ring, about 15 units in radius around (165.6, 24.4), drawn as
                // four quarter curves starting from the top.
                moveTo(165.6f, 9.3f)
                curveToRelative(-8.3f, 0f, -15f, 6.7f, -15f, 15.1f)
                curveToRelative(0f, 8.3f, 6.7f, 15.1f, 15f, 15.1f)
                curveToRelative(8.3f, 0f, 15f, -6.7f, 15f, -15.1f)
                reflectiveCurveTo(173.9f, 9.3f, 165.6f, 9.3f)
                close()
                // Inner circle of radius 9, traced in the reverse direction so the non-zero rule
                // leaves it empty. That makes the ring 6 units thick, the same as the stems of the
                // other shapes.
                moveTo(165.6f, 33.4f)
                curveToRelative(-5f, 0f, -9f, -4.1f, -9f, -9f)
                reflectiveCurveToRelative(4f, -9f, 9f, -9f)
                reflectiveCurveToRelative(9f, 4.1f, 9f, 9f)
                curveTo(174.6f, 29.3f, 170.6f, 33.4f, 165.6f, 33.4f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF023D5E)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Outline of a stem from x = 124.7 to 130.6 with two bulges on its right. It
                // starts at the notch (144.3, 22.8) where the upper and lower bulges meet.
                moveTo(144.3f, 22.8f)
                curveToRelative(0.7f, -1.3f, 1.2f, -2.8f, 1.2f, -4.4f)
                curveToRelative(0f, -5f, -4f, -9f, -9f, -9f)
                horizontalLineToRelative(-11.8f)
                verticalLineToRelative(30.1f)
                horizontalLineToRelative(14.8f)
                curveToRelative(5f, 0f, 9f, -4.1f, 9f, -9f)
                curveTo(148.4f, 27.2f, 146.8f, 24.4f, 144.3f, 22.8f)
                close()
                // First hole, spanning y 15.3 to 21.3 against the stem's inner edge at x = 130.6.
                moveTo(130.6f, 15.3f)
                horizontalLineToRelative(5.8f)
                curveToRelative(1.7f, 0f, 3f, 1.4f, 3f, 3f)
                curveToRelative(0f, 1.7f, -1.3f, 3f, -3f, 3f)
                horizontalLineToRelative(-5.8f)
                verticalLineTo(15.3f)
                close()
                // Second hole, spanning y 27.4 to 33.4. Like the first, it runs against the
                // outline's direction, so it stays unfilled.
                moveTo(139.4f, 33.4f)
                horizontalLineToRelative(-8.8f)
                verticalLineToRelative(-6f)
                horizontalLineToRelative(8.8f)
                curveToRelative(1.7f, 0f, 3f, 1.4f, 3f, 3f)
                reflectiveCurveTo(141.1f, 33.4f, 139.4f, 33.4f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF023D5E)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Same ring as the one centred at x = 165.6, shifted 59.5 units left.
                moveTo(106.1f, 9.3f)
                curveToRelative(-8.3f, 0f, -15f, 6.7f, -15f, 15.1f)
                curveToRelative(0f, 8.3f, 6.7f, 15.1f, 15f, 15.1f)
                curveToRelative(8.3f, 0f, 15f, -6.7f, 15f, -15.1f)
                reflectiveCurveTo(114.4f, 9.3f, 106.1f, 9.3f)
                close()
                moveTo(106.1f, 33.4f)
                curveToRelative(-5f, 0f, -9f, -4.1f, -9f, -9f)
                reflectiveCurveToRelative(4f, -9f, 9f, -9f)
                // The explicit first control (5, 0) equals what a reflective curve would derive
                // here, because the prior curve's second control sits 5 units left of its end. The
                // other ring's reflective form therefore draws the same arc.
                curveToRelative(5f, 0f, 9f, 4.1f, 9f, 9f)
                curveTo(115.1f, 29.3f, 111.1f, 33.4f, 106.1f, 33.4f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFF5722)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Single outline with a top bar at y 9.3 to 15.3 and a bottom bar at y 33.4 to
                // 39.4, joined through the middle by curves. The 4-by-6 steps slant the bars'
                // outer ends. It starts mid-shape at (259.6, 21.4), and the final curve returns
                // there.
                moveTo(259.6f, 21.4f)
                lineTo(259.6f, 21.4f)
                lineToRelative(-7f, -0.1f)
                curveToRelative(-1.7f, 0f, -3f, -1.4f, -3f, -3f)
                reflectiveCurveToRelative(1.3f, -3f, 3f, -3f)
                horizontalLineToRelative(11f)
                lineToRelative(4f, -6f)
                horizontalLineToRelative(-15f)
                curveToRelative(-5f, 0f, -9f, 4.1f, -9f, 9f)
                curveToRelative(0f, 4.7f, 3.5f, 8.5f, 8f, 9f)
                lineToRelative(0f, 0.1f)
                horizontalLineToRelative(7f)
                curveToRelative(1.7f, 0f, 3f, 1.4f, 3f, 3f)
                reflectiveCurveToRelative(-1.3f, 3f, -3f, 3f)
                horizontalLineToRelative(-11f)
                lineToRelative(-4f, 6f)
                horizontalLineToRelative(15f)
                curveToRelative(5f, 0f, 9f, -4.1f, 9f, -9f)
                curveTo(267.7f, 25.7f, 264.1f, 21.9f, 259.6f, 21.4f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFF5722)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Same outline as the previous path, moved 25 units right (252.6 + 25 = 277.6),
                // but traced from its top-left corner instead of its middle. The filled area is
                // identical because only the closed outline matters.
                moveTo(277.6f, 9.3f)
                curveToRelative(-5f, 0f, -9f, 4.1f, -9f, 9f)
                curveToRelative(0f, 4.7f, 3.5f, 8.5f, 8f, 9f)
                lineToRelative(0f, 0.1f)
                horizontalLineToRelative(7f)
                curveToRelative(1.7f, 0f, 3f, 1.4f, 3f, 3f)
                reflectiveCurveToRelative(-1.3f, 3f, -3f, 3f)
                horizontalLineToRelative(-11f)
                lineToRelative(-4f, 6f)
                horizontalLineToRelative(15f)
                curveToRelative(5f, 0f, 9f, -4.1f, 9f, -9f)
                curveToRelative(0f, -4.7f, -3.5f, -8.5f, -8f, -9f)
                lineToRelative(0f, -0.1f)
                horizontalLineToRelative(-7f)
                curveToRelative(-1.7f, 0f, -3f, -1.4f, -3f, -3f)
                reflectiveCurveToRelative(1.3f, -3f, 3f, -3f)
                horizontalLineToRelative(11f)
                lineToRelative(4f, -6f)
                horizontalLineTo(277.6f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF023D5E)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Outer outline: a 6-unit stem from x = 64.6 to 70.6, a rounded bowl along the top
                // right, and a diagonal leg. The leg leaves the bowl near (81.6, 28.3) and meets
                // the base at y = 39.3.
                moveTo(70.6f, 39.4f)
                horizontalLineToRelative(-6f)
                verticalLineTo(9.3f)
                horizontalLineToRelative(14.1f)
                curveToRelative(2.5f, 0f, 4.7f, 0.9f, 6.5f, 2.6f)
                curveToRelative(1.9f, 1.8f, 3.3f, 4.4f, 3.4f, 6.9f)
                curveToRelative(0f, 2.3f, -0.5f, 4.2f, -2f, 6f)
                curveToRelative(-1.4f, 1.7f, -2.8f, 3.1f, -5f, 3.5f)
                lineToRelative(7.5f, 11f)
                horizontalLineToRelative(-7f)
                lineTo(75.1f, 29f)
                curveToRelative(-0.3f, -0.4f, -0.7f, -0.6f, -1.2f, -0.6f)
                horizontalLineToRelative(-3.2f)
                verticalLineTo(39.4f)
                close()
                // Hole inside the bowl, spanning y 14.8 to 22.8, traced against the outline's
                // direction so it stays unfilled.
                moveTo(70.6f, 22.8f)
                horizontalLineToRelative(8f)
                curveToRelative(2.2f, 0f, 4f, -1.8f, 4f, -4f)
                curveToRelative(0f, -2.2f, -1.8f, -4f, -4f, -4f)
                horizontalLineToRelative(-8f)
                verticalLineTo(22.8f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFF5722)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Single contour with no holes: a 6-unit stem at x 184.6 to 190.6 plus two
                // diagonal arms. It starts at the upper arm's outer tip (209.3, 9.3), and the last
                // horizontal line returns there.
                moveTo(209.3f, 9.3f)
                lineToRelative(-12.3f, 13.1f)
                lineToRelative(12.6f, 17f)
                horizontalLineToRelative(-7f)
                lineToRelative(-9.6f, -12.8f)
                lineToRelative(-2.4f, 2.9f)
                verticalLineToRelative(9.8f)
                horizontalLineToRelative(-6f)
                verticalLineTo(9.3f)
                horizontalLineToRelative(6f)
                verticalLineToRelative(11.9f)
                lineToRelative(10.8f, -11.9f)
                horizontalLineTo(209.3f)
                close()
            }
        }.build()
        // Never null here, because either the early return already ran or the assignment above
        // stored the built image.
        return robokassaCache!!
    }
