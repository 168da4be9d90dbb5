package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * For every entry in this file, the property name, the key and the part of the id after "string:"
 * are identical. A rename has to change all three together.
 */
internal val Res.string.scr_maps_downloads_title: StringResource
  get() = CommonMainString0.scr_maps_downloads_title

/**
 * Each record is a byte range in the shared .cvr file. Offset 18110 with length 76 covers bytes
 * 18110 through 18185, and the next record starts at 18187, so exactly one byte lies between
 * neighbours. Changing a length without moving every later offset by the same amount makes reads
 * run into, or stop short of, the next string.
 */
private fun init_scr_maps_downloads_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_downloads_title",
  key = "scr_maps_downloads_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18110, 76)),
)

/**
 * Like every accessor here, this getter reads the value held by CommonMainString0. It never calls
 * the matching init_ function itself.
 */
internal val Res.string.scr_maps_free_empty: StringResource
  get() = CommonMainString0.scr_maps_free_empty

/**
 * This record follows the same layout: 18110 + 76 + 1 = 18187, and 18187 + 115 + 1 = 18303, which
 * is where scr_maps_free_error begins. Every pair of neighbours in this file keeps that one-byte
 * gap.
 */
private fun init_scr_maps_free_empty(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_free_empty",
  key = "scr_maps_free_empty",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18187, 115)),
)

internal val Res.string.scr_maps_free_error: StringResource
  get() = CommonMainString0.scr_maps_free_error

/**
 * The qualifier set is empty, so this item is the default variant and applies whatever the locale
 * or theme. Because items is a set, a resource can carry further variants, but each resource here
 * has exactly one.
 */
private fun init_scr_maps_free_error(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_free_error",
  key = "scr_maps_free_error",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18303, 167)),
)

internal val Res.string.scr_maps_free_loading: StringResource
  get() = CommonMainString0.scr_maps_free_loading

private fun init_scr_maps_free_loading(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_free_loading",
  key = "scr_maps_free_loading",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18471, 85)),
)

internal val Res.string.scr_maps_free_title: StringResource
  get() = CommonMainString0.scr_maps_free_title

/**
 * Offsets rise in the same order as the keys, from 18110 for scr_maps_downloads_title to 20702 for
 * scr_settings_autosub. The file therefore holds these records sorted by key. A new key belongs at
 * its sorted place, and every record after it has to shift.
 */
private fun init_scr_maps_free_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_free_title",
  key = "scr_maps_free_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18557, 71)),
)

internal val Res.string.scr_maps_menu_all: StringResource
  get() = CommonMainString0.scr_maps_menu_all

private fun init_scr_maps_menu_all(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_menu_all",
  key = "scr_maps_menu_all",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18629, 45)),
)

internal val Res.string.scr_maps_menu_downloads: StringResource
  get() = CommonMainString0.scr_maps_menu_downloads

private fun init_scr_maps_menu_downloads(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_menu_downloads",
  key = "scr_maps_menu_downloads",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18675, 55)),
)

internal val Res.string.scr_maps_menu_free: StringResource
  get() = CommonMainString0.scr_maps_menu_free

private fun init_scr_maps_menu_free(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_menu_free",
  key = "scr_maps_menu_free",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18731, 54)),
)

internal val Res.string.scr_maps_menu_nearby: StringResource
  get() = CommonMainString0.scr_maps_menu_nearby

private fun init_scr_maps_menu_nearby(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_menu_nearby",
  key = "scr_maps_menu_nearby",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18786, 44)),
)

internal val Res.string.scr_maps_nearby_empty: StringResource
  get() = CommonMainString0.scr_maps_nearby_empty

private fun init_scr_maps_nearby_empty(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_nearby_empty",
  key = "scr_maps_nearby_empty",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18831, 97)),
)

internal val Res.string.scr_maps_nearby_error_location: StringResource
  get() = CommonMainString0.scr_maps_nearby_error_location

private fun init_scr_maps_nearby_error_location(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_nearby_error_location",
  key = "scr_maps_nearby_error_location",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      18929, 138)),
)

internal val Res.string.scr_maps_nearby_error_maps: StringResource
  get() = CommonMainString0.scr_maps_nearby_error_maps

/**
 * At 174 bytes this is the longest record here. It spans 19068 to 19241, and
 * scr_maps_nearby_loading starts at 19243. The length is a byte count in the file, so it is the
 * value to check when a string seems cut off.
 */
private fun init_scr_maps_nearby_error_maps(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_nearby_error_maps",
  key = "scr_maps_nearby_error_maps",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19068, 174)),
)

internal val Res.string.scr_maps_nearby_loading: StringResource
  get() = CommonMainString0.scr_maps_nearby_loading

private fun init_scr_maps_nearby_loading(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_nearby_loading",
  key = "scr_maps_nearby_loading",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19243, 87)),
)

internal val Res.string.scr_maps_nearby_title: StringResource
  get() = CommonMainString0.scr_maps_nearby_title

/**
 * Every record in this file points at the same commonMain .cvr path. Two resources differ only in
 * their offset and length, so a wrong pair silently returns another key's text instead of failing.
 */
