package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The getter hands back whatever CommonMainString0 holds. Callers therefore share that one
 * instance and do not get a fresh object from init_fr_coin_gurt on each read.
 */
internal val Res.string.fr_coin_gurt: StringResource
  get() = CommonMainString0.fr_coin_gurt

/**
 * Each init function builds a new StringResource on every call, since the body is a constructor
 * expression. ResourceItem takes an empty qualifier set, so this one entry matches every locale
 * and configuration. The two numbers are a byte offset and a length inside the .cvr file. Here the
 * value spans bytes 5079 through 5110 (5079 + 32 - 1).
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_gurt(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_gurt", 
    key = "fr_coin_gurt",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5079, 32)
    ),
)

internal val Res.string.fr_coin_material: StringResource
  get() = CommonMainString0.fr_coin_material

/**
 * Ranges sit back to back with one byte between them. 5079 + 32 = 5111, and the next range starts
 * at 5112. Changing one length without shifting every later offset would make reads land inside a
 * neighbouring value.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_material(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_material", 
    key = "fr_coin_material",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5112, 48)
    ),
)

internal val Res.string.fr_coin_name: StringResource
  get() = CommonMainString0.fr_coin_name

/**
 * The id is always "string:" followed by the key. When renaming, change both here and in the
 * getter, and keep the key matching the entry stored in the .cvr file.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_name(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_name", 
    key = "fr_coin_name",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5161, 60)
    ),
)

internal val Res.string.fr_coin_price_vf: StringResource
  get() = CommonMainString0.fr_coin_price_vf

/**
 * The vf and xf price keys are distinct resources with their own ranges. 5222 + 52 + 1 = 5275, the
 * start of fr_coin_price_xf.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_price_vf(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_price_vf", 
    key = "fr_coin_price_vf",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5222, 52)
    ),
)

internal val Res.string.fr_coin_price_xf: StringResource
  get() = CommonMainString0.fr_coin_price_xf

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_price_xf(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_price_xf", 
    key = "fr_coin_price_xf",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5275, 76)
    ),
)

internal val Res.string.fr_coin_rarity: StringResource
  get() = CommonMainString0.fr_coin_rarity

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_rarity(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_rarity", 
    key = "fr_coin_rarity",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5352, 70)
    ),
)

internal val Res.string.fr_coin_thickness: StringResource
  get() = CommonMainString0.fr_coin_thickness

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_thickness(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_thickness", 
    key = "fr_coin_thickness",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5423, 53)
    ),
)

internal val Res.string.fr_coin_type: StringResource
  get() = CommonMainString0.fr_coin_type

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_type(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_type", 
    key = "fr_coin_type",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5477, 28)
    ),
)

internal val Res.string.fr_coin_variety: StringResource
  get() = CommonMainString0.fr_coin_variety

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_variety(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_variety", 
    key = "fr_coin_variety",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5506, 59)
    ),
)

internal val Res.string.fr_coin_weight: StringResource
  get() = CommonMainString0.fr_coin_weight

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_weight(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_weight", 
    key = "fr_coin_weight",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5566, 38)
    ),
)

internal val Res.string.fr_coin_yard: StringResource
  get() = CommonMainString0.fr_coin_yard

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_yard(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_yard", 
    key = "fr_coin_yard",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5605, 32)
    ),
)

internal val Res.string.fr_coin_year: StringResource
  get() = CommonMainString0.fr_coin_year

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_year(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_year", 
    key = "fr_coin_year",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5638, 28)
    ),
)

/**
 * 5739 + 89 + 1 = 5829. The next bytes in the file belong to fr_coins_catalog_section_tsar_years,
 * not to the tsar title.
 */
internal val Res.string.fr_coins_catalog_section_sssr: StringResource
  get() = CommonMainString0.fr_coins_catalog_section_sssr

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_catalog_section_sssr(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_catalog_section_sssr", 
    key = "fr_coins_catalog_section_sssr",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5739, 89)
    ),
)

internal val Res.string.fr_coins_catalog_section_sssr_years: StringResource
  get() = CommonMainString0.fr_coins_catalog_section_sssr_years

