package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resource accessors. Each accessor reads from CommonMainString0, and each init_ function
// builds the StringResource that describes one key, including its item metadata.

public val Res.string.scr_auth_restore_access_title: StringResource
  get() = CommonMainString0.scr_auth_restore_access_title

public val Res.string.scr_auth_restore_activation_header: StringResource
  get() = CommonMainString0.scr_auth_restore_activation_header

public val Res.string.scr_auth_restore_activation_title: StringResource
  get() = CommonMainString0.scr_auth_restore_activation_title

public val Res.string.scr_auth_restore_btn: StringResource
  get() = CommonMainString0.scr_auth_restore_btn

public val Res.string.scr_auth_restore_error: StringResource
  get() = CommonMainString0.scr_auth_restore_error

public val Res.string.scr_auth_restore_password_header: StringResource
  get() = CommonMainString0.scr_auth_restore_password_header

public val Res.string.scr_auth_restore_password_message: StringResource
  get() = CommonMainString0.scr_auth_restore_password_message

public val Res.string.scr_auth_restore_password_reset_error: StringResource
  get() = CommonMainString0.scr_auth_restore_password_reset_error

public val Res.string.scr_auth_restore_password_reset_success: StringResource
  get() = CommonMainString0.scr_auth_restore_password_reset_success

public val Res.string.scr_auth_restore_password_title: StringResource
  get() = CommonMainString0.scr_auth_restore_password_title

public val Res.string.scr_auth_restore_success: StringResource
  get() = CommonMainString0.scr_auth_restore_success

public val Res.string.scr_auth_sign_in: StringResource
  get() = CommonMainString0.scr_auth_sign_in

public val Res.string.scr_auth_sign_in_success: StringResource
  get() = CommonMainString0.scr_auth_sign_in_success

public val Res.string.scr_auth_sign_in_title: StringResource
  get() = CommonMainString0.scr_auth_sign_in_title

public val Res.string.scr_auth_sign_up: StringResource
  get() = CommonMainString0.scr_auth_sign_up

public val Res.string.scr_auth_sign_up_success: StringResource
  get() = CommonMainString0.scr_auth_sign_up_success

public val Res.string.scr_auth_sign_up_title: StringResource
  get() = CommonMainString0.scr_auth_sign_up_title

public val Res.string.scr_collection_catalog: StringResource
  get() = CommonMainString0.scr_collection_catalog

public val Res.string.scr_collection_cost: StringResource
  get() = CommonMainString0.scr_collection_cost

public val Res.string.scr_collection_count: StringResource
  get() = CommonMainString0.scr_collection_count

public val Res.string.scr_collection_empty: StringResource
  get() = CommonMainString0.scr_collection_empty

public val Res.string.scr_collection_sssr: StringResource
  get() = CommonMainString0.scr_collection_sssr

public val Res.string.scr_collection_statistics: StringResource
  get() = CommonMainString0.scr_collection_statistics

public val Res.string.scr_collection_title: StringResource
  get() = CommonMainString0.scr_collection_title

public val Res.string.scr_collection_tsar: StringResource
  get() = CommonMainString0.scr_collection_tsar

public val Res.string.scr_expeditions_auth: StringResource
  get() = CommonMainString0.scr_expeditions_auth

public val Res.string.scr_expeditions_create: StringResource
  get() = CommonMainString0.scr_expeditions_create

public val Res.string.scr_expeditions_editor_add_find: StringResource
  get() = CommonMainString0.scr_expeditions_editor_add_find

public val Res.string.scr_expeditions_editor_add_photo: StringResource
  get() = CommonMainString0.scr_expeditions_editor_add_photo

public val Res.string.scr_expeditions_editor_date: StringResource
  get() = CommonMainString0.scr_expeditions_editor_date

public val Res.string.scr_expeditions_editor_delete_error: StringResource
  get() = CommonMainString0.scr_expeditions_editor_delete_error

public val Res.string.scr_expeditions_editor_delete_success: StringResource
  get() = CommonMainString0.scr_expeditions_editor_delete_success

/**
 * Every caller must opt in to InternalResourceApi. The last two numbers are a byte offset and a
 * byte length in the .cvr file. This entry covers bytes 10215 through 10311 (10215 + 97 = 10312),
 * and the next key starts at 10313, so one byte lies between consecutive entries. A change to one
 * entry's length shifts every later offset, so these numbers must stay in step with the file.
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
 * An empty qualifier set means this item carries no locale or other qualifier. Since it is the
 * only item in the set, it is the single variant this key has: 134 bytes starting at 10313.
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
 * In every function here, id repeats key with a "string:" prefix. Keep id, key and the function
 * name in step when renaming a key.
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
 * The password title sits at 11111, after both reset entries (10889 and 11003). The header (10706)
 * and the message (10839) come first. Neighbouring functions are therefore not neighbouring byte
 * ranges.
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
 * Byte order in the file does not follow declaration order. scr_auth_sign_in sits at 11501, after
 * sign_in_success (bytes 11361 to 11456) and sign_in_title (bytes 11458 to 11499). Reads go by the
 * stored offset, so reordering these functions does not change what is read.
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
 * Sign-up follows the same pattern: sign_up_success at 11566 and sign_up_title at 11671 both come
 * before this entry. It ends at 11805 (11734 + 72 = 11806), one byte before scr_collection_catalog
 * at 11807.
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
 * At 432 bytes this is the largest entry here, several times any other. It runs from 11999 to
 * 12430, and scr_collection_sssr starts at 12432.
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
 * These 139 bytes at 13060 end at 13198, and delete_success starts at 13200. Offsets are absolute
 * positions in one shared file, not distances from the previous entry, so one entry can be checked
 * without the others.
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
