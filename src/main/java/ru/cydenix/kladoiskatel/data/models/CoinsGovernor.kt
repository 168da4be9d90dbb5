/*
 * Holds one governor entry that Gson fills from the JSON keys id, name, image, years_government
 * and exist_free_sets, and maps its numeric id to a bundled drawable. Two parallel tables cover
 * ids 1 through 25, one for the normal image and one for the black variant. Any other id,
 * including null, falls back to the generic img_governor drawable. Only id drives the choice, so
 * the image string field plays no part in these lookups.
 */
package ru.cydenix.kladoiskatel.data.models

import com.google.gson.annotations.SerializedName
import ru.cydenix.kladoiskatel.R

data class CoinsGovernor(
    @SerializedName("id")           val id      : Int?      = null,
    @SerializedName("name")         val name    : String?   = null,
    @SerializedName("image")        val image   : String?   = null,
    @SerializedName("years_government") val years   : String?   = null,
    @SerializedName("exist_free_sets")  val free  : Boolean?  = null,
) {
    /**
     * Resolved again on each call. For example, id 3 returns the third table entry, while null, 0
     * or 26 reach else and return img_governor.
     */
    fun getImageResource(): Int = when(id) {
        1 -> R.drawable.img_governor_putin
        2 -> R.drawable.img_governor_eltsin
        3 -> R.drawable.img_governor_gorbachev
        4 -> R.drawable.img_governor_chernenko
        5 -> R.drawable.img_governor_andropov
        6 -> R.drawable.img_governor_brezhnev
        7 -> R.drawable.img_governor_hrushev
        8 -> R.drawable.img_governor_malenkov
        9 -> R.drawable.img_governor_stalin
        10 -> R.drawable.img_governor_lenin
        11 -> R.drawable.img_governor_nikolay_2
        12 -> R.drawable.img_governor_aleksandr_3
        13 -> R.drawable.img_governor_aleksandr_2
        14 -> R.drawable.img_governor_nikolay_1
        15 -> R.drawable.img_governor_konstantin_1
        16 -> R.drawable.img_governor_aleksandr_1
        17 -> R.drawable.img_governor_pavel_1
        18 -> R.drawable.img_governor_ekaterina_2
        19 -> R.drawable.img_governor_petr_3
        20 -> R.drawable.img_governor_elizaveta_petrovna
        21 -> R.drawable.img_governor_ivan_6
        22 -> R.drawable.img_governor_anna_ioanovna
        23 -> R.drawable.img_governor_petr_2
        24 -> R.drawable.img_governor_ekaterina_1
        25 -> R.drawable.img_governor_petr_1
        else -> R.drawable.img_governor
    }

    /**
     * Same id table as getImageResource, but with _black drawables, and recomputed on every
     * property read. The fallback is the plain img_governor rather than a black one, so an unknown
     * id shows the same image in both modes.
     */
    val imageResourceBlack: Int get() = when(id) {
        1 -> R.drawable.img_governor_putin_black
        2 -> R.drawable.img_governor_eltsin_black
        3 -> R.drawable.img_governor_gorbachev_black
        4 -> R.drawable.img_governor_chernenko_black
        5 -> R.drawable.img_governor_andropov_black
        6 -> R.drawable.img_governor_brezhnev_black
        7 -> R.drawable.img_governor_hrushev_black
        8 -> R.drawable.img_governor_malenkov_black
        9 -> R.drawable.img_governor_stalin_black
        10 -> R.drawable.img_governor_lenin_black
        11 -> R.drawable.img_governor_nikolay_2_black
        12 -> R.drawable.img_governor_aleksandr_3_black
        13 -> R.drawable.img_governor_aleksandr_2_black
        14 -> R.drawable.img_governor_nikolay_1_black
        15 -> R.drawable.img_governor_konstantin_1_black
        16 -> R.drawable.img_governor_aleksandr_1_black
        17 -> R.drawable.img_governor_pavel_1_black
        18 -> R.drawable.img_governor_ekaterina_2_black
        19 -> R.drawable.img_governor_petr_3_black
        20 -> R.drawable.img_governor_elizaveta_petrovna_black
        21 -> R.drawable.img_governor_ivan_6_black
        22 -> R.drawable.img_governor_anna_ioanovna_black
        23 -> R.drawable.img_governor_petr_2_black
        24 -> R.drawable.img_governor_ekaterina_1_black
        25 -> R.drawable.img_governor_petr_1_black
        else -> R.drawable.img_governor
    }
}
