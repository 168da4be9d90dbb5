/*
 * Builds the Coins icon as an extension property on AppIcons, at 21 by 20 dp over a 21 by 20
 * viewport. The getter returns the file-private cache _coins when it is set. Otherwise it builds
 * the ImageVector with ImageVector.Builder, stores it in the cache and returns that stored value,
 * so later reads get the same instance. The image is three filled paths that share one fill color
 * and the NonZero rule: an elliptical top face, then banded layers below it, then the regions
 * between those bands.
 */
package app.treasure.hunter.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AppIcons.Coins: ImageVector
    get() {
        // Once _coins holds a built vector it is returned unchanged. Only this getter assigns it,
        // and nothing in this file clears it.
        if (_coins != null) {
            return _coins!!
        }
        // The default size in dp equals the viewport size, so at default size one path unit is one
        // dp. Scaling to other sizes keeps the 21:20 proportions.
        _coins = ImageVector.Builder(
            name = "Coins",
            defaultWidth = 21.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 21.0f,
            viewportHeight = 20.0f
        ).apply {
            // The first path is a closed, ellipse-like face. From (9.712, 4.908), the relative
            // curve ends at (9.712+9.476, 4.908-2.454) = (19.188, 2.454). The absolute curves then
            // reach (9.711, 0) and (0.237, 2.454). The last relative curve adds (9.475, 2.454) to
            // return to (9.712, 4.908), giving a shape about 18.95 wide and 4.91 tall.
            path(
                fill = SolidColor(Color(0xFFF2C94C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(9.712f, 4.908f)
                curveToRelative(5.233f, 0.0f, 9.476f, -1.098f, 9.476f, -2.454f)
                curveTo(19.188f, 1.1f, 14.944f, 0.0f, 9.711f, 0.0f)
                curveTo(4.48f, 0.0f, 0.237f, 1.099f, 0.237f, 2.454f)
                curveToRelative(0.0f, 1.356f, 4.243f, 2.454f, 9.475f, 2.454f)
                close()
            }
            // The second path groups three closed subpaths under one fill. Each moveTo after close
            // starts a new band further down, near y 3.7, 9.1 and 14.3.
            path(
                fill = SolidColor(Color(0xFFF2C94C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(3.0f, 7.518f)
                curveToRelative(1.892f, 0.556f, 4.277f, 0.884f, 6.713f, 0.863f)
                curveToRelative(5.377f, -0.047f, 7.89f, -1.302f, 7.89f, -1.302f)
                curveToRelative(1.023f, -0.433f, 1.605f, -0.913f, 1.605f, -1.35f)
                verticalLineTo(3.74f)
                arcToRelative(0.453f, 0.453f, 0.0f, false, false, -0.006f, -0.07f)
                curveToRelative(-0.332f, 0.553f, -1.154f, 0.968f, -1.912f, 1.248f)
                verticalLineToRelative(1.262f)
                // The arcToRelative arguments are the two radii, the rotation, the large-arc flag,
                // the sweep flag and the end offset. Here the chord of 0.63 equals twice the 0.315
                // radius, so the arc is exactly a half circle, rounding the end of the short
                // vertical stroke.
                arcToRelative(0.315f, 0.315f, 0.0f, true, true, -0.63f, 0.0f)
                verticalLineTo(5.126f)
                curveToRelative(-0.19f, 0.058f, -0.362f, 0.104f, -0.503f, 0.14f)
                verticalLineToRelative(1.532f)
                // This is the same construction with radius 0.42 and chord 0.84, which gives a
                // wider half-circle end.
                arcToRelative(0.42f, 0.42f, 0.0f, true, true, -0.84f, 0.0f)
                verticalLineToRelative(-1.35f)
                curveToRelative(-1.572f, 0.296f, -3.509f, 0.471f, -5.604f, 0.471f)
                curveTo(4.735f, 5.92f, 0.65f, 4.93f, 0.224f, 3.67f)
                arcToRelative(0.44f, 0.44f, 0.0f, false, false, -0.006f, 0.07f)
                verticalLineToRelative(2.033f)
                curveToRelative(0.0f, 0.582f, 1.04f, 1.234f, 2.781f, 1.746f)
                close()
                // The second band starts at x 20.994, just inside the 21-wide viewport. Its
                // rounded ends reuse the 0.315 and 0.42 radii of the first band.
                moveTo(20.994f, 9.088f)
                curveToRelative(-0.332f, 0.553f, -1.155f, 0.967f, -1.912f, 1.247f)
                verticalLineToRelative(1.262f)
                arcToRelative(0.315f, 0.315f, 0.0f, true, true, -0.63f, 0.0f)
                verticalLineToRelative(-1.052f)
                curveToRelative(-0.19f, 0.057f, -0.362f, 0.104f, -0.504f, 0.14f)
                verticalLineToRelative(1.532f)
                arcToRelative(0.42f, 0.42f, 0.0f, true, true, -0.84f, 0.0f)
                verticalLineToRelative(-1.351f)
                curveToRelative(-1.572f, 0.297f, -3.508f, 0.472f, -5.603f, 0.472f)
                curveToRelative(-4.979f, 0.0f, -9.064f, -0.989f, -9.49f, -2.25f)
                arcToRelative(0.44f, 0.44f, 0.0f, false, false, -0.005f, 0.07f)
                verticalLineToRelative(2.033f)
                curveToRelative(0.0f, 0.582f, 1.04f, 1.234f, 2.78f, 1.746f)
                curveToRelative(1.894f, 0.556f, 4.279f, 0.884f, 6.715f, 0.863f)
                curveToRelative(5.376f, -0.048f, 7.89f, -1.303f, 7.89f, -1.303f)
                curveToRelative(1.022f, -0.432f, 1.605f, -0.912f, 1.605f, -1.35f)
                verticalLineToRelative(-1.99f)
                arcToRelative(0.43f, 0.43f, 0.0f, false, false, -0.006f, -0.069f)
                close()
                moveTo(9.495f, 16.655f)
                curveToRelative(-2.095f, 0.0f, -4.031f, -0.175f, -5.604f, -0.472f)
                verticalLineToRelative(1.35f)
                // The chord of 0.84 equals twice the 0.42 radius, so with the large-arc flag false
                // this is still a half circle.
                arcToRelative(0.42f, 0.42f, 0.0f, false, true, -0.84f, 0.0f)
                verticalLineToRelative(-1.531f)
                // A 12.132 radius over a chord of about 0.52 makes this arc almost straight,
                // unlike the half-circle ends around it.
                arcToRelative(12.132f, 12.132f, 0.0f, false, true, -0.503f, -0.14f)
                verticalLineToRelative(1.053f)
                arcToRelative(0.315f, 0.315f, 0.0f, true, true, -0.63f, 0.0f)
                verticalLineToRelative(-1.262f)
                curveToRelative(-0.757f, -0.28f, -1.58f, -0.695f, -1.912f, -1.248f)
                arcToRelative(0.438f, 0.438f, 0.0f, false, false, -0.006f, 0.07f)
                verticalLineToRelative(1.99f)
                curveToRelative(0.0f, 0.437f, 0.583f, 0.916f, 1.605f, 1.35f)
                curveToRelative(0.0f, 0.0f, 2.514f, 1.254f, 7.89f, 1.301f)
                curveToRelative(2.437f, 0.022f, 4.821f, -0.306f, 6.714f, -0.862f)
                curveToRelative(1.742f, -0.512f, 2.781f, -1.164f, 2.781f, -1.746f)
                verticalLineToRelative(-2.034f)
                arcToRelative(0.44f, 0.44f, 0.0f, false, false, -0.006f, -0.069f)
                curveToRelative(-0.425f, 1.261f, -4.51f, 2.25f, -9.489f, 2.25f)
                close()
            }
            // The third path fills two closed regions that lie between the bands. Its arcs with
            // radii 22.344 and 22.346 span chords of about 6.77, so they bend only slightly.
            path(
                fill = SolidColor(Color(0xFFF2C94C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(10.026f, 9.308f)
                arcToRelative(22.344f, 22.344f, 0.0f, false, true, -6.714f, -0.862f)
                curveToRelative(-0.473f, -0.14f, -0.895f, -0.29f, -1.257f, -0.445f)
                curveToRelative(0.186f, 1.313f, 4.353f, 2.363f, 9.468f, 2.363f)
                curveToRelative(5.232f, 0.0f, 9.474f, -1.099f, 9.474f, -2.454f)
                curveToRelative(0.0f, -0.484f, -0.541f, -0.936f, -1.476f, -1.316f)
                verticalLineToRelative(0.063f)
                curveToRelative(0.0f, 0.458f, -0.642f, 0.965f, -1.762f, 1.414f)
                curveToRelative(0.0f, 0.0f, -2.465f, 1.096f, -7.733f, 1.237f)
                close()
                moveTo(9.52f, 15.685f)
                curveToRelative(5.114f, 0.0f, 9.282f, -1.05f, 9.468f, -2.362f)
                arcToRelative(11.3f, 11.3f, 0.0f, false, true, -1.258f, 0.444f)
                arcToRelative(22.346f, 22.346f, 0.0f, false, true, -6.714f, 0.863f)
                curveToRelative(-5.268f, -0.142f, -7.732f, -1.237f, -7.732f, -1.237f)
                curveToRelative(-1.12f, -0.45f, -1.763f, -0.956f, -1.763f, -1.415f)
                verticalLineToRelative(-0.063f)
                curveToRelative(-0.935f, 0.38f, -1.476f, 0.832f, -1.476f, 1.316f)
                curveToRelative(0.0f, 1.356f, 4.242f, 2.454f, 9.475f, 2.454f)
                close()
            }
        }.build()
        // The non-null assertion holds because the cache was assigned just above on this same
        // call.
        return _coins!!
    }

/**
 * This is the backing cache for the Coins getter. Being private to the file, only that getter
 * reads or writes it.
 */
private var _coins: ImageVector? = null
