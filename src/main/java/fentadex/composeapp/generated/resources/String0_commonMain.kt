/*
 * Exposes the app's common-source-set UI strings as StringResource descriptors, each reached as an
 * extension property on Res.string with an init_ builder beside it. Each getter keeps no state of
 * its own and forwards to a member of CommonMainString0 of the same name. Each builder gives its
 * key an id of "string:" plus the key and one ResourceItem with an empty qualifier set. That
 * item's offset and size locate the entry's bytes inside strings.commonMain.cvr, so every number
 * here must match that file for the resources library to read the right text. The file-wide opt-in
 * covers the internal resource API used below, such as the ResourceItem and StringResource
 * constructors.
 */
@file:OptIn(InternalResourceApi::class)

package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resource accessors. Each accessor reads from CommonMainString0, and each init_ function
// builds the StringResource that describes one key, including its item metadata.

/**
 * This getter hands back the cached property on the object instead of calling the init function.
 * Every caller therefore gets the same instance, and only CommonMainString0 calls the init
 * functions.
 */
internal val Res.string.act_profile_autoprolog: StringResource
  get() = CommonMainString0.act_profile_autoprolog

/**
 * The single item reads 66 bytes starting at offset 10, bytes 10 through 75 of the .cvr file. It
 * has no qualifiers and has no sibling items, so it is the only candidate the library can return
 * for this key in any environment.
 */
internal fun init_act_profile_autoprolog(): StringResource = StringResource(
  "string:act_profile_autoprolog", "act_profile_autoprolog",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 10, 66),
    )
)

/**
 * An extension property cannot hold a backing field, so this getter forwards on every read. Any
 * caching of the descriptor lives in CommonMainString0, not in this property.
 */
internal val Res.string.act_profile_email: StringResource
  get() = CommonMainString0.act_profile_email

/**
 * Offset 77 is 10 + 66 + 1: within this run each entry starts one byte after the previous one
 * ends. Email therefore spans 77..109, and the next key starts at 111.
 */
internal fun init_act_profile_email(): StringResource = StringResource(
  "string:act_profile_email", "act_profile_email",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 77, 33),
    )
)

/**
 * Declared internal, so only code compiled in this module can write
 * Res.string.act_profile_firstname.
 */
internal val Res.string.act_profile_firstname: StringResource
  get() = CommonMainString0.act_profile_firstname

/**
 * 111 + 37 = 148, and act_profile_header starts at 149. If this text's byte length changed in the
 * .cvr file, size 37 would have to change, and every later offset would shift by the same amount.
 */
internal fun init_act_profile_firstname(): StringResource = StringResource(
  "string:act_profile_firstname", "act_profile_firstname",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 111, 37),
    )
)

/**
 * The receiver is the nested Res.string type, so call sites read Res.string.act_profile_header and
 * never need an instance of anything.
 */
internal val Res.string.act_profile_header: StringResource
  get() = CommonMainString0.act_profile_header

/**
 * Size counts bytes of the .cvr entry, not visible characters, so 130 here gives no exact
 * on-screen length. It spans 149..278.
 */
internal fun init_act_profile_header(): StringResource = StringResource(
  "string:act_profile_header", "act_profile_header",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 149, 130),
    )
)

/**
 * The getter returns a descriptor, not the text. The string itself comes from the library lookup
 * that the caller runs on this value.
 */
internal val Res.string.act_profile_lastname: StringResource
  get() = CommonMainString0.act_profile_lastname

/**
 * 149 + 130 + 1 = 280 confirms the one-byte step after act_profile_header. The entry covers
 * 280..327.
 */
internal fun init_act_profile_lastname(): StringResource = StringResource(
  "string:act_profile_lastname", "act_profile_lastname",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 280, 48),
    )
)

/**
 * Renaming this key means changing the property name, the CommonMainString0 member it reads, and
 * both the id and key strings in its builder.
 */
internal val Res.string.act_profile_message: StringResource
  get() = CommonMainString0.act_profile_message

/**
 * At 243 bytes this is the longest act_profile entry. It covers 329..571, and
 * act_profile_section_data begins at 573.
 */
internal fun init_act_profile_message(): StringResource = StringResource(
  "string:act_profile_message", "act_profile_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 329, 243),
    )
)

/**
 * The three section keys follow each other in the file as well as in key order, at offsets 573,
 * 634 and 704.
 */
internal val Res.string.act_profile_section_data: StringResource
  get() = CommonMainString0.act_profile_section_data

/**
 * 573 + 60 = 633, and purchases starts at 634, the same one-byte step used across this run.
 */
internal fun init_act_profile_section_data(): StringResource = StringResource(
  "string:act_profile_section_data", "act_profile_section_data",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 573, 60),
    )
)

/**
 * Same forwarding pattern as the other accessors; nothing about this key is computed here.
 */
internal val Res.string.act_profile_section_purchases: StringResource
  get() = CommonMainString0.act_profile_section_purchases

/**
 * Covers 634..702. The next entry, section_subscriptions, begins at 704 = 634 + 69 + 1.
 */
internal fun init_act_profile_section_purchases(): StringResource = StringResource(
  "string:act_profile_section_purchases", "act_profile_section_purchases",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 634, 69),
    )
)

/**
 * Like every getter in this file, this one is internal and reads a CommonMainString0 member named
 * after the key.
 */
internal val Res.string.act_profile_section_subscriptions: StringResource
  get() = CommonMainString0.act_profile_section_subscriptions

/**
 * 704 + 77 + 1 = 782, which is exactly where act_profile_title starts.
 */
internal fun init_act_profile_section_subscriptions(): StringResource = StringResource(
  "string:act_profile_section_subscriptions", "act_profile_section_subscriptions",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 704, 77),
    )
)

/**
 * Reading this property runs no builder by itself; it only asks CommonMainString0 for its
 * act_profile_title member.
 */
internal val Res.string.act_profile_title: StringResource
  get() = CommonMainString0.act_profile_title

/**
 * Spans 782..826, and usercoins follows at 828.
 */
internal fun init_act_profile_title(): StringResource = StringResource(
  "string:act_profile_title", "act_profile_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 782, 45),
    )
)

/**
 * The descriptor behind this getter carries one default item, so there is no locale-specific
 * variant of this string in this file.
 */
internal val Res.string.act_profile_usercoins: StringResource
  get() = CommonMainString0.act_profile_usercoins

/**
 * This is the last act_profile entry: 828 + 69 = 897, and app_name comes next at 898.
 */
internal fun init_act_profile_usercoins(): StringResource = StringResource(
  "string:act_profile_usercoins", "act_profile_usercoins",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 828, 69),
    )
)

/**
 * app_name has no screen prefix, but it goes through the same CommonMainString0 path as every
 * other accessor here.
 */
internal val Res.string.app_name: StringResource
  get() = CommonMainString0.app_name

/**
 * Covers 898..933; cancel starts one byte later at 935.
 */
internal fun init_app_name(): StringResource = StringResource(
  "string:app_name", "app_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 898, 36),
    )
)

/**
 * A shared key like cancel is looked up by the same descriptor wherever it is used, because the
 * getter always reads the same member.
 */
internal val Res.string.cancel: StringResource
  get() = CommonMainString0.cancel

/**
 * 935 + 30 = 965. The next byte range, at 966, belongs to condition_cop_name rather than
 * condition_cop, even though this file declares condition_cop first.
 */
internal fun init_cancel(): StringResource = StringResource(
  "string:cancel", "cancel",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 935, 30),
    )
)

/**
 * Its bytes sit after condition_cop_name's, the reverse of the order the two are declared in this
 * file.
 */
internal val Res.string.condition_cop: StringResource
  get() = CommonMainString0.condition_cop

/**
 * Offset 1009 comes from condition_cop_name: 966 + 42 + 1. The file holds the _name entry first in
 * each condition pair, so declaration order here does not predict offsets.
 */
internal fun init_condition_cop(): StringResource = StringResource(
  "string:condition_cop", "condition_cop",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1009, 29),
    )
)

/**
 * The _name variant of the cop condition; its builder below carries the lower offset of the pair.
 */
internal val Res.string.condition_cop_name: StringResource
  get() = CommonMainString0.condition_cop_name

/**
 * Starts one byte after cancel ends (935 + 30 + 1 = 966) and spans 966..1007.
 */
internal fun init_condition_cop_name(): StringResource = StringResource(
  "string:condition_cop_name", "condition_cop_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 966, 42),
    )
)

/**
 * The short condition label pairs with condition_f_name, whose bytes come first in the file.
 */
internal val Res.string.condition_f: StringResource
  get() = CommonMainString0.condition_f

/**
 * 1084 = 1039 + 44 + 1. At only 23 bytes this is among the shortest entries here, while its _name
 * partner takes 44.
 */
internal fun init_condition_f(): StringResource = StringResource(
  "string:condition_f", "condition_f",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1084, 23),
    )
)

/**
 * Same forwarding getter; the byte range for this key is given in init_condition_f_name.
 */
internal val Res.string.condition_f_name: StringResource
  get() = CommonMainString0.condition_f_name

/**
 * Follows condition_cop: 1009 + 29 + 1 = 1039, spanning 1039..1082.
 */
internal fun init_condition_f_name(): StringResource = StringResource(
  "string:condition_f_name", "condition_f_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1039, 44),
    )
)

/**
 * Pairs with condition_vf_name in the same name-first order as the other condition keys.
 */
internal val Res.string.condition_vf: StringResource
  get() = CommonMainString0.condition_vf

/**
 * Starts at 1170, right after condition_vf_name's range 1108..1168.
 */
internal fun init_condition_vf(): StringResource = StringResource(
  "string:condition_vf", "condition_vf",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1170, 24),
    )
)

/**
 * The getter name and the builder's key string must match for a reader to tie the two together;
 * nothing in this file checks that.
 */
internal val Res.string.condition_vf_name: StringResource
  get() = CommonMainString0.condition_vf_name

/**
 * 1084 + 23 + 1 = 1108. At 61 bytes it is notably longer than the other _name entries before it.
 */
internal fun init_condition_vf_name(): StringResource = StringResource(
  "string:condition_vf_name", "condition_vf_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1108, 61),
    )
)

/**
 * Another short condition label whose _name partner is stored just ahead of it.
 */
internal val Res.string.condition_vg: StringResource
  get() = CommonMainString0.condition_vg

/**
 * 1195 + 73 + 1 = 1269, so this entry spans 1269..1292.
 */
internal fun init_condition_vg(): StringResource = StringResource(
  "string:condition_vg", "condition_vg",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1269, 24),
    )
)

/**
 * Forwarding getter for the longest of the condition _name strings.
 */
internal val Res.string.condition_vg_name: StringResource
  get() = CommonMainString0.condition_vg_name

/**
 * Spans 1195..1267, after condition_vf at 1170..1193. At 73 bytes it is the largest of the
 * condition entries.
 */
internal fun init_condition_vg_name(): StringResource = StringResource(
  "string:condition_vg_name", "condition_vg_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1195, 73),
    )
)

/**
 * The last condition pair follows the same name-first layout as the others.
 */
internal val Res.string.condition_xf: StringResource
  get() = CommonMainString0.condition_xf

/**
 * 1294 + 49 + 1 = 1344; the entry ends at 1367.
 */
internal fun init_condition_xf(): StringResource = StringResource(
  "string:condition_xf", "condition_xf",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1344, 24),
    )
)

/**
 * Its bytes come before condition_xf's in the file, matching the earlier pairs.
 */
internal val Res.string.condition_xf_name: StringResource
  get() = CommonMainString0.condition_xf_name

