package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each property is built on its first read and cached, so no StringResource exists for a key until
 * something asks for it. `lazy` with no mode argument is synchronized, so threads racing on a
 * first read still get one shared instance.
 */
internal object CommonMainString0 {
  /**
   * The delegate only builds a descriptor that says where the text sits. No bytes are read from
   * the resource file when this property is first touched.
   */
  public val act_profile_autoprolog: StringResource by 
      lazy { init_act_profile_autoprolog() }

  public val act_profile_email: StringResource by 
      lazy { init_act_profile_email() }

  public val act_profile_firstname: StringResource by 
      lazy { init_act_profile_firstname() }

  public val act_profile_header: StringResource by 
      lazy { init_act_profile_header() }

  public val act_profile_lastname: StringResource by 
      lazy { init_act_profile_lastname() }

  public val act_profile_message: StringResource by 
      lazy { init_act_profile_message() }

  public val act_profile_section_data: StringResource by 
      lazy { init_act_profile_section_data() }

  public val act_profile_section_purchases: StringResource by 
      lazy { init_act_profile_section_purchases() }

  public val act_profile_section_subscriptions: StringResource by 
      lazy { init_act_profile_section_subscriptions() }

  public val act_profile_title: StringResource by 
      lazy { init_act_profile_title() }

  public val act_profile_usercoins: StringResource by 
      lazy { init_act_profile_usercoins() }

  public val app_name: StringResource by 
      lazy { init_app_name() }

  public val cancel: StringResource by 
      lazy { init_cancel() }

  public val condition_cop: StringResource by 
      lazy { init_condition_cop() }

  public val condition_cop_name: StringResource by 
      lazy { init_condition_cop_name() }

  public val condition_f: StringResource by 
      lazy { init_condition_f() }

  public val condition_f_name: StringResource by 
      lazy { init_condition_f_name() }

  public val condition_vf: StringResource by 
      lazy { init_condition_vf() }

  public val condition_vf_name: StringResource by 
      lazy { init_condition_vf_name() }

  public val condition_vg: StringResource by 
      lazy { init_condition_vg() }

  public val condition_vg_name: StringResource by 
      lazy { init_condition_vg_name() }

  public val condition_xf: StringResource by 
      lazy { init_condition_xf() }

  public val condition_xf_name: StringResource by 
      lazy { init_condition_xf_name() }

  public val copied: StringResource by 
      lazy { init_copied() }

  public val di_alert_delete_expedition_message: StringResource by 
      lazy { init_di_alert_delete_expedition_message() }

  public val di_alert_delete_expedition_negative: StringResource by 
      lazy { init_di_alert_delete_expedition_negative() }

  public val di_alert_delete_expedition_positive: StringResource by 
      lazy { init_di_alert_delete_expedition_positive() }

  public val di_alert_delete_expedition_title: StringResource by 
      lazy { init_di_alert_delete_expedition_title() }

  public val di_alert_delete_marker_message: StringResource by 
      lazy { init_di_alert_delete_marker_message() }

  public val di_alert_delete_marker_negative: StringResource by 
      lazy { init_di_alert_delete_marker_negative() }

  public val di_alert_delete_marker_positive: StringResource by 
      lazy { init_di_alert_delete_marker_positive() }

  public val di_alert_delete_marker_title: StringResource by 
      lazy { init_di_alert_delete_marker_title() }

  public val di_alert_unsaved_message: StringResource by 
      lazy { init_di_alert_unsaved_message() }

  public val di_alert_unsaved_negative: StringResource by 
      lazy { init_di_alert_unsaved_negative() }

  public val di_alert_unsaved_positive: StringResource by 
      lazy { init_di_alert_unsaved_positive() }
}

/**
 * This getter hands back the cached property on the object instead of calling the init function.
 * Every caller therefore gets the same instance, and the init functions stay private to this file.
 */
internal val Res.string.act_profile_autoprolog: StringResource
  get() = CommonMainString0.act_profile_autoprolog

/**
 * The id is the key with a "string:" prefix, and the second argument is the bare key. The empty
 * qualifier set marks the default item, and it is the only item here, so every configuration reads
 * the same bytes. Offset 10 with size 66 covers bytes 10 through 75 of the .cvr file.
 */
private fun init_act_profile_autoprolog(): StringResource = StringResource(
  "string:act_profile_autoprolog", "act_profile_autoprolog",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 10, 66),
    )
)

internal val Res.string.act_profile_email: StringResource
  get() = CommonMainString0.act_profile_email

/**
 * The offset 77 equals 10 + 66 + 1, so entries lie end to end with one byte between them. If one
 * entry's length changes, every later offset moves and must be updated with it.
 */
private fun init_act_profile_email(): StringResource = StringResource(
  "string:act_profile_email", "act_profile_email",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 77, 33),
    )
)

internal val Res.string.act_profile_firstname: StringResource
  get() = CommonMainString0.act_profile_firstname

