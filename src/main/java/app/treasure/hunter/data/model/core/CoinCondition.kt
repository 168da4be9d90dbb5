/*
 * Lists coin grades, each with a short lowercase code and two string resources, one for a short
 * symbol and one for a full name. The constants are declared in the order XF, VF, F, VG, COPY, so
 * ordinal values and entries follow that order.
 */
package app.treasure.hunter.data.model.core

import org.jetbrains.compose.resources.StringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.condition_cop
import fentadex.composeapp.generated.resources.condition_cop_name
import fentadex.composeapp.generated.resources.condition_f
import fentadex.composeapp.generated.resources.condition_f_name
import fentadex.composeapp.generated.resources.condition_vf
import fentadex.composeapp.generated.resources.condition_vf_name
import fentadex.composeapp.generated.resources.condition_vg
import fentadex.composeapp.generated.resources.condition_vg_name
import fentadex.composeapp.generated.resources.condition_xf
import fentadex.composeapp.generated.resources.condition_xf_name

enum class CoinCondition(
    val code: String,
    val symbol: StringResource,
    val text: StringResource,
) {
    XF("xf", Res.string.condition_xf, Res.string.condition_xf_name),
    VF("vf", Res.string.condition_vf, Res.string.condition_vf_name),

    F("f", Res.string.condition_f, Res.string.condition_f_name),
    VG("vg", Res.string.condition_vg, Res.string.condition_vg_name),
    /**
     * COPY's code is "cop", not its lowercased name, so a lookup by name and a lookup by code
     * differ only for this constant.
     */
    COPY("cop", Res.string.condition_cop, Res.string.condition_cop_name),
}