private fun init_scr_maps_nearby_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_maps_nearby_title",
  key = "scr_maps_nearby_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19331, 57)),
)

internal val Res.string.scr_marker_comment_header: StringResource
  get() = CommonMainString0.scr_marker_comment_header

private fun init_scr_marker_comment_header(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_comment_header",
  key = "scr_marker_comment_header",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19389, 53)),
)

internal val Res.string.scr_marker_comment_hint: StringResource
  get() = CommonMainString0.scr_marker_comment_hint

private fun init_scr_marker_comment_hint(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_comment_hint",
  key = "scr_marker_comment_hint",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19443, 71)),
)

internal val Res.string.scr_marker_delete_error: StringResource
  get() = CommonMainString0.scr_marker_delete_error

private fun init_scr_marker_delete_error(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_delete_error",
  key = "scr_marker_delete_error",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19515, 95)),
)

internal val Res.string.scr_marker_delete_success: StringResource
  get() = CommonMainString0.scr_marker_delete_success

private fun init_scr_marker_delete_success(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_delete_success",
  key = "scr_marker_delete_success",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19611, 89)),
)

internal val Res.string.scr_marker_location_header: StringResource
  get() = CommonMainString0.scr_marker_location_header

private fun init_scr_marker_location_header(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_location_header",
  key = "scr_marker_location_header",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19701, 62)),
)

internal val Res.string.scr_marker_mark_header: StringResource
  get() = CommonMainString0.scr_marker_mark_header

private fun init_scr_marker_mark_header(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_mark_header",
  key = "scr_marker_mark_header",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19764, 46)),
)

internal val Res.string.scr_marker_name_def: StringResource
  get() = CommonMainString0.scr_marker_name_def

private fun init_scr_marker_name_def(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_name_def",
  key = "scr_marker_name_def",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19811, 59)),
)

internal val Res.string.scr_marker_name_err: StringResource
  get() = CommonMainString0.scr_marker_name_err

private fun init_scr_marker_name_err(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_name_err",
  key = "scr_marker_name_err",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19871, 123)),
)

internal val Res.string.scr_marker_name_header: StringResource
  get() = CommonMainString0.scr_marker_name_header

private fun init_scr_marker_name_header(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_name_header",
  key = "scr_marker_name_header",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      19995, 54)),
)

internal val Res.string.scr_marker_name_hint: StringResource
  get() = CommonMainString0.scr_marker_name_hint

private fun init_scr_marker_name_hint(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_name_hint",
  key = "scr_marker_name_hint",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20050, 72)),
)

internal val Res.string.scr_marker_save_error: StringResource
  get() = CommonMainString0.scr_marker_save_error

private fun init_scr_marker_save_error(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_save_error",
  key = "scr_marker_save_error",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20123, 97)),
)

internal val Res.string.scr_marker_save_success: StringResource
  get() = CommonMainString0.scr_marker_save_success

private fun init_scr_marker_save_success(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_save_success",
  key = "scr_marker_save_success",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20221, 91)),
)

internal val Res.string.scr_marker_title: StringResource
  get() = CommonMainString0.scr_marker_title

private fun init_scr_marker_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_marker_title",
  key = "scr_marker_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20313, 40)),
)

internal val Res.string.scr_markers_empty_message: StringResource
  get() = CommonMainString0.scr_markers_empty_message

/**
 * Records differ widely in size, from 40 bytes for scr_marker_title to 121 here. No fixed stride
 * can be assumed when recomputing offsets; each one is the previous offset plus the previous
 * length plus one.
 */
private fun init_scr_markers_empty_message(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_markers_empty_message",
  key = "scr_markers_empty_message",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20354, 121)),
)

internal val Res.string.scr_markers_empty_title: StringResource
  get() = CommonMainString0.scr_markers_empty_title

private fun init_scr_markers_empty_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_markers_empty_title",
  key = "scr_markers_empty_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20476, 71)),
)

internal val Res.string.scr_markers_title: StringResource
  get() = CommonMainString0.scr_markers_title

private fun init_scr_markers_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_markers_title",
  key = "scr_markers_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20548, 45)),
)

internal val Res.string.scr_payment_title: StringResource
  get() = CommonMainString0.scr_payment_title

private fun init_scr_payment_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_payment_title",
  key = "scr_payment_title",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20594, 41)),
)

internal val Res.string.scr_settings_auth: StringResource
  get() = CommonMainString0.scr_settings_auth

private fun init_scr_settings_auth(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_settings_auth",
  key = "scr_settings_auth",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20636, 65)),
)

internal val Res.string.scr_settings_autosub: StringResource
  get() = CommonMainString0.scr_settings_autosub

/**
 * Offset 20702 plus length 88 ends at 20789, so the record after this one is expected at 20790
 * under the same one-byte spacing.
 */
private fun init_scr_settings_autosub(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:scr_settings_autosub",
  key = "scr_settings_autosub",
  items = setOf(ResourceItem(setOf(),
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr",
      20702, 88)),
)

/**
 * This accessor follows the same pattern as the others and resolves through CommonMainString0 by
 * the matching key.
 */
internal val Res.string.scr_settings_chat: StringResource
  get() = CommonMainString0.scr_settings_chat
