/*
 * Chooses, for each of four pin colours, one PNG drawable out of its 1x to 4x variants based on
 * the density value. Each pin property passes its four variants to imageRes and caches the pick
 * lazily, so the density read on first access decides the variant for the rest of the object's
 * life.
 */
package app.treasure.hunter.iconspng

import app.treasure.hunter.utils.ext.density
import org.jetbrains.compose.resources.DrawableResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.pinblue
import fentadex.composeapp.generated.resources.pinblue_2x
import fentadex.composeapp.generated.resources.pinblue_3x
import fentadex.composeapp.generated.resources.pinblue_4x
import fentadex.composeapp.generated.resources.pingreen
import fentadex.composeapp.generated.resources.pingreen_2x
import fentadex.composeapp.generated.resources.pingreen_3x
import fentadex.composeapp.generated.resources.pingreen_4x
import fentadex.composeapp.generated.resources.pinred
import fentadex.composeapp.generated.resources.pinred_2x
import fentadex.composeapp.generated.resources.pinred_3x
import fentadex.composeapp.generated.resources.pinred_4x
import fentadex.composeapp.generated.resources.pinyellow
import fentadex.composeapp.generated.resources.pinyellow_2x
import fentadex.composeapp.generated.resources.pinyellow_3x
import fentadex.composeapp.generated.resources.pinyellow_4x

object PngIcons {
    /**
     * Evaluated once, on first read; every pin below passes its variants in the same order: 1x,
     * 2x, 3x, 4x.
     */
    val pinRedRes by lazy {
        imageRes(
            Res.drawable.pinred,
            Res.drawable.pinred_2x,
            Res.drawable.pinred_3x,
            Res.drawable.pinred_4x
        )
    }

    val pinBlueRes by lazy {
        imageRes(
            Res.drawable.pinblue,
            Res.drawable.pinblue_2x,
            Res.drawable.pinblue_3x,
            Res.drawable.pinblue_4x
        )
    }

    val pinGreenRes by lazy {
        imageRes(
            Res.drawable.pingreen,
            Res.drawable.pingreen_2x,
            Res.drawable.pingreen_3x,
            Res.drawable.pingreen_4x
        )
    }

    val pinYellowRes by lazy {
        imageRes(
            Res.drawable.pinyellow,
            Res.drawable.pinyellow_2x,
            Res.drawable.pinyellow_3x,
            Res.drawable.pinyellow_4x
        )
    }

    /** Picks the 1x, 2x, 3x or 4x variant of an image for the current screen density. */
    fun imageRes(
        d1: DrawableResource,
        d2: DrawableResource,
        d3: DrawableResource,
        d4: DrawableResource,
    ): DrawableResource {
        // Branches are tested top to bottom, so a shared bound goes to the higher variant: density
        // 3.99 picks d4 and 2.99 picks d3. For example, 2.625 fails the first two ranges and lands
        // in 1.99..2.99, giving d2.
        return when {
            (3.99f..1000f).contains(density) -> {
                d4
            }
            (2.99f..3.99f).contains(density) -> {
                d3
            }
            (1.99f..2.99f).contains(density) -> {
                d2
            }
            else -> {
                // Reached for densities below 1.99 and also for any above 1000.
                d1
            }
        }
    }
}
