package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The id is always "string:" followed by the key, as in every entry below. The item's qualifier
 * set is empty, so this one item is used whatever the locale or theme. Offset 7672 and size 84
 * pick bytes 7672 through 7755 of the strings.commonMain.cvr file.
 */
private fun init_fr_coins_set_loading(): StringResource = StringResource(
  id = "string:fr_coins_set_loading", 
  key = "fr_coins_set_loading",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      7672, 
      84
                                                                                                                                                                      ),
),
)

/**
 * Call sites write Res.string.fr_coins_set_mint. The getter returns what CommonMainString0 holds
 * rather than calling init_fr_coins_set_mint itself.
 */
public val Res.string.fr_coins_set_mint: StringResource
  get() = CommonMainString0.fr_coins_set_mint

/**
 * This entry starts at 7757, one byte past the end of the previous one (7672 + 84 = 7756). Editing
 * one entry's text in the .cvr file moves every later offset, so all offset and size pairs must be
 * rebuilt together.
 */
private fun init_fr_coins_set_mint(): StringResource = StringResource(
  id = "string:fr_coins_set_mint", 
  key = "fr_coins_set_mint",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      7757, 
      41
                                                                                                                                                                ),
),
)

public val Res.string.fr_coins_set_price: StringResource
  get() = CommonMainString0.fr_coins_set_price

/**
 * The pattern of a one-byte gap holds here too: 7757 + 41 = 7798, so this entry begins at 7799.
 */
private fun init_fr_coins_set_price(): StringResource = StringResource(
  id = "string:fr_coins_set_price", 
  key = "fr_coins_set_price",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      7799, 
      42
                                                                                                                                                                ),
),
)

public val Res.string.fr_coins_set_year: StringResource
  get() = CommonMainString0.fr_coins_set_year

/**
 * This entry ends at 7842 + 37 = 7879, but the next offset in this file is 7952. Offsets cannot be
 * derived from neighbouring declarations and must be taken from the .cvr layout as they stand.
 */
private fun init_fr_coins_set_year(): StringResource = StringResource(
  id = "string:fr_coins_set_year", 
  key = "fr_coins_set_year",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      7842, 
      37
                                                                                                                                                                ),
),
)

public val Res.string.km: StringResource
  get() = CommonMainString0.km

/**
 * With size 18, this entry reads bytes 7952 through 7969. The next entry, loading, starts at 7971.
 */
private fun init_km(): StringResource = StringResource(
  id = "string:km", 
  key = "km",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      7952, 
      18
                                                                                                                                                                ),
),
)

public val Res.string.loading: StringResource
  get() = CommonMainString0.loading

private fun init_loading(): StringResource = StringResource(
  id = "string:loading", 
  key = "loading",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      7971, 
      43
                                                                                                                                                                ),
),
)

public val Res.string.map_type_hybrid: StringResource
  get() = CommonMainString0.map_type_hybrid

private fun init_map_type_hybrid(): StringResource = StringResource(
  id = "string:map_type_hybrid", 
  key = "map_type_hybrid",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8015, 
      39
                                                                                                                                                                ),
),
)

public val Res.string.map_type_no_map: StringResource
  get() = CommonMainString0.map_type_no_map

private fun init_map_type_no_map(): StringResource = StringResource(
  id = "string:map_type_no_map", 
  key = "map_type_no_map",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8055, 
      47
                                                                                                                                                                ),
),
)

public val Res.string.map_type_satellite: StringResource
  get() = CommonMainString0.map_type_satellite

private fun init_map_type_satellite(): StringResource = StringResource(
  id = "string:map_type_satellite", 
  key = "map_type_satellite",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8103, 
      46
                                                                                                                                                                ),
),
)

public val Res.string.map_type_terrain: StringResource
  get() = CommonMainString0.map_type_terrain

private fun init_map_type_terrain(): StringResource = StringResource(
  id = "string:map_type_terrain", 
  key = "map_type_terrain",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8150, 
      48
                                                                                                                                                                ),
),
)

public val Res.string.mb: StringResource
  get() = CommonMainString0.mb

/**
 * This entry has the same size, 18, as km but a different offset. Entries are told apart only by
 * offset, never by size or content.
 */
