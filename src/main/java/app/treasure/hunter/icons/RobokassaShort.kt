/*
 * Builds a Compose vector image once and caches it, exposed as an extension property on AppIcons.
 * The image is eleven filled paths in three opaque colours on a 324 by 51 viewport. The getter
 * first checks the file-private backing field. Only when that field is null does it run
 * ImageVector.Builder, store the result and return it, so every later read gets the same instance.
 * Paths paint in the order they are added, so a later path covers an earlier one wherever they
 * overlap.
 */
package app.treasure.hunter.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val AppIcons.RobokassaShort: ImageVector
    get() {
        // Fast path: once the field holds a built image, the getter returns it without running the
        // builder again.
        if (_robokassaShort != null) return _robokassaShort!!
        // The default height keeps the viewport's aspect ratio, so the image is not stretched at
        // its default size: 160 × 51 / 324 = 25.185…, which matches defaultHeight.
        _robokassaShort = ImageVector.Builder(
            name = "RobokassaShort",
            defaultWidth = 160.dp,
            defaultHeight = 25.185184.dp,
            viewportWidth = 324f,
            viewportHeight = 51f
        ).apply {
            // This triangle and the next one lie within the 50.8 by 51 square at the left edge,
            // and both share the edge from (0,0) to (0,51). Where they overlap, the second one, in
            // the darker colour, paints over this one. strokeLineMiter only matters for strokes,
            // and none of these paths sets a stroke brush.
            path(fill = SolidColor(Color(0xFF55788E)), strokeLineMiter = 4f) {
                moveTo(0f, 0f)
                verticalLineToRelative(51f)
                horizontalLineToRelative(50.8f)
                lineTo(0f, 0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF023D5E)), strokeLineMiter = 4f) {
                moveTo(50.8f, 0f)
                horizontalLineTo(0f)
                verticalLineToRelative(51f)
                lineTo(50.8f, 0f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFF5722)), strokeLineMiter = 4f) {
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
                // This inner contour runs in the opposite direction to the outer outline, so under
                // the builder's default non-zero fill rule it is left unfilled as a hole.
                moveTo(234.6f, 27.4f)
                horizontalLineToRelative(-16f)
                verticalLineToRelative(-4.5f)
                curveToRelative(0f, -4.2f, 3.9f, -7.5f, 8f, -7.5f)
                curveToRelative(4.1f, 0f, 8f, 3.4f, 8f, 7.5f)
                verticalLineTo(27.4f)
                close()
            }
            // This is the same outline as the previous path shifted 83 units right (226.6 to
            // 309.6), apart from the final absolute curve, whose control x is 323.7 rather than
            // 240.6 + 83.
            path(fill = SolidColor(Color(0xFFFF5722)), strokeLineMiter = 4f) {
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
                // The reflected first control point equals the explicit one in the matching path
                // above. The previous curve's second control point is (3.9, -7.5) and its end is
                // (8, -7.5), so the mirror about the end is 4.1 to the right, giving (4.1, 0)
                // relative to the current point.
                reflectiveCurveToRelative(8f, 3.4f, 8f, 7.5f)
                verticalLineTo(27.4f)
                close()
            }
            // The outer contour is a loop of radius about 15 around (165.6, 24.4). The inner
            // contour, of radius about 9, is wound the other way, which leaves a ring.
            path(fill = SolidColor(Color(0xFF023D5E)), strokeLineMiter = 4f) {
                moveTo(165.6f, 9.3f)
                curveToRelative(-8.3f, 0f, -15f, 6.7f, -15f, 15.1f)
                curveToRelative(0f, 8.3f, 6.7f, 15.1f, 15f, 15.1f)
                curveToRelative(8.3f, 0f, 15f, -6.7f, 15f, -15.1f)
                reflectiveCurveTo(173.9f, 9.3f, 165.6f, 9.3f)
                close()
                moveTo(165.6f, 33.4f)
                curveToRelative(-5f, 0f, -9f, -4.1f, -9f, -9f)
                reflectiveCurveToRelative(4f, -9f, 9f, -9f)
                reflectiveCurveToRelative(9f, 4.1f, 9f, 9f)
                curveTo(174.6f, 29.3f, 170.6f, 33.4f, 165.6f, 33.4f)
                close()
            }
            // The outer outline has two inner contours, starting at (130.6, 15.3) and (130.6,
            // 27.4). Each is wound opposite to the outer one, so each becomes a separate hole.
            path(fill = SolidColor(Color(0xFF023D5E)), strokeLineMiter = 4f) {
                moveTo(144.3f, 22.8f)
                curveToRelative(0.7f, -1.3f, 1.2f, -2.8f, 1.2f, -4.4f)
                curveToRelative(0f, -5f, -4f, -9f, -9f, -9f)
                horizontalLineToRelative(-11.8f)
                verticalLineToRelative(30.1f)
                horizontalLineToRelative(14.8f)
                curveToRelative(5f, 0f, 9f, -4.1f, 9f, -9f)
                curveTo(148.4f, 27.2f, 146.8f, 24.4f, 144.3f, 22.8f)
                close()
                moveTo(130.6f, 15.3f)
                horizontalLineToRelative(5.8f)
                curveToRelative(1.7f, 0f, 3f, 1.4f, 3f, 3f)
                curveToRelative(0f, 1.7f, -1.3f, 3f, -3f, 3f)
                horizontalLineToRelative(-5.8f)
                verticalLineTo(15.3f)
                close()
                moveTo(139.4f, 33.4f)
                horizontalLineToRelative(-8.8f)
                verticalLineToRelative(-6f)
                horizontalLineToRelative(8.8f)
                curveToRelative(1.7f, 0f, 3f, 1.4f, 3f, 3f)
                reflectiveCurveTo(141.1f, 33.4f, 139.4f, 33.4f)
                close()
            }
            // This is the same ring as the one centred at x = 165.6, moved 59.5 units left.
            path(fill = SolidColor(Color(0xFF023D5E)), strokeLineMiter = 4f) {
                moveTo(106.1f, 9.3f)
                curveToRelative(-8.3f, 0f, -15f, 6.7f, -15f, 15.1f)
                curveToRelative(0f, 8.3f, 6.7f, 15.1f, 15f, 15.1f)
                curveToRelative(8.3f, 0f, 15f, -6.7f, 15f, -15.1f)
                reflectiveCurveTo(114.4f, 9.3f, 106.1f, 9.3f)
                close()
                moveTo(106.1f, 33.4f)
                curveToRelative(-5f, 0f, -9f, -4.1f, -9f, -9f)
                reflectiveCurveToRelative(4f, -9f, 9f, -9f)
                // Here the control point is written out explicitly, where the ring above reflects
                // it. Both give (5, 0): the previous curve ends at (9, -9) with its second control
                // point at (4, -9), and mirroring that point about the end gives 5 to the right.
                curveToRelative(5f, 0f, 9f, 4.1f, 9f, 9f)
                curveTo(115.1f, 29.3f, 111.1f, 33.4f, 106.1f, 33.4f)
                close()
            }
            // This is a single contour with no inner cut-outs. Its last absolute curve ends
            // exactly at the starting point (259.6, 21.4), so close() adds no extra segment.
            path(fill = SolidColor(Color(0xFFFF5722)), strokeLineMiter = 4f) {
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
            // Tracing the relative steps from (277.6, 9.3) ends the penultimate step at (292.6,
            // 9.3). The final horizontalLineTo(277.6) therefore lands back on the start before
            // close().
            path(fill = SolidColor(Color(0xFFFF5722)), strokeLineMiter = 4f) {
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
            // The outline starting at (187) is an 8-unit-tall rounded cut-out spanning y 14.8 to
            // 22.8. It is wound opposite to the outer contour, so it stays unfilled.
            path(fill = SolidColor(Color(0xFF023D5E)), strokeLineMiter = 4f) {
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
                moveTo(70.6f, 22.8f)
                horizontalLineToRelative(8f)
                curveToRelative(2.2f, 0f, 4f, -1.8f, 4f, -4f)
                curveToRelative(0f, -2.2f, -1.8f, -4f, -4f, -4f)
                horizontalLineToRelative(-8f)
                verticalLineTo(22.8f)
                close()
            }
            // The outline is made only of straight segments with no holes. From (209.3, 9.3) the
            // steps reach (201.4, 9.3), and horizontalLineTo(209.3) closes the gap along y = 9.3.
            path(fill = SolidColor(Color(0xFFFF5722)), strokeLineMiter = 4f) {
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
        // The non-null assertion holds because the field was assigned just above.
        return _robokassaShort!!
    }

/**
 * The suppression silences the naming inspection that flags the leading underscore. The field is
 * private to this file and only the getter above assigns it, so it goes from null to built once
 * and is never cleared here.
 */
@Suppress("ObjectPropertyName")
private var _robokassaShort: ImageVector? = null