/**
 * Begins at 1294 = 1269 + 24 + 1, directly after condition_vg.
 */
internal fun init_condition_xf_name(): StringResource = StringResource(
  "string:condition_xf_name", "condition_xf_name",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1294, 49),
    )
)

/**
 * From copied onward, declaration order and file order agree again until di_alert_unsaved_title.
 */
internal val Res.string.copied: StringResource
  get() = CommonMainString0.copied

/**
 * Follows condition_xf (1344 + 24 + 1 = 1369) and spans 1369..1414.
 */
internal fun init_copied(): StringResource = StringResource(
  "string:copied", "copied",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1369, 46),
    )
)

/**
 * The four di_alert_delete_expedition keys occupy one contiguous block of the file, in the order
 * message, negative, positive, title.
 */
internal val Res.string.di_alert_delete_expedition_message: StringResource
  get() = CommonMainString0.di_alert_delete_expedition_message

/**
 * 146 bytes from 1416, covering 1416..1561.
 */
internal fun init_di_alert_delete_expedition_message(): StringResource = StringResource(
  "string:di_alert_delete_expedition_message", "di_alert_delete_expedition_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1416, 146),
    )
)

/**
 * Label for the dialog's negative action; its bytes directly follow the message.
 */
internal val Res.string.di_alert_delete_expedition_negative: StringResource
  get() = CommonMainString0.di_alert_delete_expedition_negative

/**
 * 1416 + 146 + 1 = 1563, spanning 1563..1621.
 */
internal fun init_di_alert_delete_expedition_negative(): StringResource = StringResource(
  "string:di_alert_delete_expedition_negative", "di_alert_delete_expedition_negative",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1563, 59),
    )
)

/**
 * The positive label is four bytes longer than the negative one, 63 against 59.
 */
internal val Res.string.di_alert_delete_expedition_positive: StringResource
  get() = CommonMainString0.di_alert_delete_expedition_positive

/**
 * 1563 + 59 + 1 = 1623, spanning 1623..1685.
 */
internal fun init_di_alert_delete_expedition_positive(): StringResource = StringResource(
  "string:di_alert_delete_expedition_positive", "di_alert_delete_expedition_positive",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1623, 63),
    )
)

/**
 * Dialog title, stored last of the four expedition dialog entries.
 */
internal val Res.string.di_alert_delete_expedition_title: StringResource
  get() = CommonMainString0.di_alert_delete_expedition_title

/**
 * 1623 + 63 + 1 = 1687. The entry ends at 1778, and the marker dialog keys start at 1780.
 */
internal fun init_di_alert_delete_expedition_title(): StringResource = StringResource(
  "string:di_alert_delete_expedition_title", "di_alert_delete_expedition_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1687, 92),
    )
)

/**
 * The marker dialog block repeats the expedition block's layout of message, negative, positive,
 * title.
 */
internal val Res.string.di_alert_delete_marker_message: StringResource
  get() = CommonMainString0.di_alert_delete_marker_message

/**
 * 1687 + 92 + 1 = 1780, spanning 1780..1909.
 */
internal fun init_di_alert_delete_marker_message(): StringResource = StringResource(
  "string:di_alert_delete_marker_message", "di_alert_delete_marker_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1780, 130),
    )
)

/**
 * Forwarding getter; the descriptor's one item points at 55 bytes.
 */
internal val Res.string.di_alert_delete_marker_negative: StringResource
  get() = CommonMainString0.di_alert_delete_marker_negative

/**
 * 1780 + 130 + 1 = 1911, spanning 1911..1965.
 */
internal fun init_di_alert_delete_marker_negative(): StringResource = StringResource(
  "string:di_alert_delete_marker_negative", "di_alert_delete_marker_negative",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1911, 55),
    )
)

/**
 * Stored right after the negative label, like its expedition counterpart.
 */
internal val Res.string.di_alert_delete_marker_positive: StringResource
  get() = CommonMainString0.di_alert_delete_marker_positive

/**
 * 1911 + 55 + 1 = 1967, spanning 1967..2025.
 */
internal fun init_di_alert_delete_marker_positive(): StringResource = StringResource(
  "string:di_alert_delete_marker_positive", "di_alert_delete_marker_positive",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 1967, 59),
    )
)

/**
 * The marker dialog title is 12 bytes shorter than the expedition dialog title.
 */
internal val Res.string.di_alert_delete_marker_title: StringResource
  get() = CommonMainString0.di_alert_delete_marker_title

/**
 * 1967 + 59 + 1 = 2027, spanning 2027..2106.
 */
internal fun init_di_alert_delete_marker_title(): StringResource = StringResource(
  "string:di_alert_delete_marker_title", "di_alert_delete_marker_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 2027, 80),
    )
)

/**
 * The unsaved-changes dialog keys start a new block right after the marker dialog.
 */
internal val Res.string.di_alert_unsaved_message: StringResource
  get() = CommonMainString0.di_alert_unsaved_message

/**
 * 2027 + 80 + 1 = 2108. At 184 bytes, 2108..2291, this is the largest entry in the di_alert group.
 */
internal fun init_di_alert_unsaved_message(): StringResource = StringResource(
  "string:di_alert_unsaved_message", "di_alert_unsaved_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 2108, 184),
    )
)

/**
 * Negative and positive labels here happen to share the same 49-byte size.
 */
internal val Res.string.di_alert_unsaved_negative: StringResource
  get() = CommonMainString0.di_alert_unsaved_negative

/**
 * Starts at 2293, one byte after the unsaved message ends at 2291.
 */
internal fun init_di_alert_unsaved_negative(): StringResource = StringResource(
  "string:di_alert_unsaved_negative", "di_alert_unsaved_negative",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 2293, 49),
    )
)

/**
 * The getter carries no byte data; its range is set only in the builder below.
 */
internal val Res.string.di_alert_unsaved_positive: StringResource
  get() = CommonMainString0.di_alert_unsaved_positive

/**
 * 2293 + 49 + 1 = 2343, spanning 2343..2391.
 */
internal fun init_di_alert_unsaved_positive(): StringResource = StringResource(
  "string:di_alert_unsaved_positive", "di_alert_unsaved_positive",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 2343, 49),
    )
)

/**
 * Although declared with the other unsaved-dialog keys, this string is stored far later in the
 * file.
 */
internal val Res.string.di_alert_unsaved_title: StringResource
  get() = CommonMainString0.di_alert_unsaved_title

/**
 * Offset 23466 does not follow 2343 + 49 + 1 = 2393. The entry sits right after title instead
 * (23436 + 29 + 1 = 23466), so neighbours in this file can be far apart in the .cvr file.
 */
internal fun init_di_alert_unsaved_title(): StringResource = StringResource(
  "string:di_alert_unsaved_title", "di_alert_unsaved_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23466, 50),
    )
)

/**
 * The di_collection_coin keys continue the byte run that di_alert_unsaved_title starts.
 */
internal val Res.string.di_collection_coin_collection_add: StringResource
  get() = CommonMainString0.di_collection_coin_collection_add

/**
 * 23466 + 50 + 1 = 23517, so this block continues straight on from di_alert_unsaved_title.
 */
internal fun init_di_collection_coin_collection_add(): StringResource = StringResource(
  "string:di_collection_coin_collection_add", "di_collection_coin_collection_add",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23517, 65),
    )
)

/**
 * Forwarding getter for the empty-collection text of the coin dialog.
 */
internal val Res.string.di_collection_coin_collection_empty: StringResource
  get() = CommonMainString0.di_collection_coin_collection_empty

/**
 * 23517 + 65 + 1 = 23583, spanning 23583..23657.
 */
internal fun init_di_collection_coin_collection_empty(): StringResource = StringResource(
  "string:di_collection_coin_collection_empty", "di_collection_coin_collection_empty",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23583, 75),
    )
)

/**
 * Both hint keys are stored next to each other, note first, then price.
 */
internal val Res.string.di_collection_coin_hint_note: StringResource
  get() = CommonMainString0.di_collection_coin_hint_note

/**
 * Starts at 23659, one byte after the 75-byte empty message ends.
 */
internal fun init_di_collection_coin_hint_note(): StringResource = StringResource(
  "string:di_collection_coin_hint_note", "di_collection_coin_hint_note",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23659, 44),
    )
)

/**
 * Any code that formats this text reads it through the library; this property never sees the
 * string itself.
 */
internal val Res.string.di_collection_coin_hint_price: StringResource
  get() = CommonMainString0.di_collection_coin_hint_price

/**
 * 23659 + 44 + 1 = 23704, spanning 23704..23756.
 */
internal fun init_di_collection_coin_hint_price(): StringResource = StringResource(
  "string:di_collection_coin_hint_price", "di_collection_coin_hint_price",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23704, 53),
    )
)

/**
 * Same forwarding pattern; the key name is used exactly as written.
 */
internal val Res.string.di_collection_coin_mint: StringResource
  get() = CommonMainString0.di_collection_coin_mint

/**
 * 23704 + 53 + 1 = 23758, spanning 23758..23796.
 */
internal fun init_di_collection_coin_mint(): StringResource = StringResource(
  "string:di_collection_coin_mint", "di_collection_coin_mint",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23758, 39),
    )
)

/**
 * Save and mint labels are stored back to back and both take 39 bytes.
 */
internal val Res.string.di_collection_coin_save: StringResource
  get() = CommonMainString0.di_collection_coin_save

/**
 * 23758 + 39 + 1 = 23798, spanning 23798..23836.
 */
internal fun init_di_collection_coin_save(): StringResource = StringResource(
  "string:di_collection_coin_save", "di_collection_coin_save",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23798, 39),
    )
)

/**
 * The title_ keys keep key order in the file: collection, color, note.
 */
internal val Res.string.di_collection_coin_title_collection: StringResource
  get() = CommonMainString0.di_collection_coin_title_collection

/**
 * 23798 + 39 + 1 = 23838, spanning 23838..23900.
 */
internal fun init_di_collection_coin_title_collection(): StringResource = StringResource(
  "string:di_collection_coin_title_collection", "di_collection_coin_title_collection",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23838, 63),
    )
)

/**
 * Forwarding getter; the descriptor it returns has exactly one item.
 */
internal val Res.string.di_collection_coin_title_color: StringResource
  get() = CommonMainString0.di_collection_coin_title_color

/**
 * 23838 + 63 + 1 = 23902, spanning 23902..23947.
 */
internal fun init_di_collection_coin_title_color(): StringResource = StringResource(
  "string:di_collection_coin_title_color", "di_collection_coin_title_color",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23902, 46),
    )
)

/**
 * Stored right after the color title, one byte past its end at 23947.
 */
internal val Res.string.di_collection_coin_title_note: StringResource
  get() = CommonMainString0.di_collection_coin_title_note

/**
 * 23902 + 46 + 1 = 23949, spanning 23949..23993.
 */
internal fun init_di_collection_coin_title_note(): StringResource = StringResource(
  "string:di_collection_coin_title_note", "di_collection_coin_title_note",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23949, 45),
    )
)

/**
 * Last of the di_collection_coin keys in both this file and the .cvr file.
 */
internal val Res.string.di_collection_coin_year: StringResource
  get() = CommonMainString0.di_collection_coin_year

/**
 * 23949 + 45 + 1 = 23995. 23995 + 39 = 24034, and di_end_sub_buy_map follows at 24035.
 */
internal fun init_di_collection_coin_year(): StringResource = StringResource(
  "string:di_collection_coin_year", "di_collection_coin_year",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23995, 39),
    )
)

/**
 * The di_end_sub keys form one block, buy_map, message, subs_only, title, to_subs, matching key
 * order.
 */