private fun init_mb(): StringResource = StringResource(
  id = "string:mb", 
  key = "mb",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8199, 
      18
                                                                                                                                                                ),
),
)

public val Res.string.no_data: StringResource
  get() = CommonMainString0.no_data

private fun init_no_data(): StringResource = StringResource(
  id = "string:no_data", 
  key = "no_data",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8218, 
      43
                                                                                                                                                                ),
),
)

public val Res.string.not_specified: StringResource
  get() = CommonMainString0.not_specified

/**
 * The id and the key must name the same entry. The offset and size are what actually select the
 * bytes, so a key renamed without its offset still reads the old text.
 */
private fun init_not_specified(): StringResource = StringResource(
  id = "string:not_specified", 
  key = "not_specified",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8262, 
      49
                                                                                                                                                                ),
),
)

public val Res.string.now_empty: StringResource
  get() = CommonMainString0.now_empty

private fun init_now_empty(): StringResource = StringResource(
  id = "string:now_empty", 
  key = "now_empty",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8312, 
      45
                                                                                                                                                                ),
),
)

public val Res.string.refresh: StringResource
  get() = CommonMainString0.refresh

private fun init_refresh(): StringResource = StringResource(
  id = "string:refresh", 
  key = "refresh",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8358, 
      39
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_activate: StringResource
  get() = CommonMainString0.scr_auth_activate

private fun init_scr_auth_activate(): StringResource = StringResource(
  id = "string:scr_auth_activate", 
  key = "scr_auth_activate",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8398, 
      57
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_activation_success: StringResource
  get() = CommonMainString0.scr_auth_activation_success

private fun init_scr_auth_activation_success(): StringResource = StringResource(
  id = "string:scr_auth_activation_success", 
  key = "scr_auth_activation_success",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8456, 
      107
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_change_password: StringResource
  get() = CommonMainString0.scr_auth_change_password

private fun init_scr_auth_change_password(): StringResource = StringResource(
  id = "string:scr_auth_change_password", 
  key = "scr_auth_change_password",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8564, 
      68
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_code: StringResource
  get() = CommonMainString0.scr_auth_code

private fun init_scr_auth_code(): StringResource = StringResource(
  id = "string:scr_auth_code", 
  key = "scr_auth_code",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8633, 
      65
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_email: StringResource
  get() = CommonMainString0.scr_auth_email

private fun init_scr_auth_email(): StringResource = StringResource(
  id = "string:scr_auth_email", 
  key = "scr_auth_email",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8699, 
      30
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_error_code: StringResource
  get() = CommonMainString0.scr_auth_error_code

/**
 * Offsets do not follow declaration order here. scr_auth_error_code_check (8730, 65) lies before
 * this entry in the file, and 8730 + 65 = 8795 puts this one at 8796. Keep each offset with its
 * own key when reordering declarations.
 */
private fun init_scr_auth_error_code(): StringResource = StringResource(
  id = "string:scr_auth_error_code", 
  key = "scr_auth_error_code",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8796, 
      83
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_error_code_check: StringResource
  get() = CommonMainString0.scr_auth_error_code_check

/**
 * This entry sits directly after scr_auth_email, which ends at 8699 + 30 = 8729, even though it is
 * declared after scr_auth_error_code.
 */
private fun init_scr_auth_error_code_check(): StringResource = StringResource(
  id = "string:scr_auth_error_code_check", 
  key = "scr_auth_error_code_check",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8730, 
      65
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_error_email: StringResource
  get() = CommonMainString0.scr_auth_error_email

private fun init_scr_auth_error_email(): StringResource = StringResource(
  id = "string:scr_auth_error_email", 
  key = "scr_auth_error_email",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8880, 
      84
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_error_firstname: StringResource
  get() = CommonMainString0.scr_auth_error_firstname

private fun init_scr_auth_error_firstname(): StringResource = StringResource(
  id = "string:scr_auth_error_firstname", 
  key = "scr_auth_error_firstname",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      8965, 
      60
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_error_lastname: StringResource
  get() = CommonMainString0.scr_auth_error_lastname

private fun init_scr_auth_error_lastname(): StringResource = StringResource(
  id = "string:scr_auth_error_lastname", 
  key = "scr_auth_error_lastname",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      9026, 
      71
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_error_password: StringResource
  get() = CommonMainString0.scr_auth_error_password

/**
 * This entry is declared before scr_auth_error_password2 and scr_auth_error_password_empty but
 * stored after them. 9179 + 73 = 9252, so it starts at 9253.
 */
private fun init_scr_auth_error_password(): StringResource = StringResource(
  id = "string:scr_auth_error_password", 
  key = "scr_auth_error_password",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      9253, 
      123
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_error_password2: StringResource
  get() = CommonMainString0.scr_auth_error_password2

/**
 * This entry is the first of the three password-error entries in the file, starting at 9098. It
 * ends at 9177, and scr_auth_error_password_empty follows at 9179.
 */
private fun init_scr_auth_error_password2(): StringResource = StringResource(
  id = "string:scr_auth_error_password2", 
  key = "scr_auth_error_password2",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      9098, 
      80
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_error_password_empty: StringResource
  get() = CommonMainString0.scr_auth_error_password_empty

private fun init_scr_auth_error_password_empty(): StringResource = StringResource(
  id = "string:scr_auth_error_password_empty", 
  key = "scr_auth_error_password_empty",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      9179, 
      73
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_firstname: StringResource
  get() = CommonMainString0.scr_auth_firstname

private fun init_scr_auth_firstname(): StringResource = StringResource(
  id = "string:scr_auth_firstname", 
  key = "scr_auth_firstname",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      9377, 
      34
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_header: StringResource
  get() = CommonMainString0.scr_auth_header

private fun init_scr_auth_header(): StringResource = StringResource(
  id = "string:scr_auth_header", 
  key = "scr_auth_header",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      9412, 
      131
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_lastname: StringResource
  get() = CommonMainString0.scr_auth_lastname

private fun init_scr_auth_lastname(): StringResource = StringResource(
  id = "string:scr_auth_lastname", 
  key = "scr_auth_lastname",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      9544, 
      45
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_message: StringResource
  get() = CommonMainString0.scr_auth_message

/**
 * At 356 bytes, this is the largest entry in this file. It spans 9590 through 9945, and
 * scr_auth_password2 follows at 9947.
 */
private fun init_scr_auth_message(): StringResource = StringResource(
  id = "string:scr_auth_message", 
  key = "scr_auth_message",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      9590, 
      356
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_password: StringResource
  get() = CommonMainString0.scr_auth_password

/**
 * This entry comes after scr_auth_password2 in the file, even though it is declared first. 9947 +
 * 70 = 10017, so it starts at 10018.
 */
private fun init_scr_auth_password(): StringResource = StringResource(
  id = "string:scr_auth_password", 
  key = "scr_auth_password",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      10018, 
      41
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_password2: StringResource
  get() = CommonMainString0.scr_auth_password2

private fun init_scr_auth_password2(): StringResource = StringResource(
  id = "string:scr_auth_password2", 
  key = "scr_auth_password2",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      9947, 
      70
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_restore: StringResource
  get() = CommonMainString0.scr_auth_restore

/**
 * The offset 11284 jumps well past scr_auth_restore_access_header, which ends at 10060 + 154 =
 * 10213. The bytes in between are not covered by any entry declared here.
 */
private fun init_scr_auth_restore(): StringResource = StringResource(
  id = "string:scr_auth_restore", 
  key = "scr_auth_restore",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      11284, 
      76
                                                                                                                                                                ),
),
)

public val Res.string.scr_auth_restore_access_header: StringResource
  get() = CommonMainString0.scr_auth_restore_access_header

/**
 * This entry is stored right after scr_auth_password, which ends at 10018 + 41 = 10059, so it
 * starts at 10060. It is declared after scr_auth_restore but stored before it.
 */
private fun init_scr_auth_restore_access_header(): StringResource = StringResource(
  id = "string:scr_auth_restore_access_header", 
  key = "scr_auth_restore_access_header",
  items = setOf(
    ResourceItem(
      setOf(), 
      "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 
      10060, 
      154
                                                                                                                                                                ),
),
)