private fun init_act_profile_firstname(): StringResource = StringResource(
  "string:act_profile_firstname", "act_profile_firstname",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 111, 37),
    )
)

internal val Res.string.act_profile_header: StringResource
  get() = CommonMainString0.act_profile_header

private fun init_act_profile_header(): StringResource = StringResource(
  "string:act_profile_header", "act_profile_header",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 149, 130),
    )
)

internal val Res.string.act_profile_lastname: StringResource
  get() = CommonMainString0.act_profile_lastname

private fun init_act_profile_lastname(): StringResource = StringResource(
  "string:act_profile_lastname", "act_profile_lastname",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 280, 48),
    )
)

internal val Res.string.act_profile_message: StringResource
  get() = CommonMainString0.act_profile_message

private fun init_act_profile_message(): StringResource = StringResource(
  "string:act_profile_message", "act_profile_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 329, 243),
    )
)

internal val Res.string.act_profile_section_data: StringResource
  get() = CommonMainString0.act_profile_section_data

private fun init_act_profile_section_data(): StringResource = StringResource(
  "string:act_profile_section_data", "act_profile_section_data",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 573, 60),
    )
)

internal val Res.string.act_profile_section_purchases: StringResource
  get() = CommonMainString0.act_profile_section_purchases

private fun init_act_profile_section_purchases(): StringResource = StringResource(
  "string:act_profile_section_purchases", "act_profile_section_purchases",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 634, 69),
    )
)

internal val Res.string.act_profile_section_subscriptions: StringResource
  get() = CommonMainString0.act_profile_section_subscriptions

private fun init_act_profile_section_subscriptions(): StringResource = StringResource(
  "string:act_profile_section_subscriptions", "act_profile_section_subscriptions",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 704, 77),
    )
)

internal val Res.string.act_profile_title: StringResource
  get() = CommonMainString0.act_profile_title

private fun init_act_profile_title(): StringResource = StringResource(
  "string:act_profile_title", "act_profile_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 782, 45),
    )
)

internal val Res.string.act_profile_usercoins: StringResource
  get() = CommonMainString0.act_profile_usercoins

private fun init_act_profile_usercoins(): StringResource = StringResource(
  "string:act_profile_usercoins", "act_profile_usercoins",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 828, 69),
    )
)

internal val Res.string.app_name: StringResource
  get() = CommonMainString0.app_name

private fun init_app_name(): StringResource = StringResource(
  "string:app_name", "app_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 898, 36),
    )
)

internal val Res.string.cancel: StringResource
  get() = CommonMainString0.cancel

private fun init_cancel(): StringResource = StringResource(
  "string:cancel", "cancel",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 935, 30),
    )
)

internal val Res.string.condition_cop: StringResource
  get() = CommonMainString0.condition_cop

/**
 * This entry starts at 1009, which is after condition_cop_name (966 + 42 + 1 = 1009). Offsets
 * follow each entry's place in the file, not the order of these declarations, so offset order
 * can't be taken from declaration order.
 */
private fun init_condition_cop(): StringResource = StringResource(
  "string:condition_cop", "condition_cop",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1009, 29),
    )
)

internal val Res.string.condition_cop_name: StringResource
  get() = CommonMainString0.condition_cop_name

private fun init_condition_cop_name(): StringResource = StringResource(
  "string:condition_cop_name", "condition_cop_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 966, 42),
    )
)

internal val Res.string.condition_f: StringResource
  get() = CommonMainString0.condition_f

/**
 * The same ordering holds here: condition_f_name ends at 1039 + 44 = 1083, and this entry starts
 * one byte later at 1084.
 */
private fun init_condition_f(): StringResource = StringResource(
  "string:condition_f", "condition_f",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1084, 23),
    )
)

internal val Res.string.condition_f_name: StringResource
  get() = CommonMainString0.condition_f_name

private fun init_condition_f_name(): StringResource = StringResource(
  "string:condition_f_name", "condition_f_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1039, 44),
    )
)

internal val Res.string.condition_vf: StringResource
  get() = CommonMainString0.condition_vf

/**
 * condition_vf_name covers 1108 through 1168, so this 24-byte entry starts at 1170 and ends at
 * 1193. The next file entry, condition_vg_name, starts at 1195.
 */
private fun init_condition_vf(): StringResource = StringResource(
  "string:condition_vf", "condition_vf",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1170, 24),
    )
)

internal val Res.string.condition_vf_name: StringResource
  get() = CommonMainString0.condition_vf_name

private fun init_condition_vf_name(): StringResource = StringResource(
  "string:condition_vf_name", "condition_vf_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1108, 61),
    )
)

internal val Res.string.condition_vg: StringResource
  get() = CommonMainString0.condition_vg

private fun init_condition_vg(): StringResource = StringResource(
  "string:condition_vg", "condition_vg",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1269, 24),
    )
)

internal val Res.string.condition_vg_name: StringResource
  get() = CommonMainString0.condition_vg_name