internal val Res.string.di_end_sub_buy_map: StringResource
  get() = CommonMainString0.di_end_sub_buy_map

/**
 * 23995 + 39 + 1 = 24035, spanning 24035..24076.
 */
internal fun init_di_end_sub_buy_map(): StringResource = StringResource(
  "string:di_end_sub_buy_map", "di_end_sub_buy_map",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24035, 42),
    )
)

/**
 * Forwarding getter for the longer of the two end-of-subscription messages.
 */
internal val Res.string.di_end_sub_message: StringResource
  get() = CommonMainString0.di_end_sub_message

/**
 * 24035 + 42 + 1 = 24078; 114 bytes, ending at 24191.
 */
internal fun init_di_end_sub_message(): StringResource = StringResource(
  "string:di_end_sub_message", "di_end_sub_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24078, 114),
    )
)

/**
 * A variant of the message above; its bytes follow immediately after it.
 */
internal val Res.string.di_end_sub_message_subs_only: StringResource
  get() = CommonMainString0.di_end_sub_message_subs_only

/**
 * 24078 + 114 + 1 = 24193. At 24193..24304 it is only two bytes shorter than di_end_sub_message.
 */
internal fun init_di_end_sub_message_subs_only(): StringResource = StringResource(
  "string:di_end_sub_message_subs_only", "di_end_sub_message_subs_only",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24193, 112),
    )
)

/**
 * Title of the end-of-subscription dialog, stored after both messages.
 */
internal val Res.string.di_end_sub_title: StringResource
  get() = CommonMainString0.di_end_sub_title

/**
 * 24193 + 112 + 1 = 24306, spanning 24306..24353.
 */
internal fun init_di_end_sub_title(): StringResource = StringResource(
  "string:di_end_sub_title", "di_end_sub_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24306, 48),
    )
)

/**
 * Last di_end_sub key; the map delete dialog keys follow it in the file.
 */
internal val Res.string.di_end_sub_to_subs: StringResource
  get() = CommonMainString0.di_end_sub_to_subs

/**
 * 24306 + 48 + 1 = 24355, spanning 24355..24404.
 */
internal fun init_di_end_sub_to_subs(): StringResource = StringResource(
  "string:di_end_sub_to_subs", "di_end_sub_to_subs",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24355, 50),
    )
)

/**
 * The di_map_delete block holds cancel, delete, message and title in key order.
 */
internal val Res.string.di_map_delete_cancel: StringResource
  get() = CommonMainString0.di_map_delete_cancel

/**
 * 24355 + 50 + 1 = 24406, spanning 24406..24441.
 */
internal fun init_di_map_delete_cancel(): StringResource = StringResource(
  "string:di_map_delete_cancel", "di_map_delete_cancel",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24406, 36),
    )
)

/**
 * Shares the 36-byte size of the cancel label stored just before it.
 */
internal val Res.string.di_map_delete_delete: StringResource
  get() = CommonMainString0.di_map_delete_delete

/**
 * 24406 + 36 + 1 = 24443, spanning 24443..24478.
 */
internal fun init_di_map_delete_delete(): StringResource = StringResource(
  "string:di_map_delete_delete", "di_map_delete_delete",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24443, 36),
    )
)

/**
 * Forwarding getter for the confirmation message of map deletion.
 */
internal val Res.string.di_map_delete_message: StringResource
  get() = CommonMainString0.di_map_delete_message

/**
 * 24443 + 36 + 1 = 24480, spanning 24480..24564.
 */
internal fun init_di_map_delete_message(): StringResource = StringResource(
  "string:di_map_delete_message", "di_map_delete_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24480, 85),
    )
)

/**
 * Title of the map delete dialog, stored after its message.
 */
internal val Res.string.di_map_delete_title: StringResource
  get() = CommonMainString0.di_map_delete_title

/**
 * 24480 + 85 + 1 = 24566, and 24566 + 43 = 24609.
 */
internal fun init_di_map_delete_title(): StringResource = StringResource(
  "string:di_map_delete_title", "di_map_delete_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24566, 43),
    )
)

/**
 * The di_need_permission keys run grant, message_location, settings, title in both orders.
 */
internal val Res.string.di_need_permission_grant: StringResource
  get() = CommonMainString0.di_need_permission_grant

/**
 * 24566 + 43 + 1 = 24610, spanning 24610..24649.
 */
internal fun init_di_need_permission_grant(): StringResource = StringResource(
  "string:di_need_permission_grant", "di_need_permission_grant",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24610, 40),
    )
)

/**
 * Forwarding getter; only a location message exists among these permission keys.
 */
internal val Res.string.di_need_permission_message_location: StringResource
  get() = CommonMainString0.di_need_permission_message_location

/**
 * 24610 + 40 + 1 = 24651, giving 107 bytes at 24651..24757.
 */
internal fun init_di_need_permission_message_location(): StringResource = StringResource(
  "string:di_need_permission_message_location", "di_need_permission_message_location",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24651, 107),
    )
)

/**
 * Label leading to system settings, stored after the location message.
 */
internal val Res.string.di_need_permission_settings: StringResource
  get() = CommonMainString0.di_need_permission_settings

/**
 * 24651 + 107 + 1 = 24759, spanning 24759..24813.
 */
internal fun init_di_need_permission_settings(): StringResource = StringResource(
  "string:di_need_permission_settings", "di_need_permission_settings",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24759, 55),
    )
)

/**
 * Title of the permission dialog, last of its block.
 */
internal val Res.string.di_need_permission_title: StringResource
  get() = CommonMainString0.di_need_permission_title

/**
 * 24759 + 55 + 1 = 24815, spanning 24815..24870.
 */
internal fun init_di_need_permission_title(): StringResource = StringResource(
  "string:di_need_permission_title", "di_need_permission_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24815, 56),
    )
)

/**
 * The numbered offer keys are separate resources; nothing here links _1 to _2.
 */
internal val Res.string.di_payment_offer_1: StringResource
  get() = CommonMainString0.di_payment_offer_1

/**
 * 24815 + 56 + 1 = 24872, spanning 24872..24913.
 */
internal fun init_di_payment_offer_1(): StringResource = StringResource(
  "string:di_payment_offer_1", "di_payment_offer_1",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24872, 42),
    )
)

/**
 * Second offer text, 12 bytes longer than the first.
 */
internal val Res.string.di_payment_offer_2: StringResource
  get() = CommonMainString0.di_payment_offer_2

/**
 * 24872 + 42 + 1 = 24915, spanning 24915..24968.
 */
internal fun init_di_payment_offer_2(): StringResource = StringResource(
  "string:di_payment_offer_2", "di_payment_offer_2",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24915, 54),
    )
)

/**
 * Forwarding getter for the payment system message.
 */
internal val Res.string.di_payment_system_message: StringResource
  get() = CommonMainString0.di_payment_system_message

/**
 * 24915 + 54 + 1 = 24970, spanning 24970..25038.
 */
internal fun init_di_payment_system_message(): StringResource = StringResource(
  "string:di_payment_system_message", "di_payment_system_message",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 24970, 69),
    )
)

/**
 * Title for the payment system dialog, stored after its message.
 */
internal val Res.string.di_payment_system_title: StringResource
  get() = CommonMainString0.di_payment_system_title

/**
 * 24970 + 69 + 1 = 25040, spanning 25040..25090.
 */
internal fun init_di_payment_system_title(): StringResource = StringResource(
  "string:di_payment_system_title", "di_payment_system_title",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25040, 51),
    )
)

/**
 * The generic error keys follow the payment keys in the file.
 */
internal val Res.string.downloading_error: StringResource
  get() = CommonMainString0.downloading_error

/**
 * 25040 + 51 + 1 = 25092, spanning 25092..25136.
 */
internal fun init_downloading_error(): StringResource = StringResource(
  "string:downloading_error", "downloading_error",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25092, 45),
    )
)

/**
 * A bare error key; its descriptor holds the shortest byte range in this file.
 */
internal val Res.string.error: StringResource
  get() = CommonMainString0.error

/**
 * 25092 + 45 + 1 = 25138. At 21 bytes, 25138..25158, this is the smallest entry in the file.
 */
internal fun init_error(): StringResource = StringResource(
  "string:error", "error",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25138, 21),
    )
)

/**
 * Forwarding getter for the data error text.
 */
internal val Res.string.error_data: StringResource
  get() = CommonMainString0.error_data

/**
 * 25138 + 21 + 1 = 25160, spanning 25160..25205.
 */
internal fun init_error_data(): StringResource = StringResource(
  "string:error_data", "error_data",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25160, 46),
    )
)

/**
 * The fr_coin keys close the run of entries whose offsets follow key order from
 * di_alert_unsaved_title on.
 */
internal val Res.string.fr_coin: StringResource
  get() = CommonMainString0.fr_coin

/**
 * 25160 + 46 + 1 = 25207, and 25207 + 23 = 25230.
 */
internal fun init_fr_coin(): StringResource = StringResource(
  "string:fr_coin", "fr_coin",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25207, 23),
    )
)

/**
 * Forwarding getter; byte range set in init_fr_coin_circulation below.
 */
internal val Res.string.fr_coin_circulation: StringResource
  get() = CommonMainString0.fr_coin_circulation

/**
 * 25207 + 23 + 1 = 25231, spanning 25231..25269.
 */
internal fun init_fr_coin_circulation(): StringResource = StringResource(
  "string:fr_coin_circulation", "fr_coin_circulation",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25231, 39),
    )
)

/**
 * Last fr_coin key; the next bytes in the file belong to a key declared much later here.
 */
internal val Res.string.fr_coin_diameter: StringResource
  get() = CommonMainString0.fr_coin_diameter

/**
 * 25231 + 39 + 1 = 25271, and 25271 + 36 = 25306. The next offset, 25308, belongs to
 * scr_expeditions_editor_description, declared much later in this file.
 */
internal fun init_fr_coin_diameter(): StringResource = StringResource(
  "string:fr_coin_diameter", "fr_coin_diameter",
    setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25271, 36),
    )
)

/**
 * From here the file lists a run of getters first and their builders afterwards. Kotlin top-level
 * declarations need no particular order, so each getter still matches the builder of the same key
 * further down.
 */
internal val Res.string.scr_auth_restore_access_title: StringResource
  get() = CommonMainString0.scr_auth_restore_access_title

/**
 * The restore-access getters run in key order; their builders below use the 10215..11282 range.
 */
internal val Res.string.scr_auth_restore_activation_header: StringResource
  get() = CommonMainString0.scr_auth_restore_activation_header

internal val Res.string.scr_auth_restore_activation_title: StringResource
  get() = CommonMainString0.scr_auth_restore_activation_title

internal val Res.string.scr_auth_restore_btn: StringResource
  get() = CommonMainString0.scr_auth_restore_btn

/**
 * Forwarding getter; the error text for restoring access sits in the 110-byte entry at 10595.
 */
internal val Res.string.scr_auth_restore_error: StringResource
  get() = CommonMainString0.scr_auth_restore_error

internal val Res.string.scr_auth_restore_password_header: StringResource
  get() = CommonMainString0.scr_auth_restore_password_header

internal val Res.string.scr_auth_restore_password_message: StringResource
  get() = CommonMainString0.scr_auth_restore_password_message

internal val Res.string.scr_auth_restore_password_reset_error: StringResource
  get() = CommonMainString0.scr_auth_restore_password_reset_error

internal val Res.string.scr_auth_restore_password_reset_success: StringResource
  get() = CommonMainString0.scr_auth_restore_password_reset_success

