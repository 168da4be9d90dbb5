package fentadex.composeapp.generated.resources

import kotlin.collections.setOf
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resource accessors and their initialisers for the scr_expeditions_* keys.
// Each accessor reads its value from CommonMainString0; each initialiser builds the
// StringResource with its single resource item.

val Res.string.scr_expeditions_editor_error_empty_expeditions: StringResource
  get() = CommonMainString0.scr_expeditions_editor_error_empty_expeditions

/**
 * Each ResourceItem names a byte range in strings.commonMain.cvr: offset 13314, length 130, so
 * bytes 13314 through 13443. The next item starts at 13445, so one byte separates neighbouring
 * values throughout this set. Offsets and lengths must match the file's actual layout, since
 * nothing here checks them.
 */
private fun init_scr_expeditions_editor_error_empty_expeditions(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_error_empty_expeditions",
  key = "scr_expeditions_editor_error_empty_expeditions",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13314, 130),
  )
)

val Res.string.scr_expeditions_editor_error_empty_place: StringResource
  get() = CommonMainString0.scr_expeditions_editor_error_empty_place

/**
 * Lengths vary widely across this set (48 to 193 bytes), so an offset cannot be derived from a
 * fixed stride. This range covers bytes 13445 through 13560.
 */
private fun init_scr_expeditions_editor_error_empty_place(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_error_empty_place",
  key = "scr_expeditions_editor_error_empty_place",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13445, 116),
  )
)

val Res.string.scr_expeditions_editor_find_hint: StringResource
  get() = CommonMainString0.scr_expeditions_editor_find_hint

private fun init_scr_expeditions_editor_find_hint(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_find_hint",
  key = "scr_expeditions_editor_find_hint",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13562, 84),
  )
)

val Res.string.scr_expeditions_editor_items: StringResource
  get() = CommonMainString0.scr_expeditions_editor_items

private fun init_scr_expeditions_editor_items(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_items",
  key = "scr_expeditions_editor_items",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13647, 56),
  )
)

val Res.string.scr_expeditions_editor_mark: StringResource
  get() = CommonMainString0.scr_expeditions_editor_mark

private fun init_scr_expeditions_editor_mark(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_mark",
  key = "scr_expeditions_editor_mark",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13785, 51),
  )
)

val Res.string.scr_expeditions_editor_mark_hint: StringResource
  get() = CommonMainString0.scr_expeditions_editor_mark_hint

/**
 * mark_hint sits before mark in the file: 13704 + 80 ends at 13783, and mark starts at 13785. Byte
 * order does not follow the order of accessors here, so work out a neighbour's range from the
 * offsets, not from listing position.
 */
private fun init_scr_expeditions_editor_mark_hint(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_mark_hint",
  key = "scr_expeditions_editor_mark_hint",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13704, 80),
  )
)

val Res.string.scr_expeditions_editor_no_photo: StringResource
  get() = CommonMainString0.scr_expeditions_editor_no_photo

private fun init_scr_expeditions_editor_no_photo(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_no_photo",
  key = "scr_expeditions_editor_no_photo",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13837, 59),
  )
)

val Res.string.scr_expeditions_editor_note: StringResource
  get() = CommonMainString0.scr_expeditions_editor_note

private fun init_scr_expeditions_editor_note(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_note",
  key = "scr_expeditions_editor_note",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13978, 55),
  )
)

val Res.string.scr_expeditions_editor_note_hint: StringResource
  get() = CommonMainString0.scr_expeditions_editor_note_hint

/**
 * Like mark_hint, note_hint comes first in the file: 13897 + 80 ends at 13976, and note starts at
 * 13978.
 */
private fun init_scr_expeditions_editor_note_hint(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_note_hint",
  key = "scr_expeditions_editor_note_hint",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13897, 80),
  )
)

val Res.string.scr_expeditions_editor_photo: StringResource
  get() = CommonMainString0.scr_expeditions_editor_photo

private fun init_scr_expeditions_editor_photo(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_photo",
  key = "scr_expeditions_editor_photo",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14034, 48),
  )
)

val Res.string.scr_expeditions_editor_place: StringResource
  get() = CommonMainString0.scr_expeditions_editor_place

private fun init_scr_expeditions_editor_place(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_place",
  key = "scr_expeditions_editor_place",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14161, 52),
  )
)

val Res.string.scr_expeditions_editor_place_hint: StringResource
  get() = CommonMainString0.scr_expeditions_editor_place_hint

/**
 * place_hint also precedes place: 14083 + 77 ends at 14159, and place starts at 14161.
 */
private fun init_scr_expeditions_editor_place_hint(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_place_hint",
  key = "scr_expeditions_editor_place_hint",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14083, 77),
  )
)

val Res.string.scr_expeditions_editor_save_error: StringResource
  get() = CommonMainString0.scr_expeditions_editor_save_error

private fun init_scr_expeditions_editor_save_error(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_save_error",
  key = "scr_expeditions_editor_save_error",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14214, 145),
  )
)

val Res.string.scr_expeditions_editor_save_success: StringResource
  get() = CommonMainString0.scr_expeditions_editor_save_success

