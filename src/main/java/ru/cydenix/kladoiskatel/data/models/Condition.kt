/*
 * Lists the coin conditions, each with a lowercase code and string resources for its short label
 * and full name.
 */
package ru.cydenix.kladoiskatel.data.models

import androidx.annotation.StringRes
import ru.cydenix.kladoiskatel.R

enum class Condition(val code: String, @StringRes val codeRes: Int, @StringRes val nameRes: Int) {
    XF("xf", R.string.condition_xf, R.string.condition_xf_name),
    VF("vf", R.string.condition_vf, R.string.condition_vf_name),
    F("f", R.string.condition_f, R.string.condition_f_name),
    VG("vg", R.string.condition_vg, R.string.condition_vg_name),
    COP("cop", R.string.condition_cop, R.string.condition_cop_name);

    companion object {
        /**
         * Any unrecognised code, as well as "f", maps to F.
         */
        fun byCode(code: String): Condition = when(code) {
            "xf" -> XF
            "vf" -> VF
            "vg" -> VG
            "cop" -> COP
            else -> F
        }
    }
}