internal val Res.string.scr_auth_restore_password_title: StringResource
  get() = CommonMainString0.scr_auth_restore_password_title

internal val Res.string.scr_auth_restore_success: StringResource
  get() = CommonMainString0.scr_auth_restore_success

/**
 * Declared before sign_in_success and sign_in_title, but its bytes come after both of them in the
 * file.
 */
internal val Res.string.scr_auth_sign_in: StringResource
  get() = CommonMainString0.scr_auth_sign_in

internal val Res.string.scr_auth_sign_in_success: StringResource
  get() = CommonMainString0.scr_auth_sign_in_success

internal val Res.string.scr_auth_sign_in_title: StringResource
  get() = CommonMainString0.scr_auth_sign_in_title

/**
 * sign_up follows the same layout as sign_in: the _success and _title entries are stored ahead of
 * it.
 */
internal val Res.string.scr_auth_sign_up: StringResource
  get() = CommonMainString0.scr_auth_sign_up

internal val Res.string.scr_auth_sign_up_success: StringResource
  get() = CommonMainString0.scr_auth_sign_up_success

internal val Res.string.scr_auth_sign_up_title: StringResource
  get() = CommonMainString0.scr_auth_sign_up_title

/**
 * The scr_collection getters map to the 11807..12737 range set in their builders.
 */
internal val Res.string.scr_collection_catalog: StringResource
  get() = CommonMainString0.scr_collection_catalog

internal val Res.string.scr_collection_cost: StringResource
  get() = CommonMainString0.scr_collection_cost

internal val Res.string.scr_collection_count: StringResource
  get() = CommonMainString0.scr_collection_count

/**
 * The builder for this key holds the largest single entry in the file, 432 bytes.
 */
internal val Res.string.scr_collection_empty: StringResource
  get() = CommonMainString0.scr_collection_empty

internal val Res.string.scr_collection_sssr: StringResource
  get() = CommonMainString0.scr_collection_sssr

internal val Res.string.scr_collection_statistics: StringResource
  get() = CommonMainString0.scr_collection_statistics

internal val Res.string.scr_collection_title: StringResource
  get() = CommonMainString0.scr_collection_title

internal val Res.string.scr_collection_tsar: StringResource
  get() = CommonMainString0.scr_collection_tsar

/**
 * The scr_expeditions getters use two separate regions of the file, one near 12739 and one near
 * 25308.
 */
internal val Res.string.scr_expeditions_auth: StringResource
  get() = CommonMainString0.scr_expeditions_auth

internal val Res.string.scr_expeditions_create: StringResource
  get() = CommonMainString0.scr_expeditions_create

internal val Res.string.scr_expeditions_editor_add_find: StringResource
  get() = CommonMainString0.scr_expeditions_editor_add_find

internal val Res.string.scr_expeditions_editor_add_photo: StringResource
  get() = CommonMainString0.scr_expeditions_editor_add_photo

internal val Res.string.scr_expeditions_editor_date: StringResource
  get() = CommonMainString0.scr_expeditions_editor_date

internal val Res.string.scr_expeditions_editor_delete_error: StringResource
  get() = CommonMainString0.scr_expeditions_editor_delete_error

internal val Res.string.scr_expeditions_editor_delete_success: StringResource
  get() = CommonMainString0.scr_expeditions_editor_delete_success

/**
 * The editor description keys are read the same way as the rest, even though their bytes lie past
 * the fr_coin entries.
 */
internal val Res.string.scr_expeditions_editor_description: StringResource
  get() = CommonMainString0.scr_expeditions_editor_description

internal val Res.string.scr_expeditions_editor_description_hint: StringResource
  get() = CommonMainString0.scr_expeditions_editor_description_hint

/**
 * Annotated with the opt-in marker itself rather than with OptIn, so this builder joins the
 * internal resource API and every caller must opt in too. The file-level OptIn does not cover
 * callers in other files.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_access_title(): StringResource = StringResource(
  id = "string:scr_auth_restore_access_title", 
  key = "scr_auth_restore_access_title",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    10215, 97),
  ),
)

/**
 * 10215 + 97 + 1 = 10313. The named arguments pass id, key and items in the same positions as the
 * earlier positional calls, so this changes only readability.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_activation_header(): StringResource = StringResource(
  id = "string:scr_auth_restore_activation_header", 
  key = "scr_auth_restore_activation_header",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    10313, 134),
  ),
)

/**
 * 10313 + 134 + 1 = 10448, spanning 10448..10512.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_activation_title(): StringResource = StringResource(
  id = "string:scr_auth_restore_activation_title", 
  key = "scr_auth_restore_activation_title",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    10448, 65),
  ),
)

/**
 * 10448 + 65 + 1 = 10514, spanning 10514..10593.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_btn(): StringResource = StringResource(
  id = "string:scr_auth_restore_btn", 
  key = "scr_auth_restore_btn",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    10514, 80),
  ),
)

/**
 * 10514 + 80 + 1 = 10595; 110 bytes at 10595..10704.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_error(): StringResource = StringResource(
  id = "string:scr_auth_restore_error", 
  key = "scr_auth_restore_error",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    10595, 110),
  ),
)

/**
 * 10595 + 110 + 1 = 10706, spanning 10706..10837.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_password_header(): StringResource = StringResource(
  id = "string:scr_auth_restore_password_header", 
  key = "scr_auth_restore_password_header",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    10706, 132),
  ),
)

/**
 * 10706 + 132 + 1 = 10839, spanning 10839..10887.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_password_message(): StringResource = StringResource(
  id = "string:scr_auth_restore_password_message", 
  key = "scr_auth_restore_password_message",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    10839, 49),
  ),
)

/**
 * 10839 + 49 + 1 = 10889, spanning 10889..11001.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_password_reset_error(): StringResource = StringResource(
  id = "string:scr_auth_restore_password_reset_error", 
  key = "scr_auth_restore_password_reset_error",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    10889, 113),
  ),
)

/**
 * 10889 + 113 + 1 = 11003, spanning 11003..11109.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_password_reset_success(): StringResource = StringResource(
  id = "string:scr_auth_restore_password_reset_success", 
  key = "scr_auth_restore_password_reset_success",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11003, 107),
  ),
)

/**
 * 11003 + 107 + 1 = 11111, spanning 11111..11193.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_password_title(): StringResource = StringResource(
  id = "string:scr_auth_restore_password_title", 
  key = "scr_auth_restore_password_title",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11111, 83),
  ),
)

/**
 * 11111 + 83 + 1 = 11195, spanning 11195..11282. Like every builder carrying the marker, it
 * requires opt-in from its callers.
 */
@InternalResourceApi
internal fun init_scr_auth_restore_success(): StringResource = StringResource(
  id = "string:scr_auth_restore_success", 
  key = "scr_auth_restore_success",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11195, 88),
  ),
)

/**
 * Declared before its _success and _title siblings, yet stored last of the three: 11458 + 42 + 1 =
 * 11501, spanning 11501..11564.
 */
@InternalResourceApi
internal fun init_scr_auth_sign_in(): StringResource = StringResource(
  id = "string:scr_auth_sign_in", 
  key = "scr_auth_sign_in",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11501, 64),
  ),
)

/**
 * 11361..11456, ahead of both sign_in_title and sign_in in the file.
 */
@InternalResourceApi
internal fun init_scr_auth_sign_in_success(): StringResource = StringResource(
  id = "string:scr_auth_sign_in_success", 
  key = "scr_auth_sign_in_success",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11361, 96),
  ),
)

/**
 * 11361 + 96 + 1 = 11458, spanning 11458..11499.
 */
@InternalResourceApi
internal fun init_scr_auth_sign_in_title(): StringResource = StringResource(
  id = "string:scr_auth_sign_in_title", 
  key = "scr_auth_sign_in_title",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11458, 42),
  ),
)

/**
 * Same pattern as sign_in: 11671 + 62 + 1 = 11734, placing it after its _success and _title
 * entries.
 */
@InternalResourceApi
internal fun init_scr_auth_sign_up(): StringResource = StringResource(
  id = "string:scr_auth_sign_up", 
  key = "scr_auth_sign_up",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11734, 72),
  ),
)

/**
 * Follows sign_in: 11501 + 64 + 1 = 11566, spanning 11566..11669.
 */
@InternalResourceApi
internal fun init_scr_auth_sign_up_success(): StringResource = StringResource(
  id = "string:scr_auth_sign_up_success", 
  key = "scr_auth_sign_up_success",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11566, 104),
  ),
)

/**
 * 11566 + 104 + 1 = 11671, spanning 11671..11732.
 */
@InternalResourceApi
internal fun init_scr_auth_sign_up_title(): StringResource = StringResource(
  id = "string:scr_auth_sign_up_title", 
  key = "scr_auth_sign_up_title",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11671, 62),
  ),
)

/**
 * 11734 + 72 + 1 = 11807. From here the offsets return to key order.
 */
@InternalResourceApi
internal fun init_scr_collection_catalog(): StringResource = StringResource(
  id = "string:scr_collection_catalog", 
  key = "scr_collection_catalog",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11807, 66),
  ),
)

/**
 * 11807 + 66 + 1 = 11874, spanning 11874..11924.
 */
@InternalResourceApi
internal fun init_scr_collection_cost(): StringResource = StringResource(
  id = "string:scr_collection_cost", 
  key = "scr_collection_cost",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11874, 51),
  ),
)

/**
 * 11874 + 51 + 1 = 11926, spanning 11926..11997.
 */
@InternalResourceApi
internal fun init_scr_collection_count(): StringResource = StringResource(
  id = "string:scr_collection_count", 
  key = "scr_collection_count",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11926, 72),
  ),
)

/**
 * At 432 bytes, spanning 11999..12430, this is by far the largest entry in the file; it starts at
 * 11926 + 72 + 1.
 */
@InternalResourceApi
internal fun init_scr_collection_empty(): StringResource = StringResource(
  id = "string:scr_collection_empty", 
  key = "scr_collection_empty",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    11999, 432),
  ),
)

/**
 * 11999 + 432 + 1 = 12432, spanning 12432..12510.
 */
@InternalResourceApi
internal fun init_scr_collection_sssr(): StringResource = StringResource(
  id = "string:scr_collection_sssr", 
  key = "scr_collection_sssr",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    12432, 79),
  ),
)

/**
 * 12432 + 79 + 1 = 12512, spanning 12512..12588.
 */
@InternalResourceApi
internal fun init_scr_collection_statistics(): StringResource = StringResource(
  id = "string:scr_collection_statistics", 
  key = "scr_collection_statistics",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    12512, 77),
  ),
)

/**
 * 12512 + 77 + 1 = 12590, spanning 12590..12653.
 */
@InternalResourceApi
internal fun init_scr_collection_title(): StringResource = StringResource(
  id = "string:scr_collection_title", 
  key = "scr_collection_title",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    12590, 64),
  ),
)

/**
 * 12590 + 64 + 1 = 12655, spanning 12655..12737.
 */
@InternalResourceApi
internal fun init_scr_collection_tsar(): StringResource = StringResource(
  id = "string:scr_collection_tsar", 
  key = "scr_collection_tsar",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    12655, 83),
  ),
)

/**
 * 12655 + 83 + 1 = 12739, spanning 12739..12798.
 */
@InternalResourceApi
internal fun init_scr_expeditions_auth(): StringResource = StringResource(
  id = "string:scr_expeditions_auth", 
  key = "scr_expeditions_auth",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    12739, 60),
  ),
)

/**
 * 12739 + 60 + 1 = 12800, spanning 12800..12849.
 */
