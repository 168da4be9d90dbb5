/*
 * Describes one leader entry of the coins catalog and how it is shown. name() inserts line breaks
 * into the display name depending on the entry's section. getImageResource() picks a bundled
 * drawable purely from id and ignores the image and imageBlack strings. Both methods read only
 * constructor values, so their results never change for a given instance.
 */
package app.treasure.hunter.data.model.core

import androidx.compose.runtime.Immutable
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.img_governor_aleksandr_1
import fentadex.composeapp.generated.resources.img_governor_aleksandr_2
import fentadex.composeapp.generated.resources.img_governor_aleksandr_3
import fentadex.composeapp.generated.resources.img_governor_anna_ioanovna
import fentadex.composeapp.generated.resources.img_governor_andropov
import fentadex.composeapp.generated.resources.img_governor_brezhnev
import fentadex.composeapp.generated.resources.img_governor_chernenko
import fentadex.composeapp.generated.resources.img_governor_ekaterina_1
import fentadex.composeapp.generated.resources.img_governor_ekaterina_2
import fentadex.composeapp.generated.resources.img_governor_elizaveta_petrovna
import fentadex.composeapp.generated.resources.img_governor_eltsin
import fentadex.composeapp.generated.resources.img_governor_gorbachev
import fentadex.composeapp.generated.resources.img_governor_hrushev
import fentadex.composeapp.generated.resources.img_governor_putin
import fentadex.composeapp.generated.resources.img_governor_ivan_6
import fentadex.composeapp.generated.resources.img_governor_konstantin_1
import fentadex.composeapp.generated.resources.img_governor_lenin
import fentadex.composeapp.generated.resources.img_governor_malenkov
import fentadex.composeapp.generated.resources.img_governor_medvedev
import fentadex.composeapp.generated.resources.img_governor_nikolay_1
import fentadex.composeapp.generated.resources.img_governor_nikolay_2
import fentadex.composeapp.generated.resources.img_governor_pavel_1
import fentadex.composeapp.generated.resources.img_governor_petr_1
import fentadex.composeapp.generated.resources.img_governor_petr_2
import fentadex.composeapp.generated.resources.img_governor_petr_3
import fentadex.composeapp.generated.resources.img_governor_putin_1
import fentadex.composeapp.generated.resources.img_governor_stalin

/**
 * Because this is a data class, equality and hashing cover all seven fields. Two entries with the
 * same id but different years therefore compare unequal.
 */
@Immutable
data class CoinsLeader(
    val id: Int,
    val name: String,
    val image: String?,
    val imageBlack: String?,
    val years: String,
    val isFree: Boolean,
    val section: CoinsCatalogSection.Tag,
) {

    /**
     * Builds the label by replacing every space with a newline. MODERN always does this, while
     * EMPIRE leaves names of 13 characters or fewer on one line. For example, the 14-character
     * EMPIRE name "Abcdef Ghijklm" becomes two lines, while "Abc Defghij" (11 characters) stays as
     * is. The when has no else branch, so a new Tag value will not compile until it is handled
     * here.
     */
    fun name(): String {
        return when (section) {
            CoinsCatalogSection.Tag.MODERN -> name.replace(" ", "\n")
            CoinsCatalogSection.Tag.EMPIRE -> {
                if (name.length in 0..13) {
                    name
                } else {
                    name.replace(" ", "\n")
                }
            }
        }
    }

    /**
     * Maps each id from 1 to 27 to a fixed drawable. Any other id, including 0 or a negative one,
     * falls back to the same drawable as id 1, so an unknown id still shows a picture instead of
     * failing. A new id needs its own branch here.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun getImageResource(): DrawableResource {
        return when (id) {
            1 -> Res.drawable.img_governor_putin
            2 -> Res.drawable.img_governor_eltsin
            3 -> Res.drawable.img_governor_gorbachev
            4 -> Res.drawable.img_governor_chernenko
            5 -> Res.drawable.img_governor_andropov
            6 -> Res.drawable.img_governor_brezhnev
            7 -> Res.drawable.img_governor_hrushev
            8 -> Res.drawable.img_governor_malenkov
            9 -> Res.drawable.img_governor_stalin
            10 -> Res.drawable.img_governor_lenin
            11 -> Res.drawable.img_governor_nikolay_2
            12 -> Res.drawable.img_governor_aleksandr_3
            13 -> Res.drawable.img_governor_aleksandr_2
            14 -> Res.drawable.img_governor_nikolay_1
            15 -> Res.drawable.img_governor_konstantin_1
            16 -> Res.drawable.img_governor_aleksandr_1
            17 -> Res.drawable.img_governor_pavel_1
            18 -> Res.drawable.img_governor_ekaterina_2
            19 -> Res.drawable.img_governor_petr_3
            20 -> Res.drawable.img_governor_elizaveta_petrovna
            21 -> Res.drawable.img_governor_ivan_6
            22 -> Res.drawable.img_governor_anna_ioanovna
            23 -> Res.drawable.img_governor_petr_2
            24 -> Res.drawable.img_governor_ekaterina_1
            25 -> Res.drawable.img_governor_petr_1
            26 -> Res.drawable.img_governor_putin_1
            27 -> Res.drawable.img_governor_medvedev
            else -> Res.drawable.img_governor_putin
        }
    }
}