/**
 * This entry is declared after fr_coins_catalog_section_sssr, yet its bytes come first in the
 * file. 5667 + 71 + 1 = 5739, which is exactly where the sssr entry starts. Byte order in the file
 * does not follow declaration order, so offsets must be checked against the file rather than
 * against the neighbouring declaration.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_catalog_section_sssr_years(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_catalog_section_sssr_years", 
    key = "fr_coins_catalog_section_sssr_years",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5667, 71)
    ),
)

internal val Res.string.fr_coins_catalog_section_tsar: StringResource
  get() = CommonMainString0.fr_coins_catalog_section_tsar

/**
 * 5901 + 93 + 1 = 5995, where fr_coins_catalog_title begins. This closes the out-of-order run that
 * started at 5667.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_catalog_section_tsar(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_catalog_section_tsar", 
    key = "fr_coins_catalog_section_tsar",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5901, 93)
    ),
)

internal val Res.string.fr_coins_catalog_section_tsar_years: StringResource
  get() = CommonMainString0.fr_coins_catalog_section_tsar_years

/**
 * The same ordering holds here. 5829 + 71 + 1 = 5901, the start of fr_coins_catalog_section_tsar,
 * which is declared before this one.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_catalog_section_tsar_years(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_catalog_section_tsar_years", 
    key = "fr_coins_catalog_section_tsar_years",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5829, 71)
    ),
)

internal val Res.string.fr_coins_catalog_title: StringResource
  get() = CommonMainString0.fr_coins_catalog_title

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_catalog_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_catalog_title", 
    key = "fr_coins_catalog_title",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5995, 66)
    ),
)

internal val Res.string.fr_coins_leader_err_action: StringResource
  get() = CommonMainString0.fr_coins_leader_err_action

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leader_err_action(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leader_err_action", 
    key = "fr_coins_leader_err_action",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 6062, 58)
    ),
)

internal val Res.string.fr_coins_leader_err_message: StringResource
  get() = CommonMainString0.fr_coins_leader_err_message

/**
 * At 227 bytes this is one of the longest ranges shown. 6121 + 227 + 1 = 6349, the start of
 * fr_coins_leader_err_title.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leader_err_message(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leader_err_message", 
    key = "fr_coins_leader_err_message",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 6121, 227)
    ),
)

internal val Res.string.fr_coins_leader_err_title: StringResource
  get() = CommonMainString0.fr_coins_leader_err_title

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leader_err_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leader_err_title", 
    key = "fr_coins_leader_err_title",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 6349, 49)
    ),
)

internal val Res.string.fr_coins_leader_loading: StringResource
  get() = CommonMainString0.fr_coins_leader_loading

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leader_loading(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leader_loading", 
    key = "fr_coins_leader_loading",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 6399, 87)
    ),
)

internal val Res.string.fr_coins_leader_prices: StringResource
  get() = CommonMainString0.fr_coins_leader_prices

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leader_prices(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leader_prices", 
    key = "fr_coins_leader_prices",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 6487, 66)
    ),
)

/**
 * The leaders keys are separate from the leader keys above and point at different bytes (6554 here
 * against 6062). Editing one group's text leaves the other unchanged.
 */
internal val Res.string.fr_coins_leaders_err_action: StringResource
  get() = CommonMainString0.fr_coins_leaders_err_action

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leaders_err_action(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leaders_err_action", 
    key = "fr_coins_leaders_err_action",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 6554, 59)
    ),
)

internal val Res.string.fr_coins_leaders_err_billing: StringResource
  get() = CommonMainString0.fr_coins_leaders_err_billing

/**
 * This range, 164 bytes from 6614, has no counterpart among the leader keys. The next range starts
 * at 6614 + 164 + 1 = 6779.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leaders_err_billing(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leaders_err_billing", 
    key = "fr_coins_leaders_err_billing",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 6614, 164)
    ),
)

internal val Res.string.fr_coins_leaders_err_message: StringResource
  get() = CommonMainString0.fr_coins_leaders_err_message

/**
 * 6779 + 228 + 1 = 7008, which is where fr_coins_leaders_err_title begins.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leaders_err_message(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leaders_err_message", 
    key = "fr_coins_leaders_err_message",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 6779, 228)
    ),
)

internal val Res.string.fr_coins_leaders_err_title: StringResource
  get() = CommonMainString0.fr_coins_leaders_err_title

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leaders_err_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leaders_err_title", 
    key = "fr_coins_leaders_err_title",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 7008, 50)
    ),
)

internal val Res.string.fr_coins_leaders_loading: StringResource
  get() = CommonMainString0.fr_coins_leaders_loading

/**
 * 7059 + 104 + 1 = 7164, the start of fr_coins_leaders_title_sssr.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leaders_loading(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leaders_loading", 
    key = "fr_coins_leaders_loading",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 7059, 104)
    ),
)

internal val Res.string.fr_coins_leaders_title_sssr: StringResource
  get() = CommonMainString0.fr_coins_leaders_title_sssr

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leaders_title_sssr(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leaders_title_sssr", 
    key = "fr_coins_leaders_title_sssr",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 7164, 87)
    ),
)

/**
 * 7252 + 91 + 1 = 7344, where fr_coins_set_err_action begins.
 */
internal val Res.string.fr_coins_leaders_title_tsar: StringResource
  get() = CommonMainString0.fr_coins_leaders_title_tsar

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leaders_title_tsar(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leaders_title_tsar", 
    key = "fr_coins_leaders_title_tsar",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 7252, 91)
    ),
)

internal val Res.string.fr_coins_set_err_action: StringResource
  get() = CommonMainString0.fr_coins_set_err_action

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_set_err_action(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_set_err_action", 
    key = "fr_coins_set_err_action",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 7344, 55)
    ),
)

internal val Res.string.fr_coins_set_err_message: StringResource
  get() = CommonMainString0.fr_coins_set_err_message

/**
 * 7400 + 224 + 1 = 7625, the offset of fr_coins_set_err_title.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_set_err_message(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_set_err_message", 
    key = "fr_coins_set_err_message",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 7400, 224)
    ),
)

internal val Res.string.fr_coins_set_err_title: StringResource
  get() = CommonMainString0.fr_coins_set_err_title

@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_set_err_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_set_err_title", 
    key = "fr_coins_set_err_title",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 7625, 46)
    ),
)

/**
 * Like the other getters, this reads only from CommonMainString0.
 */
internal val Res.string.fr_coins_set_loading: StringResource
  get() = CommonMainString0.fr_coins_set_loading