@InternalResourceApi
internal fun init_scr_expeditions_create(): StringResource = StringResource(
  id = "string:scr_expeditions_create", 
  key = "scr_expeditions_create",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    12800, 50),
  ),
)

/**
 * 12800 + 50 + 1 = 12851, spanning 12851..12933.
 */
@InternalResourceApi
internal fun init_scr_expeditions_editor_add_find(): StringResource = StringResource(
  id = "string:scr_expeditions_editor_add_find", 
  key = "scr_expeditions_editor_add_find",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    12851, 83),
  ),
)

/**
 * 12851 + 83 + 1 = 12935, spanning 12935..13010.
 */
@InternalResourceApi
internal fun init_scr_expeditions_editor_add_photo(): StringResource = StringResource(
  id = "string:scr_expeditions_editor_add_photo", 
  key = "scr_expeditions_editor_add_photo",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    12935, 76),
  ),
)

/**
 * 12935 + 76 + 1 = 13012, spanning 13012..13058.
 */
@InternalResourceApi
internal fun init_scr_expeditions_editor_date(): StringResource = StringResource(
  id = "string:scr_expeditions_editor_date", 
  key = "scr_expeditions_editor_date",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    13012, 47),
  ),
)

/**
 * 13012 + 47 + 1 = 13060; 139 bytes covering 13060..13198.
 */
@InternalResourceApi
internal fun init_scr_expeditions_editor_delete_error(): StringResource = StringResource(
  id = "string:scr_expeditions_editor_delete_error", 
  key = "scr_expeditions_editor_delete_error",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    13060, 139),
  ),
)

/**
 * 13060 + 139 + 1 = 13200, and the entry ends at 13312.
 */
@InternalResourceApi
internal fun init_scr_expeditions_editor_delete_success(): StringResource = StringResource(
  id = "string:scr_expeditions_editor_delete_success", 
  key = "scr_expeditions_editor_delete_success",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    13200, 113),
  ),
)

/**
 * Offset 25308 does not continue from 13313. This key's bytes follow fr_coin_diameter instead
 * (25271 + 36 + 1 = 25308).
 */
@InternalResourceApi
internal fun init_scr_expeditions_editor_description(): StringResource = StringResource(
  id = "string:scr_expeditions_editor_description", 
  key = "scr_expeditions_editor_description",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    25308, 58),
  ),
)

/**
 * 25308 + 58 + 1 = 25367, spanning 25367..25445.
 */
@InternalResourceApi
internal fun init_scr_expeditions_editor_description_hint(): StringResource = StringResource(
  id = "string:scr_expeditions_editor_description_hint", 
  key = "scr_expeditions_editor_description_hint",
  items = setOf(
    ResourceItem(setOf(), 
    "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
    25367, 79),
  ),
)

/**
 * Each accessor only forwards to the object, so callers write Res.string.name and never see
 * CommonMainString0. Reading an accessor is what triggers the lazy build behind it. Keys run in
 * alphabetical order here and in the init functions below, and the file offsets rise in that same
 * order.
 */
internal val Res.string.scr_location_selection_title: StringResource
  get() = CommonMainString0.scr_location_selection_title

/**
 * Like the earlier run, these getters come before their builders, which spread each ResourceItem
 * argument over separate lines; the layout has no effect on the values.
 */
internal val Res.string.scr_main_menu_coins: StringResource
  get() = CommonMainString0.scr_main_menu_coins

internal val Res.string.scr_main_menu_collection: StringResource
  get() = CommonMainString0.scr_main_menu_collection

internal val Res.string.scr_main_menu_expeditions: StringResource
  get() = CommonMainString0.scr_main_menu_expeditions

/**
 * Forwarding getter; the menu entries it belongs to are stored contiguously from 16019 on.
 */
internal val Res.string.scr_main_menu_maps_nearby: StringResource
  get() = CommonMainString0.scr_main_menu_maps_nearby

internal val Res.string.scr_main_menu_markers: StringResource
  get() = CommonMainString0.scr_main_menu_markers

/**
 * The left- and right-map labels are separate keys with adjacent byte ranges, 93 and 94 bytes
 * long.
 */
internal val Res.string.scr_main_menu_select_left_map: StringResource
  get() = CommonMainString0.scr_main_menu_select_left_map

internal val Res.string.scr_main_menu_select_right_map: StringResource
  get() = CommonMainString0.scr_main_menu_select_right_map

internal val Res.string.scr_main_menu_settings: StringResource
  get() = CommonMainString0.scr_main_menu_settings

internal val Res.string.scr_main_menu_shop: StringResource
  get() = CommonMainString0.scr_main_menu_shop

internal val Res.string.scr_main_menu_show_markers: StringResource
  get() = CommonMainString0.scr_main_menu_show_markers

/**
 * The scr_main_nav keys follow the menu keys directly in the file, starting at 16696.
 */
internal val Res.string.scr_main_nav_coins: StringResource
  get() = CommonMainString0.scr_main_nav_coins

internal val Res.string.scr_main_nav_gps: StringResource
  get() = CommonMainString0.scr_main_nav_gps

internal val Res.string.scr_main_nav_menu: StringResource
  get() = CommonMainString0.scr_main_nav_menu

internal val Res.string.scr_main_nav_search: StringResource
  get() = CommonMainString0.scr_main_nav_search

/**
 * The overlay keys go_to, move, off and select_map keep key order in their offsets.
 */
internal val Res.string.scr_main_overlay_go_to: StringResource
  get() = CommonMainString0.scr_main_overlay_go_to

internal val Res.string.scr_main_overlay_move: StringResource
  get() = CommonMainString0.scr_main_overlay_move

internal val Res.string.scr_main_overlay_off: StringResource
  get() = CommonMainString0.scr_main_overlay_off

internal val Res.string.scr_main_overlay_select_map: StringResource
  get() = CommonMainString0.scr_main_overlay_select_map

internal val Res.string.scr_main_search_hint: StringResource
  get() = CommonMainString0.scr_main_search_hint

/**
 * The scr_map getters point into the contiguous range 17125..17565.
 */
internal val Res.string.scr_map_available: StringResource
  get() = CommonMainString0.scr_map_available

internal val Res.string.scr_map_delete: StringResource
  get() = CommonMainString0.scr_map_delete

internal val Res.string.scr_map_description: StringResource
  get() = CommonMainString0.scr_map_description

internal val Res.string.scr_map_downloading: StringResource
  get() = CommonMainString0.scr_map_downloading

internal val Res.string.scr_map_not_available: StringResource
  get() = CommonMainString0.scr_map_not_available

internal val Res.string.scr_map_open: StringResource
  get() = CommonMainString0.scr_map_open

internal val Res.string.scr_map_regions: StringResource
  get() = CommonMainString0.scr_map_regions

internal val Res.string.scr_map_screenshots: StringResource
  get() = CommonMainString0.scr_map_screenshots

internal val Res.string.scr_map_title: StringResource
  get() = CommonMainString0.scr_map_title

/**
 * The scr_maps_all keys empty, error, loading and title run back to back from 17567.
 */
internal val Res.string.scr_maps_all_empty: StringResource
  get() = CommonMainString0.scr_maps_all_empty

internal val Res.string.scr_maps_all_error: StringResource
  get() = CommonMainString0.scr_maps_all_error

internal val Res.string.scr_maps_all_loading: StringResource
  get() = CommonMainString0.scr_maps_all_loading

internal val Res.string.scr_maps_all_title: StringResource
  get() = CommonMainString0.scr_maps_all_title

internal val Res.string.scr_maps_downloads_empty: StringResource
  get() = CommonMainString0.scr_maps_downloads_empty

/**
 * Offset 15934 starts this block; the entry spans 15934..16017, and scr_main_menu_coins follows at
 * 16019.
 */
internal fun init_scr_location_selection_title(): StringResource = StringResource(
  id = "string:scr_location_selection_title", 
  key = "scr_location_selection_title",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      15934, 
      84
    ),
  )
)

/**
 * 15934 + 84 + 1 = 16019, spanning 16019..16081.
 */
internal fun init_scr_main_menu_coins(): StringResource = StringResource(
  id = "string:scr_main_menu_coins", 
  key = "scr_main_menu_coins",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16019, 
      63
    ),
  )
)

/**
 * 16019 + 63 + 1 = 16083, spanning 16083..16150.
 */
internal fun init_scr_main_menu_collection(): StringResource = StringResource(
  id = "string:scr_main_menu_collection", 
  key = "scr_main_menu_collection",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16083, 
      68
    ),
  )
)

/**
 * 16083 + 68 + 1 = 16152, spanning 16152..16212.
 */
internal fun init_scr_main_menu_expeditions(): StringResource = StringResource(
  id = "string:scr_main_menu_expeditions", 
  key = "scr_main_menu_expeditions",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16152, 
      61
    ),
  )
)

/**
 * Same 61-byte size as expeditions; 16152 + 61 + 1 = 16214, spanning 16214..16274.
 */
internal fun init_scr_main_menu_maps_nearby(): StringResource = StringResource(
  id = "string:scr_main_menu_maps_nearby", 
  key = "scr_main_menu_maps_nearby",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16214, 
      61
    ),
  )
)

/**
 * 16214 + 61 + 1 = 16276, spanning 16276..16324.
 */
internal fun init_scr_main_menu_markers(): StringResource = StringResource(
  id = "string:scr_main_menu_markers", 
  key = "scr_main_menu_markers",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16276, 
      49
    ),
  )
)

/**
 * 16276 + 49 + 1 = 16326, spanning 16326..16418.
 */
internal fun init_scr_main_menu_select_left_map(): StringResource = StringResource(
  id = "string:scr_main_menu_select_left_map", 
  key = "scr_main_menu_select_left_map",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16326, 
      93
    ),
  )
)

/**
 * 16326 + 93 + 1 = 16420, one byte longer than the left-map label at 94 bytes.
 */
internal fun init_scr_main_menu_select_right_map(): StringResource = StringResource(
  id = "string:scr_main_menu_select_right_map", 
  key = "scr_main_menu_select_right_map",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16420, 
      94
    ),
  )
)

/**
 * 16420 + 94 + 1 = 16515, spanning 16515..16568.
 */
internal fun init_scr_main_menu_settings(): StringResource = StringResource(
  id = "string:scr_main_menu_settings", 
  key = "scr_main_menu_settings",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16515, 
      54
    ),
  )
)

/**
 * 16515 + 54 + 1 = 16570, spanning 16570..16615.
 */
internal fun init_scr_main_menu_shop(): StringResource = StringResource(
  id = "string:scr_main_menu_shop", 
  key = "scr_main_menu_shop",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16570, 
      46
    ),
  )
)

/**
 * 16570 + 46 + 1 = 16617, spanning 16617..16694.
 */
internal fun init_scr_main_menu_show_markers(): StringResource = StringResource(
  id = "string:scr_main_menu_show_markers", 
  key = "scr_main_menu_show_markers",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16617, 
      78
    ),
  )
)

/**
 * 16617 + 78 + 1 = 16696, the first of the scr_main_nav entries.
 */
internal fun init_scr_main_nav_coins(): StringResource = StringResource(
  id = "string:scr_main_nav_coins", 
  key = "scr_main_nav_coins",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16696, 
      42
    ),
  )
)

/**
 * 16696 + 42 + 1 = 16739; at 28 bytes this is among the shortest entries in the file.
 */
internal fun init_scr_main_nav_gps(): StringResource = StringResource(
  id = "string:scr_main_nav_gps", 
  key = "scr_main_nav_gps",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16739, 
      28
    ),
  )
)

