/*
 * Builds a vector icon as an extension property on AppIcons and keeps it in the file-private
 * nullable variable _Finds. The first read that finds _Finds null turns the path data into an
 * ImageVector, and each later read returns that same stored object. The builder puts every shape
 * into one group clipped to the 23 by 24 viewport and adds seven filled paths in drawing order.
 * Six paths are filled with 0xFF4D342F and the last with 0xFFFAFAFA. Later paths paint over
 * earlier ones, so the light path must stay last to show over the dark shape it overlaps.
 */
package app.treasure.hunter.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The getter reads and writes only the top-level _Finds, not any state of its receiver, so every
 * use of AppIcons.Finds shares one cached instance.
 */
public val AppIcons.Finds: ImageVector
    get() {
        // Kotlin does not smart-cast a mutable top-level var after a null check, which is why the
        // next line needs !! even though the check just passed.
        if (_Finds != null) {
            return _Finds!!
        }
        // The default size of 23.dp by 24.dp equals the 23 by 24 viewport, so at default size one
        // path unit is one dp. Drawn at, say, 46.dp wide, every x coordinate is scaled by 2, and
        // the aspect ratio holds only if the height is scaled the same way.
        _Finds = ImageVector.Builder(
            name = "Finds",
            defaultWidth = 23.dp,
            defaultHeight = 24.dp,
            viewportWidth = 23f,
            viewportHeight = 24f
        ).apply {
            // The clip rectangle is exactly the viewport. Some control points of the first path
            // lie just above it, such as y = -0.149 and y = -0.115, so a curve can bulge slightly
            // past y = 0, and the clip trims whatever falls outside.
            group(
                clipPathData = PathData {
                    // Relative commands add each offset to the current point, giving corners
                    // (0,0), (23,0), (23,24) and (0,24). close() draws the last edge back to
                    // (0,0).
                    moveTo(0f, 0f)
                    horizontalLineToRelative(23f)
                    verticalLineToRelative(24f)
                    horizontalLineToRelative(-23f)
                    close()
                }
            ) {
                // The stroke is null and its width is 0, so this path and the six after it are
                // fill-only, and the cap, join and miter values have no visible effect.
                // DefaultFillType is the nonzero winding rule, which decides how the nested
                // subpaths below combine.
                path(
                    fill = SolidColor(Color(0xFF4D342F)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // The outer contour starts midway down the right edge and runs up to about y
                    // 2.17. It then follows the top edge leftward, dipping between y ≈ 0 and y ≈
                    // 1.73 several times, for example 18.841,1.728 then 16.984,0.31. Next it runs
                    // down the left edge and along y = 24, then back up the right side. Because
                    // screen y grows downward, this traversal is counterclockwise on screen.
                    moveTo(22.999f, 12.006f)
                    // A cubic whose control points lie on the line from start to end draws a
                    // straight segment. Here every point has x ≈ 22.999, so the edge is vertical.
                    curveTo(22.999f, 8.729f, 22.999f, 5.451f, 22.998f, 2.174f)
                    curveTo(22.998f, 2.008f, 22.996f, 1.839f, 22.979f, 1.674f)
                    curveTo(22.913f, 1.042f, 22.587f, 0.57f, 22.042f, 0.247f)
                    curveTo(21.372f, -0.149f, 20.655f, -0.064f, 20.102f, 0.476f)
                    curveTo(19.678f, 0.891f, 19.255f, 1.305f, 18.841f, 1.728f)
                    curveTo(18.685f, 1.888f, 18.582f, 1.909f, 18.411f, 1.728f)
                    curveTo(17.948f, 1.242f, 17.468f, 0.773f, 16.984f, 0.31f)
                    curveTo(16.556f, -0.1f, 15.975f, -0.084f, 15.564f, 0.329f)
                    curveTo(15.101f, 0.795f, 14.634f, 1.255f, 14.176f, 1.726f)
                    curveTo(14.02f, 1.886f, 13.917f, 1.912f, 13.742f, 1.729f)
                    curveTo(13.28f, 1.243f, 12.801f, 0.773f, 12.314f, 0.31f)
                    curveTo(11.876f, -0.104f, 11.312f, -0.087f, 10.896f, 0.329f)
                    curveTo(10.431f, 0.793f, 9.96f, 1.252f, 9.506f, 1.726f)
                    curveTo(9.343f, 1.897f, 9.234f, 1.904f, 9.068f, 1.732f)
                    curveTo(8.609f, 1.261f, 8.142f, 0.798f, 7.667f, 0.342f)
                    curveTo(7.191f, -0.115f, 6.662f, -0.101f, 6.202f, 0.361f)
                    curveTo(5.747f, 0.817f, 5.281f, 1.264f, 4.836f, 1.729f)
                    curveTo(4.668f, 1.905f, 4.561f, 1.895f, 4.397f, 1.726f)
                    curveTo(3.939f, 1.254f, 3.46f, 0.801f, 2.998f, 0.332f)
                    curveTo(2.785f, 0.118f, 2.536f, 0.02f, 2.237f, 0.006f)
                    curveTo(0.816f, -0.066f, 0f, 0.705f, 0f, 2.132f)
                    curveTo(0f, 8.699f, 0f, 15.267f, 0.001f, 21.834f)
                    curveTo(0.001f, 21.988f, 0.011f, 22.142f, 0.02f, 22.295f)
                    curveTo(0.063f, 22.987f, 0.438f, 23.469f, 1.025f, 23.797f)
                    curveTo(1.372f, 23.991f, 1.768f, 24f, 2.159f, 24f)
                    curveTo(7.45f, 24f, 12.742f, 24f, 18.033f, 24f)
                    curveTo(19.019f, 24f, 20.004f, 23.997f, 20.99f, 24f)
                    curveTo(21.666f, 24.001f, 22.229f, 23.779f, 22.641f, 23.226f)
                    curveTo(22.934f, 22.832f, 23f, 22.384f, 22.999f, 21.913f)
                    curveTo(22.998f, 18.611f, 22.999f, 15.308f, 22.998f, 12.005f)
                    // The previous curve ends at (22.998, 12.005), a thousandth away from the
                    // start point. This lineTo joins it to the exact start, so close() adds no
                    // further edge.
                    lineTo(22.999f, 12.006f)
                    close()
                    // The inner subpath starts at (21.394, 2.373). It runs down to y ≈ 21.8, left
                    // along y = 22.419, up along x = 1.597, then right along the top with dips to
                    // about y 3.97. That traversal is clockwise on screen, opposite to the outer
                    // contour. Under the nonzero rule the windings +1 and -1 sum to 0 inside it,
                    // so the interior stays unfilled. The path therefore fills only a band about
                    // 1.6 units wide: 1.597 on the left and 23 - 21.394 = 1.606 on the right.
                    moveTo(21.394f, 2.373f)
                    curveTo(21.394f, 5.586f, 21.394f, 8.799f, 21.394f, 12.011f)
                    curveTo(21.394f, 15.275f, 21.394f, 18.539f, 21.394f, 21.803f)
                    curveTo(21.394f, 22.364f, 21.338f, 22.419f, 20.773f, 22.419f)
                    curveTo(14.587f, 22.419f, 8.402f, 22.419f, 2.216f, 22.419f)
                    curveTo(1.665f, 22.419f, 1.597f, 22.349f, 1.597f, 21.795f)
                    curveTo(1.597f, 15.281f, 1.597f, 8.765f, 1.597f, 2.25f)
                    curveTo(1.597f, 2.147f, 1.594f, 2.044f, 1.6f, 1.941f)
                    curveTo(1.608f, 1.787f, 1.685f, 1.676f, 1.829f, 1.613f)
                    curveTo(1.986f, 1.544f, 2.066f, 1.657f, 2.157f, 1.747f)
                    curveTo(2.733f, 2.32f, 3.312f, 2.891f, 3.886f, 3.466f)
                    curveTo(4.398f, 3.977f, 4.836f, 3.98f, 5.355f, 3.466f)
                    curveTo(5.804f, 3.021f, 6.263f, 2.586f, 6.695f, 2.126f)
                    curveTo(6.887f, 1.92f, 7f, 1.895f, 7.206f, 2.115f)
                    curveTo(7.645f, 2.586f, 8.114f, 3.031f, 8.575f, 3.483f)
                    curveTo(9.08f, 3.976f, 9.513f, 3.974f, 10.017f, 3.477f)
                    curveTo(10.484f, 3.014f, 10.955f, 2.556f, 11.408f, 2.08f)
                    curveTo(11.574f, 1.906f, 11.668f, 1.907f, 11.835f, 2.082f)
                    curveTo(12.299f, 2.566f, 12.778f, 3.035f, 13.262f, 3.5f)
                    curveTo(13.757f, 3.976f, 14.184f, 3.969f, 14.675f, 3.485f)
                    curveTo(15.143f, 3.024f, 15.61f, 2.561f, 16.065f, 2.088f)
                    curveTo(16.219f, 1.928f, 16.313f, 1.887f, 16.492f, 2.076f)
                    curveTo(16.962f, 2.571f, 17.452f, 3.048f, 17.948f, 3.518f)
                    curveTo(18.43f, 3.975f, 18.852f, 3.964f, 19.333f, 3.496f)
                    curveTo(19.904f, 2.939f, 20.468f, 2.373f, 21.036f, 1.812f)
                    curveTo(21.104f, 1.745f, 21.15f, 1.617f, 21.282f, 1.679f)
                    curveTo(21.393f, 1.731f, 21.389f, 1.847f, 21.392f, 1.948f)
                    curveTo(21.397f, 2.089f, 21.394f, 2.231f, 21.394f, 2.373f)
                    // The current y is already 2.373, so this verticalLineTo has zero length
                    // before close() ends the subpath.
                    verticalLineTo(2.373f)
                    close()
                }
                // This single contour spans roughly x 3.46 to 19.54 and y 5.21 to 7.83. It lies
                // inside the unfilled interior of the first path, so it shows as its own band and
                // does not merge with the frame.
                path(
                    fill = SolidColor(Color(0xFF4D342F)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(3.827f, 7.827f)
                    curveTo(6.381f, 7.815f, 8.934f, 7.82f, 11.488f, 7.819f)
                    curveTo(14.054f, 7.819f, 16.62f, 7.819f, 19.187f, 7.819f)
                    curveTo(19.366f, 7.819f, 19.547f, 7.864f, 19.539f, 7.567f)
                    curveTo(19.521f, 6.861f, 19.526f, 6.155f, 19.536f, 5.448f)
                    curveTo(19.538f, 5.259f, 19.473f, 5.207f, 19.291f, 5.213f)
                    curveTo(18.941f, 5.227f, 18.591f, 5.217f, 18.241f, 5.217f)
                    curveTo(13.446f, 5.217f, 8.649f, 5.218f, 3.854f, 5.214f)
                    curveTo(3.616f, 5.214f, 3.445f, 5.196f, 3.464f, 5.539f)
                    curveTo(3.498f, 6.179f, 3.489f, 6.824f, 3.466f, 7.465f)
                    curveTo(3.456f, 7.752f, 3.533f, 7.827f, 3.827f, 7.826f)
                    verticalLineTo(7.827f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF4D342F)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // The first subpath of this path is a closed region spanning about x 3.46 to
                    // 10.12 and y 9.456 to 16.08. Its sides are drawn as cubics with nearly
                    // collinear control points.
                    moveTo(9.765f, 16.08f)
                    curveTo(10.027f, 16.081f, 10.12f, 16.024f, 10.119f, 15.745f)
                    curveTo(10.106f, 13.753f, 10.107f, 11.761f, 10.119f, 9.769f)
                    curveTo(10.12f, 9.504f, 10.031f, 9.457f, 9.789f, 9.458f)
                    curveTo(7.792f, 9.467f, 5.794f, 9.47f, 3.798f, 9.456f)
                    curveTo(3.508f, 9.454f, 3.464f, 9.551f, 3.468f, 9.805f)
                    curveTo(3.482f, 10.794f, 3.474f, 11.783f, 3.474f, 12.773f)
                    curveTo(3.475f, 13.763f, 3.485f, 14.753f, 3.468f, 15.742f)
                    curveTo(3.464f, 16.014f, 3.543f, 16.082f, 3.814f, 16.08f)
                    curveTo(5.798f, 16.069f, 7.783f, 16.069f, 9.766f, 16.08f)
                    lineTo(9.765f, 16.08f)
                    close()
                    // This second subpath is a thin zigzag outline between x 4.27 and 9.30 and y
                    // 11.78 to 14.52, inside the region above. Its points match those of the last
                    // path, traced in reverse; for example, (4.568, 13.845) appears in both.
                    // Whatever winding does here, the final 0xFFFAFAFA path repaints the same area
                    // on top.
                    moveTo(4.313f, 13.682f)
                    curveTo(4.649f, 13.076f, 4.96f, 12.444f, 5.534f, 12.02f)
                    curveTo(6.001f, 11.675f, 6.467f, 11.782f, 6.805f, 12.255f)
                    curveTo(7.041f, 12.585f, 7.163f, 12.963f, 7.268f, 13.349f)
                    curveTo(7.298f, 13.457f, 7.277f, 13.584f, 7.394f, 13.677f)
                    curveTo(7.651f, 13.345f, 7.871f, 12.98f, 8.268f, 12.782f)
                    curveTo(8.504f, 12.666f, 8.742f, 12.593f, 8.954f, 12.788f)
                    curveTo(9.201f, 13.015f, 9.303f, 13.323f, 9.287f, 13.653f)
                    curveTo(9.281f, 13.76f, 9.177f, 13.864f, 9.048f, 13.873f)
                    curveTo(8.907f, 13.883f, 8.896f, 13.76f, 8.87f, 13.662f)
                    curveTo(8.854f, 13.6f, 8.848f, 13.535f, 8.833f, 13.473f)
                    curveTo(8.73f, 13.049f, 8.513f, 12.995f, 8.181f, 13.298f)
                    curveTo(7.891f, 13.564f, 7.704f, 13.901f, 7.499f, 14.226f)
                    curveTo(7.412f, 14.363f, 7.344f, 14.574f, 7.143f, 14.52f)
                    curveTo(6.975f, 14.475f, 7.007f, 14.267f, 6.978f, 14.122f)
                    curveTo(6.887f, 13.667f, 6.772f, 13.219f, 6.578f, 12.798f)
                    curveTo(6.311f, 12.216f, 5.864f, 12.148f, 5.429f, 12.62f)
                    curveTo(5.175f, 12.895f, 4.986f, 13.217f, 4.796f, 13.537f)
                    curveTo(4.731f, 13.646f, 4.65f, 13.747f, 4.568f, 13.845f)
                    curveTo(4.516f, 13.907f, 4.441f, 13.94f, 4.364f, 13.882f)
                    curveTo(4.296f, 13.832f, 4.269f, 13.761f, 4.314f, 13.68f)
                    // As at the other closing steps, the last curve stops a thousandth short of
                    // the start, and this lineTo closes the gap before close().
                    lineTo(4.313f, 13.682f)
                    close()
                }
                // This path is one bar spanning about x 3.75 to 19.88 and y 18.08 to 19.66, with
                // curved ends.
                path(
                    fill = SolidColor(Color(0xFF4D342F)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(19.574f, 18.297f)
                    curveTo(19.323f, 18.083f, 19.032f, 18.081f, 18.732f, 18.081f)
                    curveTo(14.114f, 18.081f, 9.497f, 18.081f, 4.879f, 18.081f)
                    curveTo(4.736f, 18.081f, 4.592f, 18.081f, 4.452f, 18.103f)
                    curveTo(4.014f, 18.172f, 3.75f, 18.516f, 3.787f, 18.952f)
                    curveTo(3.827f, 19.422f, 4.147f, 19.66f, 4.76f, 19.661f)
                    curveTo(7.108f, 19.664f, 9.455f, 19.662f, 11.803f, 19.661f)
                    curveTo(14.099f, 19.661f, 16.395f, 19.661f, 18.69f, 19.66f)
                    curveTo(18.858f, 19.66f, 19.028f, 19.658f, 19.195f, 19.636f)
                    curveTo(19.511f, 19.593f, 19.714f, 19.385f, 19.794f, 19.103f)
                    curveTo(19.878f, 18.81f, 19.837f, 18.522f, 19.573f, 18.297f)
                    lineTo(19.574f, 18.297f)
                    close()
                }
                // This bar spans about x 11.25 to 19.88 and y 13.73 to 15.35. It starts to the
                // right of the third path's region, which ends near x 10.12.
                path(
                    fill = SolidColor(Color(0xFF4D342F)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(19.37f, 13.825f)
                    curveTo(19.192f, 13.74f, 18.998f, 13.727f, 18.802f, 13.727f)
                    curveTo(16.65f, 13.727f, 14.496f, 13.727f, 12.344f, 13.729f)
                    curveTo(12.215f, 13.729f, 12.085f, 13.745f, 11.959f, 13.771f)
                    curveTo(11.605f, 13.845f, 11.395f, 14.066f, 11.323f, 14.415f)
                    curveTo(11.252f, 14.763f, 11.419f, 15.013f, 11.687f, 15.204f)
                    curveTo(11.885f, 15.345f, 12.127f, 15.341f, 12.361f, 15.341f)
                    curveTo(13.438f, 15.341f, 14.514f, 15.341f, 15.59f, 15.341f)
                    curveTo(16.485f, 15.341f, 17.38f, 15.344f, 18.274f, 15.34f)
                    curveTo(18.572f, 15.339f, 18.874f, 15.351f, 19.167f, 15.307f)
                    curveTo(19.514f, 15.255f, 19.754f, 15.041f, 19.814f, 14.682f)
                    curveTo(19.88f, 14.296f, 19.719f, 13.991f, 19.37f, 13.825f)
                    verticalLineTo(13.825f)
                    close()
                }
                // This bar sits in the same right-hand column, about x 11.15 to 19.9 and y 10.0 to
                // 11.62. Of the bars, only the fourth path spans the full width from x ≈ 3.75.
                path(
                    fill = SolidColor(Color(0xFF4D342F)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(12.317f, 10.005f)
                    curveTo(12.164f, 10.005f, 12.006f, 10.025f, 11.86f, 10.067f)
                    curveTo(11.333f, 10.217f, 11.146f, 10.837f, 11.476f, 11.271f)
                    curveTo(11.688f, 11.55f, 11.976f, 11.608f, 12.296f, 11.608f)
                    curveTo(13.384f, 11.607f, 14.471f, 11.608f, 15.558f, 11.608f)
                    curveTo(15.804f, 11.608f, 16.05f, 11.608f, 16.296f, 11.608f)
                    curveTo(17.177f, 11.608f, 18.057f, 11.618f, 18.937f, 11.604f)
                    curveTo(19.544f, 11.595f, 19.907f, 11.182f, 19.814f, 10.646f)
                    curveTo(19.744f, 10.25f, 19.386f, 10.007f, 18.842f, 10.006f)
                    curveTo(16.668f, 10.003f, 14.493f, 10.003f, 12.318f, 10.007f)
                    lineTo(12.317f, 10.005f)
                    close()
                }
                // This last path is filled with 0xFFFAFAFA, whose alpha byte FF makes it opaque.
                // Its contour repeats the zigzag of the third path's second subpath, so it must be
                // drawn after that path. Moving it earlier would let the 0xFF4D342F fill cover it.
                path(
                    fill = SolidColor(Color(0xFFFAFAFA)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // The contour starts at (4.363, 13.883), next to the point (4.364, 13.882)
                    // reached by the third path, and runs the same curves in reverse. It ends at
                    // (4.363, 13.885), and the lineTo below rejoins the start before close().
                    moveTo(4.363f, 13.883f)
                    curveTo(4.441f, 13.941f, 4.516f, 13.908f, 4.568f, 13.845f)
                    curveTo(4.65f, 13.748f, 4.731f, 13.647f, 4.796f, 13.537f)
                    curveTo(4.985f, 13.217f, 5.175f, 12.895f, 5.428f, 12.621f)
                    curveTo(5.864f, 12.148f, 6.311f, 12.217f, 6.578f, 12.798f)
                    curveTo(6.771f, 13.22f, 6.887f, 13.669f, 6.978f, 14.122f)
                    curveTo(7.006f, 14.268f, 6.975f, 14.476f, 7.143f, 14.52f)
                    curveTo(7.344f, 14.573f, 7.412f, 14.363f, 7.498f, 14.227f)
                    curveTo(7.705f, 13.902f, 7.891f, 13.564f, 8.181f, 13.298f)
                    curveTo(8.513f, 12.994f, 8.73f, 13.05f, 8.833f, 13.473f)
                    curveTo(8.848f, 13.536f, 8.854f, 13.6f, 8.87f, 13.662f)
                    curveTo(8.896f, 13.76f, 8.906f, 13.884f, 9.048f, 13.874f)
                    curveTo(9.177f, 13.865f, 9.281f, 13.76f, 9.287f, 13.653f)
                    curveTo(9.304f, 13.323f, 9.202f, 13.015f, 8.954f, 12.788f)
                    curveTo(8.742f, 12.594f, 8.504f, 12.667f, 8.268f, 12.783f)
                    curveTo(7.871f, 12.98f, 7.652f, 13.345f, 7.394f, 13.678f)
                    curveTo(7.277f, 13.585f, 7.298f, 13.457f, 7.268f, 13.349f)
                    curveTo(7.163f, 12.964f, 7.041f, 12.585f, 6.805f, 12.255f)
                    curveTo(6.467f, 11.782f, 6.001f, 11.676f, 5.534f, 12.021f)
                    curveTo(4.96f, 12.444f, 4.649f, 13.077f, 4.313f, 13.682f)
                    curveTo(4.268f, 13.763f, 4.295f, 13.834f, 4.363f, 13.885f)
                    lineTo(4.363f, 13.883f)
                    close()
                }
            }
        }.build()

        // The instance just built is returned here. Every later read takes the early return at the
        // top of the getter.
        return _Finds!!
    }

/**
 * This cache starts null, so the first read of Finds builds the vector. Being private, it can be
 * assigned only within this file, and here only the getter does so. Nothing here resets it to
 * null, so once built the same instance stays stored.
 */
private var _Finds: ImageVector? = null