private fun init_scr_expeditions_editor_save_success(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_save_success",
  key = "scr_expeditions_editor_save_success",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14360, 119),
  )
)

val Res.string.scr_expeditions_editor_title_create: StringResource
  get() = CommonMainString0.scr_expeditions_editor_title_create

private fun init_scr_expeditions_editor_title_create(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_title_create",
  key = "scr_expeditions_editor_title_create",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14480, 63),
  )
)

val Res.string.scr_expeditions_editor_title_edit: StringResource
  get() = CommonMainString0.scr_expeditions_editor_title_edit

private fun init_scr_expeditions_editor_title_edit(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_title_edit",
  key = "scr_expeditions_editor_title_edit",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14544, 77),
  )
)

val Res.string.scr_expeditions_empty: StringResource
  get() = CommonMainString0.scr_expeditions_empty

/**
 * This init_ takes the one-line form of the same pattern. The range runs from 14622 for 125 bytes,
 * ending at 14746.
 */
private fun init_scr_expeditions_empty(): StringResource = StringResource(
  id = "string:scr_expeditions_empty",
  key = "scr_expeditions_empty",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14622, 125),
  )
)

val Res.string.scr_expeditions_error_loading: StringResource
  get() = CommonMainString0.scr_expeditions_error_loading

private fun init_scr_expeditions_error_loading(): StringResource = StringResource(
  id = "string:scr_expeditions_error_loading",
  key = "scr_expeditions_error_loading",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14748, 133),
  )
)

val Res.string.scr_expeditions_need_auth_message: StringResource
  get() = CommonMainString0.scr_expeditions_need_auth_message

/**
 * At 193 bytes, this is the longest value in this set: bytes 14882 through 15074.
 */
private fun init_scr_expeditions_need_auth_message(): StringResource =
    StringResource(
  id = "string:scr_expeditions_need_auth_message",
  key = "scr_expeditions_need_auth_message",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14882, 193),
  )
)

val Res.string.scr_expeditions_need_auth_title: StringResource
  get() = CommonMainString0.scr_expeditions_need_auth_title

private fun init_scr_expeditions_need_auth_title(): StringResource =
    StringResource(
  id = "string:scr_expeditions_need_auth_title",
  key = "scr_expeditions_need_auth_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15076, 107),
  )
)

val Res.string.scr_expeditions_need_subs_message: StringResource
  get() = CommonMainString0.scr_expeditions_need_subs_message

private fun init_scr_expeditions_need_subs_message(): StringResource =
    StringResource(
  id = "string:scr_expeditions_need_subs_message",
  key = "scr_expeditions_need_subs_message",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15184, 189),
  )
)

val Res.string.scr_expeditions_need_subs_title: StringResource
  get() = CommonMainString0.scr_expeditions_need_subs_title

private fun init_scr_expeditions_need_subs_title(): StringResource =
    StringResource(
  id = "string:scr_expeditions_need_subs_title",
  key = "scr_expeditions_need_subs_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15374, 91),
  )
)

val Res.string.scr_expeditions_title: StringResource
  get() = CommonMainString0.scr_expeditions_title

private fun init_scr_expeditions_title(): StringResource = StringResource(
  id = "string:scr_expeditions_title",
  key = "scr_expeditions_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15466, 65),
  )
)

val Res.string.scr_expeditions_to_subs: StringResource
  get() = CommonMainString0.scr_expeditions_to_subs

private fun init_scr_expeditions_to_subs(): StringResource = StringResource(
  id = "string:scr_expeditions_to_subs",
  key = "scr_expeditions_to_subs",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15532, 59),
  )
)

val Res.string.scr_expeditions_viewer_expeditions: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_expeditions

private fun init_scr_expeditions_viewer_expeditions(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_expeditions",
  key = "scr_expeditions_viewer_expeditions",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15592, 62),
  )
)

val Res.string.scr_expeditions_viewer_location: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_location

private fun init_scr_expeditions_viewer_location(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_location",
  key = "scr_expeditions_viewer_location",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15655, 55),
  )
)

val Res.string.scr_expeditions_viewer_note: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_note

private fun init_scr_expeditions_viewer_note(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_note",
  key = "scr_expeditions_viewer_note",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15711, 55),
  )
)

val Res.string.scr_expeditions_viewer_photo: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_photo

private fun init_scr_expeditions_viewer_photo(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_photo",
  key = "scr_expeditions_viewer_photo",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15767, 48),
  )
)

val Res.string.scr_expeditions_viewer_place: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_place

private fun init_scr_expeditions_viewer_place(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_place",
  key = "scr_expeditions_viewer_place",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15816, 52),
  )
)

val Res.string.scr_expeditions_viewer_title: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_title

private fun init_scr_expeditions_viewer_title(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_title",
  key = "scr_expeditions_viewer_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15869, 64),
  )
)

/**
 * This is the last accessor in the set, and its key falls outside the scr_expeditions_* group
 * named in the header comment.
 */
val Res.string.scr_location_selection_title: StringResource
  get() = CommonMainString0.scr_location_selection_title