/**
 * 16739 + 28 + 1 = 16768, spanning 16768..16804.
 */
internal fun init_scr_main_nav_menu(): StringResource = StringResource(
  id = "string:scr_main_nav_menu", 
  key = "scr_main_nav_menu",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16768, 
      37
    ),
  )
)

/**
 * 16768 + 37 + 1 = 16806, spanning 16806..16848.
 */
internal fun init_scr_main_nav_search(): StringResource = StringResource(
  id = "string:scr_main_nav_search", 
  key = "scr_main_nav_search",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16806, 
      43
    ),
  )
)

/**
 * 16806 + 43 + 1 = 16850, spanning 16850..16903.
 */
internal fun init_scr_main_overlay_go_to(): StringResource = StringResource(
  id = "string:scr_main_overlay_go_to", 
  key = "scr_main_overlay_go_to",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16850, 
      54
    ),
  )
)

/**
 * 16850 + 54 + 1 = 16905, spanning 16905..16953.
 */
internal fun init_scr_main_overlay_move(): StringResource = StringResource(
  id = "string:scr_main_overlay_move", 
  key = "scr_main_overlay_move",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16905, 
      49
    ),
  )
)

/**
 * 16905 + 49 + 1 = 16955, spanning 16955..17006.
 */
internal fun init_scr_main_overlay_off(): StringResource = StringResource(
  id = "string:scr_main_overlay_off", 
  key = "scr_main_overlay_off",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      16955, 
      52
    ),
  )
)

/**
 * 16955 + 52 + 1 = 17008, spanning 17008..17078.
 */
internal fun init_scr_main_overlay_select_map(): StringResource = StringResource(
  id = "string:scr_main_overlay_select_map", 
  key = "scr_main_overlay_select_map",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17008, 
      71
    ),
  )
)

/**
 * 17008 + 71 + 1 = 17080, spanning 17080..17123.
 */
internal fun init_scr_main_search_hint(): StringResource = StringResource(
  id = "string:scr_main_search_hint", 
  key = "scr_main_search_hint",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17080, 
      44
    ),
  )
)

/**
 * 17080 + 44 + 1 = 17125, spanning 17125..17169.
 */
internal fun init_scr_map_available(): StringResource = StringResource(
  id = "string:scr_map_available", 
  key = "scr_map_available",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17125, 
      45
    ),
  )
)

/**
 * 17125 + 45 + 1 = 17171, spanning 17171..17212.
 */
internal fun init_scr_map_delete(): StringResource = StringResource(
  id = "string:scr_map_delete", 
  key = "scr_map_delete",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17171, 
      42
    ),
  )
)

/**
 * 17171 + 42 + 1 = 17214, spanning 17214..17264.
 */
internal fun init_scr_map_description(): StringResource = StringResource(
  id = "string:scr_map_description", 
  key = "scr_map_description",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17214, 
      51
    ),
  )
)

/**
 * Same 51-byte size as description; 17214 + 51 + 1 = 17266, spanning 17266..17316.
 */
internal fun init_scr_map_downloading(): StringResource = StringResource(
  id = "string:scr_map_downloading", 
  key = "scr_map_downloading",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17266, 
      51
    ),
  )
)

/**
 * 17266 + 51 + 1 = 17318, spanning 17318..17390.
 */
internal fun init_scr_map_not_available(): StringResource = StringResource(
  id = "string:scr_map_not_available", 
  key = "scr_map_not_available",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17318, 
      73
    ),
  )
)

/**
 * 17318 + 73 + 1 = 17392, spanning 17392..17431.
 */
internal fun init_scr_map_open(): StringResource = StringResource(
  id = "string:scr_map_open", 
  key = "scr_map_open",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17392, 
      40
    ),
  )
)

/**
 * 17392 + 40 + 1 = 17433, spanning 17433..17475.
 */
internal fun init_scr_map_regions(): StringResource = StringResource(
  id = "string:scr_map_regions", 
  key = "scr_map_regions",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17433, 
      43
    ),
  )
)

/**
 * 17433 + 43 + 1 = 17477, spanning 17477..17527.
 */
internal fun init_scr_map_screenshots(): StringResource = StringResource(
  id = "string:scr_map_screenshots", 
  key = "scr_map_screenshots",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17477, 
      51
    ),
  )
)

/**
 * 17477 + 51 + 1 = 17529, spanning 17529..17565.
 */
internal fun init_scr_map_title(): StringResource = StringResource(
  id = "string:scr_map_title", 
  key = "scr_map_title",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17529, 
      37
    ),
  )
)

/**
 * 17529 + 37 + 1 = 17567; 114 bytes covering 17567..17680.
 */
internal fun init_scr_maps_all_empty(): StringResource = StringResource(
  id = "string:scr_maps_all_empty", 
  key = "scr_maps_all_empty",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17567, 
      114
    ),
  )
)

/**
 * 17567 + 114 + 1 = 17682; 166 bytes covering 17682..17847.
 */
internal fun init_scr_maps_all_error(): StringResource = StringResource(
  id = "string:scr_maps_all_error", 
  key = "scr_maps_all_error",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17682, 
      166
    ),
  )
)

/**
 * 17682 + 166 + 1 = 17849, spanning 17849..17932.
 */
internal fun init_scr_maps_all_loading(): StringResource = StringResource(
  id = "string:scr_maps_all_loading", 
  key = "scr_maps_all_loading",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17849, 
      84
    ),
  )
)

/**
 * 17849 + 84 + 1 = 17934, spanning 17934..17975.
 */
internal fun init_scr_maps_all_title(): StringResource = StringResource(
  id = "string:scr_maps_all_title", 
  key = "scr_maps_all_title",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17934, 
      42
    ),
  )
)

/**
 * 17934 + 42 + 1 = 17977; 132 bytes covering 17977..18108.
 */
internal fun init_scr_maps_downloads_empty(): StringResource = StringResource(
  id = "string:scr_maps_downloads_empty", 
  key = "scr_maps_downloads_empty",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      17977, 
      132
    ),
  )
)

/**
 * From here on each getter sits directly above its builder instead of in a separate run.
 */
internal val Res.string.scr_maps_downloads_title: StringResource
  get() = CommonMainString0.scr_maps_downloads_title

/**
 * The StringResource call is qualified with its package; it names the same class as the import, so
 * only the spelling of the constructor changes. 17977 + 132 + 1 = 18110.
 */
internal fun init_scr_maps_downloads_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_downloads_title",
  key = "scr_maps_downloads_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18110, 76)),
)

/**
 * Forwarding getter for the empty state of the free maps list.
 */
internal val Res.string.scr_maps_free_empty: StringResource
  get() = CommonMainString0.scr_maps_free_empty

/**
 * 18110 + 76 + 1 = 18187; 115 bytes covering 18187..18301.
 */
internal fun init_scr_maps_free_empty(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_free_empty",
  key = "scr_maps_free_empty",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18187, 115)),
)

/**
 * The free-maps error text is one byte longer than scr_maps_all_error's 166.
 */
internal val Res.string.scr_maps_free_error: StringResource
  get() = CommonMainString0.scr_maps_free_error

/**
 * 18187 + 115 + 1 = 18303; 167 bytes covering 18303..18469.
 */
internal fun init_scr_maps_free_error(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_free_error",
  key = "scr_maps_free_error",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18303, 167)),
)

/**
 * The scr_maps_free block keeps the same empty, error, loading, title order as scr_maps_all.
 */
internal val Res.string.scr_maps_free_loading: StringResource
  get() = CommonMainString0.scr_maps_free_loading

/**
 * 18303 + 167 + 1 = 18471, spanning 18471..18555.
 */
internal fun init_scr_maps_free_loading(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_free_loading",
  key = "scr_maps_free_loading",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18471, 85)),
)

/**
 * Title of the free maps list, last of its block.
 */
internal val Res.string.scr_maps_free_title: StringResource
  get() = CommonMainString0.scr_maps_free_title

/**
 * 18471 + 85 + 1 = 18557, spanning 18557..18627.
 */
internal fun init_scr_maps_free_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_free_title",
  key = "scr_maps_free_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18557, 71)),
)

/**
 * The scr_maps_menu keys all, downloads, free and nearby are stored contiguously.
 */
internal val Res.string.scr_maps_menu_all: StringResource
  get() = CommonMainString0.scr_maps_menu_all

/**
 * 18557 + 71 + 1 = 18629, spanning 18629..18673.
 */
internal fun init_scr_maps_menu_all(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_menu_all",
  key = "scr_maps_menu_all",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18629, 45)),
)

/**
 * Forwarding getter; its builder's offset continues directly from menu_all.
 */
internal val Res.string.scr_maps_menu_downloads: StringResource
  get() = CommonMainString0.scr_maps_menu_downloads

/**
 * 18629 + 45 + 1 = 18675, spanning 18675..18729.
 */
internal fun init_scr_maps_menu_downloads(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_menu_downloads",
  key = "scr_maps_menu_downloads",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18675, 55)),
)

/**
 * The menu label for free maps, stored between downloads and nearby.
 */
internal val Res.string.scr_maps_menu_free: StringResource
  get() = CommonMainString0.scr_maps_menu_free

/**
 * 18675 + 55 + 1 = 18731, spanning 18731..18784.
 */
internal fun init_scr_maps_menu_free(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_menu_free",
  key = "scr_maps_menu_free",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18731, 54)),
)

/**
 * Last of the scr_maps_menu keys.
 */
internal val Res.string.scr_maps_menu_nearby: StringResource
  get() = CommonMainString0.scr_maps_menu_nearby

/**
 * 18731 + 54 + 1 = 18786, spanning 18786..18829.
 */
internal fun init_scr_maps_menu_nearby(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_menu_nearby",
  key = "scr_maps_menu_nearby",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18786, 44)),
)

/**
 * The scr_maps_nearby block has two error keys, one for location and one for maps.
 */
internal val Res.string.scr_maps_nearby_empty: StringResource
  get() = CommonMainString0.scr_maps_nearby_empty

/**
 * 18786 + 44 + 1 = 18831, spanning 18831..18927.
 */
internal fun init_scr_maps_nearby_empty(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_nearby_empty",
  key = "scr_maps_nearby_empty",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18831, 97)),
)

/**
 * The location error gets its own key, separate from the maps error below.
 */
internal val Res.string.scr_maps_nearby_error_location: StringResource
  get() = CommonMainString0.scr_maps_nearby_error_location

/**
 * 18831 + 97 + 1 = 18929, spanning 18929..19066.
 */
internal fun init_scr_maps_nearby_error_location(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_nearby_error_location",
  key = "scr_maps_nearby_error_location",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18929, 138)),
)

/**
 * Forwarding getter for the longest of the scr_maps error strings.
 */
internal val Res.string.scr_maps_nearby_error_maps: StringResource
  get() = CommonMainString0.scr_maps_nearby_error_maps

/**
 * 18929 + 138 + 1 = 19068; at 174 bytes, 19068..19241, this is the longest of the scr_maps errors.
 */
internal fun init_scr_maps_nearby_error_maps(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_nearby_error_maps",
  key = "scr_maps_nearby_error_maps",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19068, 174)),
)

/**
 * Loading text for the nearby list, stored after both error entries.
 */
internal val Res.string.scr_maps_nearby_loading: StringResource
  get() = CommonMainString0.scr_maps_nearby_loading

/**
 * 19068 + 174 + 1 = 19243, spanning 19243..19329.
 */
internal fun init_scr_maps_nearby_loading(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_nearby_loading",
  key = "scr_maps_nearby_loading",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19243, 87)),
)

/**
 * Title of the nearby maps list; the scr_marker keys follow it in the file.
 */