private fun init_condition_vg_name(): StringResource = StringResource(
  "string:condition_vg_name", "condition_vg_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1195, 73),
    )
)

internal val Res.string.condition_xf: StringResource
  get() = CommonMainString0.condition_xf

/**
 * condition_xf_name spans 1294 + 49 = 1343, so this entry begins at 1344 and runs to 1367. That
 * leaves copied to start at 1369.
 */
private fun init_condition_xf(): StringResource = StringResource(
  "string:condition_xf", "condition_xf",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1344, 24),
    )
)

internal val Res.string.condition_xf_name: StringResource
  get() = CommonMainString0.condition_xf_name

private fun init_condition_xf_name(): StringResource = StringResource(
  "string:condition_xf_name", "condition_xf_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1294, 49),
    )
)

internal val Res.string.copied: StringResource
  get() = CommonMainString0.copied

private fun init_copied(): StringResource = StringResource(
  "string:copied", "copied",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1369, 46),
    )
)

internal val Res.string.di_alert_delete_expedition_message: StringResource
  get() = CommonMainString0.di_alert_delete_expedition_message

/**
 * At 146 bytes this is one of the longest entries. The size counts bytes of the stored entry, not
 * characters of the displayed text, so the two can differ.
 */
private fun init_di_alert_delete_expedition_message(): StringResource = StringResource(
  "string:di_alert_delete_expedition_message", "di_alert_delete_expedition_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1416, 146),
    )
)

internal val Res.string.di_alert_delete_expedition_negative: StringResource
  get() = CommonMainString0.di_alert_delete_expedition_negative

private fun init_di_alert_delete_expedition_negative(): StringResource = StringResource(
  "string:di_alert_delete_expedition_negative", "di_alert_delete_expedition_negative",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1563, 59),
    )
)

internal val Res.string.di_alert_delete_expedition_positive: StringResource
  get() = CommonMainString0.di_alert_delete_expedition_positive

private fun init_di_alert_delete_expedition_positive(): StringResource = StringResource(
  "string:di_alert_delete_expedition_positive", "di_alert_delete_expedition_positive",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1623, 63),
    )
)

internal val Res.string.di_alert_delete_expedition_title: StringResource
  get() = CommonMainString0.di_alert_delete_expedition_title

private fun init_di_alert_delete_expedition_title(): StringResource = StringResource(
  "string:di_alert_delete_expedition_title", "di_alert_delete_expedition_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1687, 92),
    )
)

internal val Res.string.di_alert_delete_marker_message: StringResource
  get() = CommonMainString0.di_alert_delete_marker_message

private fun init_di_alert_delete_marker_message(): StringResource = StringResource(
  "string:di_alert_delete_marker_message", "di_alert_delete_marker_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1780, 130),
    )
)

internal val Res.string.di_alert_delete_marker_negative: StringResource
  get() = CommonMainString0.di_alert_delete_marker_negative

private fun init_di_alert_delete_marker_negative(): StringResource = StringResource(
  "string:di_alert_delete_marker_negative", "di_alert_delete_marker_negative",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1911, 55),
    )
)

internal val Res.string.di_alert_delete_marker_positive: StringResource
  get() = CommonMainString0.di_alert_delete_marker_positive

private fun init_di_alert_delete_marker_positive(): StringResource = StringResource(
  "string:di_alert_delete_marker_positive", "di_alert_delete_marker_positive",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1967, 59),
    )
)

internal val Res.string.di_alert_delete_marker_title: StringResource
  get() = CommonMainString0.di_alert_delete_marker_title

private fun init_di_alert_delete_marker_title(): StringResource = StringResource(
  "string:di_alert_delete_marker_title", "di_alert_delete_marker_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 2027, 80),
    )
)

internal val Res.string.di_alert_unsaved_message: StringResource
  get() = CommonMainString0.di_alert_unsaved_message

/**
 * The range 2108 + 184 = 2292 ends one byte before di_alert_unsaved_negative at 2293. This keeps
 * the one-byte gap that every neighbouring pair in this file shows.
 */
private fun init_di_alert_unsaved_message(): StringResource = StringResource(
  "string:di_alert_unsaved_message", "di_alert_unsaved_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 2108, 184),
    )
)

internal val Res.string.di_alert_unsaved_negative: StringResource
  get() = CommonMainString0.di_alert_unsaved_negative

private fun init_di_alert_unsaved_negative(): StringResource = StringResource(
  "string:di_alert_unsaved_negative", "di_alert_unsaved_negative",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 2293, 49),
    )
)

internal val Res.string.di_alert_unsaved_positive: StringResource
  get() = CommonMainString0.di_alert_unsaved_positive

/**
 * This is the highest range in the object, ending at 2343 + 49 = 2392. The .cvr file must hold at
 * least that many bytes for this item's range to lie inside it.
 */
private fun init_di_alert_unsaved_positive(): StringResource = StringResource(
  "string:di_alert_unsaved_positive", "di_alert_unsaved_positive",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 2343, 49),
    )
)