internal val Res.string.scr_maps_nearby_title: StringResource
  get() = CommonMainString0.scr_maps_nearby_title

/**
 * 19243 + 87 + 1 = 19331, spanning 19331..19387.
 */
internal fun init_scr_maps_nearby_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_nearby_title",
  key = "scr_maps_nearby_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19331, 57)),
)

/**
 * The scr_marker keys run from 19389 to 20352 in key order.
 */
internal val Res.string.scr_marker_comment_header: StringResource
  get() = CommonMainString0.scr_marker_comment_header

/**
 * 19331 + 57 + 1 = 19389, spanning 19389..19441.
 */
internal fun init_scr_marker_comment_header(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_comment_header",
  key = "scr_marker_comment_header",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19389, 53)),
)

/**
 * Hint for the marker comment field, stored right after its header.
 */
internal val Res.string.scr_marker_comment_hint: StringResource
  get() = CommonMainString0.scr_marker_comment_hint

/**
 * 19389 + 53 + 1 = 19443, spanning 19443..19513.
 */
internal fun init_scr_marker_comment_hint(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_comment_hint",
  key = "scr_marker_comment_hint",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19443, 71)),
)

/**
 * Error and success texts for marker deletion are separate keys stored back to back.
 */
internal val Res.string.scr_marker_delete_error: StringResource
  get() = CommonMainString0.scr_marker_delete_error

/**
 * 19443 + 71 + 1 = 19515, spanning 19515..19609.
 */
internal fun init_scr_marker_delete_error(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_delete_error",
  key = "scr_marker_delete_error",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19515, 95)),
)

/**
 * Forwarding getter; the success text is six bytes shorter than the error text.
 */
internal val Res.string.scr_marker_delete_success: StringResource
  get() = CommonMainString0.scr_marker_delete_success

/**
 * 19515 + 95 + 1 = 19611, spanning 19611..19699.
 */
internal fun init_scr_marker_delete_success(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_delete_success",
  key = "scr_marker_delete_success",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19611, 89)),
)

/**
 * Header for the marker location section.
 */
internal val Res.string.scr_marker_location_header: StringResource
  get() = CommonMainString0.scr_marker_location_header

/**
 * 19611 + 89 + 1 = 19701, spanning 19701..19762.
 */
internal fun init_scr_marker_location_header(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_location_header",
  key = "scr_marker_location_header",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19701, 62)),
)

/**
 * Forwarding getter for the marker mark header.
 */
internal val Res.string.scr_marker_mark_header: StringResource
  get() = CommonMainString0.scr_marker_mark_header

/**
 * 19701 + 62 + 1 = 19764, spanning 19764..19809.
 */
internal fun init_scr_marker_mark_header(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_mark_header",
  key = "scr_marker_mark_header",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19764, 46)),
)

/**
 * The name_ keys def, err, header and hint keep key order in the file.
 */
internal val Res.string.scr_marker_name_def: StringResource
  get() = CommonMainString0.scr_marker_name_def

/**
 * 19764 + 46 + 1 = 19811, spanning 19811..19869.
 */
internal fun init_scr_marker_name_def(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_name_def",
  key = "scr_marker_name_def",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19811, 59)),
)

/**
 * The name error is the longest of the name_ entries.
 */
internal val Res.string.scr_marker_name_err: StringResource
  get() = CommonMainString0.scr_marker_name_err

/**
 * 19811 + 59 + 1 = 19871; 123 bytes covering 19871..19993.
 */
internal fun init_scr_marker_name_err(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_name_err",
  key = "scr_marker_name_err",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19871, 123)),
)

/**
 * Forwarding getter for the name field header.
 */
internal val Res.string.scr_marker_name_header: StringResource
  get() = CommonMainString0.scr_marker_name_header

/**
 * 19871 + 123 + 1 = 19995, spanning 19995..20048.
 */
internal fun init_scr_marker_name_header(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_name_header",
  key = "scr_marker_name_header",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19995, 54)),
)

/**
 * Hint for the marker name field, last of the name_ keys.
 */
internal val Res.string.scr_marker_name_hint: StringResource
  get() = CommonMainString0.scr_marker_name_hint

/**
 * 19995 + 54 + 1 = 20050, spanning 20050..20121.
 */
internal fun init_scr_marker_name_hint(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_name_hint",
  key = "scr_marker_name_hint",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20050, 72)),
)

/**
 * Save error and success follow the same error-then-success order as the delete texts.
 */
internal val Res.string.scr_marker_save_error: StringResource
  get() = CommonMainString0.scr_marker_save_error

/**
 * 20050 + 72 + 1 = 20123, spanning 20123..20219.
 */
internal fun init_scr_marker_save_error(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_save_error",
  key = "scr_marker_save_error",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20123, 97)),
)

/**
 * Forwarding getter for the marker save confirmation.
 */
internal val Res.string.scr_marker_save_success: StringResource
  get() = CommonMainString0.scr_marker_save_success

/**
 * 20123 + 97 + 1 = 20221, spanning 20221..20311.
 */
internal fun init_scr_marker_save_success(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_save_success",
  key = "scr_marker_save_success",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20221, 91)),
)

/**
 * Single-marker title; the plural scr_markers keys follow it.
 */
internal val Res.string.scr_marker_title: StringResource
  get() = CommonMainString0.scr_marker_title

/**
 * 20221 + 91 + 1 = 20313, spanning 20313..20352.
 */
internal fun init_scr_marker_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_title",
  key = "scr_marker_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20313, 40)),
)

/**
 * The scr_markers keys empty_message, empty_title and title are stored contiguously.
 */
internal val Res.string.scr_markers_empty_message: StringResource
  get() = CommonMainString0.scr_markers_empty_message

/**
 * 20313 + 40 + 1 = 20354; 121 bytes covering 20354..20474.
 */
internal fun init_scr_markers_empty_message(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_markers_empty_message",
  key = "scr_markers_empty_message",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20354, 121)),
)

/**
 * Forwarding getter for the empty-list title.
 */
internal val Res.string.scr_markers_empty_title: StringResource
  get() = CommonMainString0.scr_markers_empty_title

/**
 * 20354 + 121 + 1 = 20476, spanning 20476..20546.
 */
internal fun init_scr_markers_empty_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_markers_empty_title",
  key = "scr_markers_empty_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20476, 71)),
)

/**
 * Title of the markers list.
 */
internal val Res.string.scr_markers_title: StringResource
  get() = CommonMainString0.scr_markers_title

/**
 * 20476 + 71 + 1 = 20548, spanning 20548..20592.
 */
internal fun init_scr_markers_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_markers_title",
  key = "scr_markers_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20548, 45)),
)

/**
 * Payment screen title; the scr_settings keys follow it directly in the file.
 */
internal val Res.string.scr_payment_title: StringResource
  get() = CommonMainString0.scr_payment_title

/**
 * 20548 + 45 + 1 = 20594, spanning 20594..20634. The next range, at 20636, is scr_settings_auth,
 * not the profile subscription title declared below.
 */
internal fun init_scr_payment_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_payment_title",
  key = "scr_payment_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20594, 41)),
)

/**
 * Declared between the payment and settings keys, but its bytes lie far beyond both.
 */
internal val Res.string.scr_profile_subscription_title: StringResource
  get() = CommonMainString0.scr_profile_subscription_title

/**
 * 25677 stands apart from its neighbours in the 20594..22975 range and lies beyond
 * scr_expeditions_editor_description_hint, which ends at 25445.
 */
internal fun init_scr_profile_subscription_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_profile_subscription_title",
  key = "scr_profile_subscription_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      25677, 54)),
)

/**
 * Forwarding getter; the settings block runs from 20636 to 22173.
 */
internal val Res.string.scr_settings_auth: StringResource
  get() = CommonMainString0.scr_settings_auth

/**
 * 20594 + 41 + 1 = 20636, spanning 20636..20700.
 */
internal fun init_scr_settings_auth(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_settings_auth",
  key = "scr_settings_auth",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20636, 65)),
)

/**
 * The autosub label takes 88 bytes, more than most settings labels.
 */
internal val Res.string.scr_settings_autosub: StringResource
  get() = CommonMainString0.scr_settings_autosub

/**
 * 20636 + 65 + 1 = 20702, spanning 20702..20789.
 */
internal fun init_scr_settings_autosub(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_settings_autosub",
  key = "scr_settings_autosub",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20702, 88)),
)

/**
 * From here the builders use OptIn rather than the marker annotation.
 */
internal val Res.string.scr_settings_chat: StringResource
  get() = CommonMainString0.scr_settings_chat

/**
 * OptIn, unlike the InternalResourceApi marker on earlier builders, does not pass the opt-in
 * requirement on to callers, so calling this function needs no opt-in. 20702 + 88 + 1 = 20791.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_chat(): StringResource = StringResource(
  id = "string:scr_settings_chat", 
  key = "scr_settings_chat",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 20791, 69),
  )
)

/**
 * Forwarding getter for the documents entry in settings.
 */
internal val Res.string.scr_settings_docs: StringResource
  get() = CommonMainString0.scr_settings_docs

/**
 * 20791 + 69 + 1 = 20861, spanning 20861..20909.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_docs(): StringResource = StringResource(
  id = "string:scr_settings_docs", 
  key = "scr_settings_docs",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 20861, 49),
  )
)

/**
 * The settings email label is a separate key from act_profile_email, with its own byte range.
 */
internal val Res.string.scr_settings_email: StringResource
  get() = CommonMainString0.scr_settings_email

/**
 * 20861 + 49 + 1 = 20911, spanning 20911..20944.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_email(): StringResource = StringResource(
  id = "string:scr_settings_email", 
  key = "scr_settings_email",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 20911, 34),
  )
)

/**
 * Feedback entry; its bytes follow the email label directly.
 */
internal val Res.string.scr_settings_feedback: StringResource
  get() = CommonMainString0.scr_settings_feedback

/**
 * 20911 + 34 + 1 = 20946, spanning 20946..21010.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_feedback(): StringResource = StringResource(
  id = "string:scr_settings_feedback", 
  key = "scr_settings_feedback",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 20946, 65),
  )
)

/**
 * Forwarding getter for the privacy entry.
 */
internal val Res.string.scr_settings_privacy: StringResource
  get() = CommonMainString0.scr_settings_privacy

/**
 * 20946 + 65 + 1 = 21012; 100 bytes covering 21012..21111.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_privacy(): StringResource = StringResource(
  id = "string:scr_settings_privacy", 
  key = "scr_settings_privacy",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21012, 100),
  )
)

/**
 * The settings profile label, separate from the act_profile screen keys.
 */
internal val Res.string.scr_settings_profile: StringResource
  get() = CommonMainString0.scr_settings_profile

/**
 * 21012 + 100 + 1 = 21113, spanning 21113..21160.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_profile(): StringResource = StringResource(
  id = "string:scr_settings_profile", 
  key = "scr_settings_profile",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21113, 48),
  )
)

/**
 * Restore-purchases entry; the two restored_ result texts follow it in the file.
 */
internal val Res.string.scr_settings_restore_purchases: StringResource
  get() = CommonMainString0.scr_settings_restore_purchases

/**
 * 21113 + 48 + 1 = 21162, spanning 21162..21251.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_restore_purchases(): StringResource = StringResource(
  id = "string:scr_settings_restore_purchases", 
  key = "scr_settings_restore_purchases",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21162, 90),
  )
)

/**
 * Declared before restored_error, but stored after it in the file.
 */
internal val Res.string.scr_settings_restored: StringResource
  get() = CommonMainString0.scr_settings_restored

/**
 * 21253 + 111 + 1 = 21365, spanning 21365..21461.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_restored(): StringResource = StringResource(
  id = "string:scr_settings_restored", 
  key = "scr_settings_restored",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21365, 97),
  )
)

/**
 * The error text sits ahead of the success text here, the reverse of declaration order.
 */
internal val Res.string.scr_settings_restored_error: StringResource
  get() = CommonMainString0.scr_settings_restored_error

/**
 * 21162 + 90 + 1 = 21253, spanning 21253..21363.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_restored_error(): StringResource = StringResource(
  id = "string:scr_settings_restored_error", 
  key = "scr_settings_restored_error",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21253, 111),
  )
)

/**
 * Forwarding getter for the settings entry inside settings.
 */
internal val Res.string.scr_settings_settings: StringResource
  get() = CommonMainString0.scr_settings_settings

/**
 * 21365 + 97 + 1 = 21463, spanning 21463..21515.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_settings(): StringResource = StringResource(
  id = "string:scr_settings_settings", 
  key = "scr_settings_settings",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21463, 53),
  )
)

/**
 * The share entry is one of the longer settings labels at 110 bytes.
 */
internal val Res.string.scr_settings_share: StringResource
  get() = CommonMainString0.scr_settings_share

/**
 * 21463 + 53 + 1 = 21517, spanning 21517..21626.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_share(): StringResource = StringResource(
  id = "string:scr_settings_share", 
  key = "scr_settings_share",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21517, 110),
  )
)

/**
 * Forwarding getter for the site entry.
 */
internal val Res.string.scr_settings_site: StringResource
  get() = CommonMainString0.scr_settings_site

/**
 * 21517 + 110 + 1 = 21628, spanning 21628..21696.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_site(): StringResource = StringResource(
  id = "string:scr_settings_site", 
  key = "scr_settings_site",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21628, 69),
  )
)

/**
 * Support entry, stored right after the site entry.
 */
internal val Res.string.scr_settings_support: StringResource
  get() = CommonMainString0.scr_settings_support

/**
 * 21628 + 69 + 1 = 21698, spanning 21698..21781.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_support(): StringResource = StringResource(
  id = "string:scr_settings_support", 
  key = "scr_settings_support",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21698, 84),
  )
)

/**
 * Forwarding getter for the terms entry.
 */
internal val Res.string.scr_settings_terms: StringResource
  get() = CommonMainString0.scr_settings_terms

/**
 * 21698 + 84 + 1 = 21783, spanning 21783..21864.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_terms(): StringResource = StringResource(
  id = "string:scr_settings_terms", 
  key = "scr_settings_terms",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21783, 82),
  )
)

/**
 * Title of the settings screen.
 */
internal val Res.string.scr_settings_title: StringResource
  get() = CommonMainString0.scr_settings_title

/**
 * 21783 + 82 + 1 = 21866, spanning 21866..21915.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_title(): StringResource = StringResource(
  id = "string:scr_settings_title", 
  key = "scr_settings_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21866, 50),
  )
)

/**
 * The wake lock label takes 94 bytes.
 */
internal val Res.string.scr_settings_wake_lock: StringResource
  get() = CommonMainString0.scr_settings_wake_lock

/**
 * 21866 + 50 + 1 = 21917, spanning 21917..22010.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_wake_lock(): StringResource = StringResource(
  id = "string:scr_settings_wake_lock", 
  key = "scr_settings_wake_lock",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21917, 94),
  )
)

/**
 * Declared before wikimapia_key, but its bytes come after it in the file.
 */
internal val Res.string.scr_settings_wikimapia: StringResource
  get() = CommonMainString0.scr_settings_wikimapia

/**
 * Stored after wikimapia_key: 22012 + 58 + 1 = 22071, spanning 22071..22112.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_wikimapia(): StringResource = StringResource(
  id = "string:scr_settings_wikimapia", 
  key = "scr_settings_wikimapia",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22071, 42),
  )
)

/**
 * Its bytes precede scr_settings_wikimapia's although it is declared after it.
 */
internal val Res.string.scr_settings_wikimapia_key: StringResource
  get() = CommonMainString0.scr_settings_wikimapia_key

/**
 * 21917 + 94 + 1 = 22012, placing it ahead of scr_settings_wikimapia in the file.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_wikimapia_key(): StringResource = StringResource(
  id = "string:scr_settings_wikimapia_key", 
  key = "scr_settings_wikimapia_key",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22012, 58),
  )
)

/**
 * Last of the settings keys; the splash keys follow.
 */
internal val Res.string.scr_settings_youtube: StringResource
  get() = CommonMainString0.scr_settings_youtube

/**
 * 22071 + 42 + 1 = 22114, spanning 22114..22173.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_settings_youtube(): StringResource = StringResource(
  id = "string:scr_settings_youtube", 
  key = "scr_settings_youtube",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22114, 60),
  )
)

/**
 * Splash message and title follow the settings block in the file.
 */
internal val Res.string.scr_splash_message: StringResource
  get() = CommonMainString0.scr_splash_message

/**
 * 22114 + 60 + 1 = 22175; 166 bytes covering 22175..22340.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_splash_message(): StringResource = StringResource(
  id = "string:scr_splash_message", 
  key = "scr_splash_message",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22175, 166),
  )
)

/**
 * Forwarding getter for the splash title.
 */
internal val Res.string.scr_splash_title: StringResource
  get() = CommonMainString0.scr_splash_title

/**
 * 22175 + 166 + 1 = 22342, spanning 22342..22401.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_splash_title(): StringResource = StringResource(
  id = "string:scr_splash_title", 
  key = "scr_splash_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22342, 60),
  )
)

/**
 * The scr_subs keys start here and run to 23434.
 */
internal val Res.string.scr_subs_best_price: StringResource
  get() = CommonMainString0.scr_subs_best_price

/**
 * 22342 + 60 + 1 = 22403, spanning 22403..22457.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_best_price(): StringResource = StringResource(
  id = "string:scr_subs_best_price", 
  key = "scr_subs_best_price",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22403, 55),
  )
)

/**
 * The numbered feature keys are three independent resources, stored in numeric order.
 */
internal val Res.string.scr_subs_feature_1: StringResource
  get() = CommonMainString0.scr_subs_feature_1

/**
 * 22403 + 55 + 1 = 22459, spanning 22459..22548.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_feature_1(): StringResource = StringResource(
  id = "string:scr_subs_feature_1", 
  key = "scr_subs_feature_1",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22459, 90),
  )
)

/**
 * Forwarding getter for the second feature text.
 */
internal val Res.string.scr_subs_feature_2: StringResource
  get() = CommonMainString0.scr_subs_feature_2

/**
 * 22459 + 90 + 1 = 22550, spanning 22550..22631.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_feature_2(): StringResource = StringResource(
  id = "string:scr_subs_feature_2", 
  key = "scr_subs_feature_2",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22550, 82),
  )
)

/**
 * The third feature text is the longest of the three at 106 bytes.
 */
internal val Res.string.scr_subs_feature_3: StringResource
  get() = CommonMainString0.scr_subs_feature_3

/**
 * 22550 + 82 + 1 = 22633, spanning 22633..22738.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_feature_3(): StringResource = StringResource(
  id = "string:scr_subs_feature_3", 
  key = "scr_subs_feature_3",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22633, 106),
  )
)

/**
 * Heading for the feature list, stored after the three features.
 */
internal val Res.string.scr_subs_features_title: StringResource
  get() = CommonMainString0.scr_subs_features_title

/**
 * 22633 + 106 + 1 = 22740, spanning 22740..22834.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_features_title(): StringResource = StringResource(
  id = "string:scr_subs_features_title", 
  key = "scr_subs_features_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22740, 95),
  )
)

/**
 * A 23-byte entry, tied with the shortest strings in the file after error.
 */
internal val Res.string.scr_subs_id: StringResource
  get() = CommonMainString0.scr_subs_id

/**
 * 22740 + 95 + 1 = 22836, spanning 22836..22858.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_id(): StringResource = StringResource(
  id = "string:scr_subs_id", 
  key = "scr_subs_id",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22836, 23),
  )
)

/**
 * Text shown for the no-subscription case.
 */
internal val Res.string.scr_subs_no_subs: StringResource
  get() = CommonMainString0.scr_subs_no_subs

/**
 * 22836 + 23 + 1 = 22860, spanning 22860..22939.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_no_subs(): StringResource = StringResource(
  id = "string:scr_subs_no_subs", 
  key = "scr_subs_no_subs",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22860, 80),
  )
)

/**
 * Forwarding getter for the subscription price label.
 */
internal val Res.string.scr_subs_price: StringResource
  get() = CommonMainString0.scr_subs_price

/**
 * 22860 + 80 + 1 = 22941, spanning 22941..22974.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_price(): StringResource = StringResource(
  id = "string:scr_subs_price", 
  key = "scr_subs_price",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22941, 34),
  )
)

/**
 * Header of the products section, stored before its message.
 */
internal val Res.string.scr_subs_products_header: StringResource
  get() = CommonMainString0.scr_subs_products_header

/**
 * 22941 + 34 + 1 = 22976, spanning 22976..23063.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_products_header(): StringResource = StringResource(
  id = "string:scr_subs_products_header", 
  key = "scr_subs_products_header",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22976, 88),
  )
)

/**
 * The products message is one of the longest entries in the file at 185 bytes.
 */
internal val Res.string.scr_subs_products_message: StringResource
  get() = CommonMainString0.scr_subs_products_message

/**
 * 22976 + 88 + 1 = 23065; 185 bytes covering 23065..23249.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_products_message(): StringResource = StringResource(
  id = "string:scr_subs_products_message", 
  key = "scr_subs_products_message",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23065, 185),
  )
)

/**
 * Declared before subscribed_header, but stored after it.
 */
internal val Res.string.scr_subs_subscribe: StringResource
  get() = CommonMainString0.scr_subs_subscribe

/**
 * Stored after subscribed_header: 23251 + 78 + 1 = 23330, spanning 23330..23387.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_subscribe(): StringResource = StringResource(
  id = "string:scr_subs_subscribe", 
  key = "scr_subs_subscribe",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23330, 58),
  )
)

/**
 * Its bytes come ahead of scr_subs_subscribe's even though it is declared later.
 */
internal val Res.string.scr_subs_subscribed_header: StringResource
  get() = CommonMainString0.scr_subs_subscribed_header

/**
 * 23065 + 185 + 1 = 23251, ahead of scr_subs_subscribe in the file.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_subscribed_header(): StringResource = StringResource(
  id = "string:scr_subs_subscribed_header", 
  key = "scr_subs_subscribed_header",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23251, 78),
  )
)

/**
 * Title of the subscription screen.
 */
internal val Res.string.scr_subs_title: StringResource
  get() = CommonMainString0.scr_subs_title

/**
 * 23330 + 58 + 1 = 23389, spanning 23389..23434.
 */
@OptIn(InternalResourceApi::class)
internal fun init_scr_subs_title(): StringResource = StringResource(
  id = "string:scr_subs_title", 
  key = "scr_subs_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23389, 46),
  )
)

/**
 * A bare title key, read the same way as the prefixed ones.
 */
internal val Res.string.title: StringResource
  get() = CommonMainString0.title

/**
 * 23389 + 46 + 1 = 23436, spanning 23436..23464. di_alert_unsaved_title's offset 23466 picks up
 * right after it.
 */
@OptIn(InternalResourceApi::class)
internal fun init_title(): StringResource = StringResource(
  id = "string:title", 
  key = "title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23436, 29),
  )
)
