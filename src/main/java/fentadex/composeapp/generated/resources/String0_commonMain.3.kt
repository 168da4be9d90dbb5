package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// This file is one part of a larger generated set of string resource helpers.
// It holds the resource initialisers and receiver accessors for the main screen
// and map screen strings, from scr_location_selection_title through
// scr_maps_downloads_empty. The other parts declare the rest of the set.

private object CommonMainString0 {
  /**
   * Nothing outside this file can reach the object, because it is private. Each property is built
   * on its first read, through the init function of the same name. The default lazy is
   * synchronized, so concurrent first reads still build one instance, and every later read returns
   * that same instance. If an initializer throws, nothing is cached and the next read runs it
   * again.
   */
  internal val scr_location_selection_title: StringResource by lazy {
      init_scr_location_selection_title()
    }

  internal val scr_main_menu_coins: StringResource by lazy { init_scr_main_menu_coins() }

  internal val scr_main_menu_collection: StringResource by lazy {
      init_scr_main_menu_collection()
    }

  internal val scr_main_menu_expeditions: StringResource by lazy {
      init_scr_main_menu_expeditions()
    }

  internal val scr_main_menu_maps_nearby: StringResource by lazy {
      init_scr_main_menu_maps_nearby()
    }

  internal val scr_main_menu_markers: StringResource by lazy { init_scr_main_menu_markers() }

  internal val scr_main_menu_select_left_map: StringResource by lazy {
      init_scr_main_menu_select_left_map()
    }

  internal val scr_main_menu_select_right_map: StringResource by lazy {
      init_scr_main_menu_select_right_map()
    }

  internal val scr_main_menu_settings: StringResource by lazy { init_scr_main_menu_settings() }

  internal val scr_main_menu_shop: StringResource by lazy { init_scr_main_menu_shop() }

  internal val scr_main_menu_show_markers: StringResource by lazy {
      init_scr_main_menu_show_markers()
    }

  internal val scr_main_nav_coins: StringResource by lazy { init_scr_main_nav_coins() }

  internal val scr_main_nav_gps: StringResource by lazy { init_scr_main_nav_gps() }

  internal val scr_main_nav_menu: StringResource by lazy { init_scr_main_nav_menu() }

  internal val scr_main_nav_search: StringResource by lazy { init_scr_main_nav_search() }

  internal val scr_main_overlay_go_to: StringResource by lazy { init_scr_main_overlay_go_to() }

  internal val scr_main_overlay_move: StringResource by lazy { init_scr_main_overlay_move() }

  internal val scr_main_overlay_off: StringResource by lazy { init_scr_main_overlay_off() }

  internal val scr_main_overlay_select_map: StringResource by lazy {
      init_scr_main_overlay_select_map()
    }

  internal val scr_main_search_hint: StringResource by lazy { init_scr_main_search_hint() }

  internal val scr_map_available: StringResource by lazy { init_scr_map_available() }

  internal val scr_map_delete: StringResource by lazy { init_scr_map_delete() }

  internal val scr_map_description: StringResource by lazy { init_scr_map_description() }

  internal val scr_map_downloading: StringResource by lazy { init_scr_map_downloading() }

  internal val scr_map_not_available: StringResource by lazy { init_scr_map_not_available() }

  internal val scr_map_open: StringResource by lazy { init_scr_map_open() }

  internal val scr_map_regions: StringResource by lazy { init_scr_map_regions() }

  internal val scr_map_screenshots: StringResource by lazy { init_scr_map_screenshots() }

  internal val scr_map_title: StringResource by lazy { init_scr_map_title() }

  internal val scr_maps_all_empty: StringResource by lazy { init_scr_maps_all_empty() }

  internal val scr_maps_all_error: StringResource by lazy { init_scr_maps_all_error() }

  internal val scr_maps_all_loading: StringResource by lazy { init_scr_maps_all_loading() }

  internal val scr_maps_all_title: StringResource by lazy { init_scr_maps_all_title() }

  internal val scr_maps_downloads_empty: StringResource by lazy {
      init_scr_maps_downloads_empty()
    }
}

/**
 * Each accessor only forwards to the private object, so callers write Res.string.name and never
 * see CommonMainString0. Reading an accessor is what triggers the lazy build behind it. Keys run
 * in alphabetical order here, in the object above and in the init functions below, and the file
 * offsets rise in that same order.
 */
public val Res.string.scr_location_selection_title: StringResource
  get() = CommonMainString0.scr_location_selection_title

public val Res.string.scr_main_menu_coins: StringResource
  get() = CommonMainString0.scr_main_menu_coins

public val Res.string.scr_main_menu_collection: StringResource
  get() = CommonMainString0.scr_main_menu_collection

public val Res.string.scr_main_menu_expeditions: StringResource
  get() = CommonMainString0.scr_main_menu_expeditions

public val Res.string.scr_main_menu_maps_nearby: StringResource
  get() = CommonMainString0.scr_main_menu_maps_nearby

public val Res.string.scr_main_menu_markers: StringResource
  get() = CommonMainString0.scr_main_menu_markers

public val Res.string.scr_main_menu_select_left_map: StringResource
  get() = CommonMainString0.scr_main_menu_select_left_map

public val Res.string.scr_main_menu_select_right_map: StringResource
  get() = CommonMainString0.scr_main_menu_select_right_map

public val Res.string.scr_main_menu_settings: StringResource
  get() = CommonMainString0.scr_main_menu_settings

public val Res.string.scr_main_menu_shop: StringResource
  get() = CommonMainString0.scr_main_menu_shop

public val Res.string.scr_main_menu_show_markers: StringResource
  get() = CommonMainString0.scr_main_menu_show_markers

public val Res.string.scr_main_nav_coins: StringResource
  get() = CommonMainString0.scr_main_nav_coins

public val Res.string.scr_main_nav_gps: StringResource
  get() = CommonMainString0.scr_main_nav_gps

public val Res.string.scr_main_nav_menu: StringResource
  get() = CommonMainString0.scr_main_nav_menu

public val Res.string.scr_main_nav_search: StringResource
  get() = CommonMainString0.scr_main_nav_search

public val Res.string.scr_main_overlay_go_to: StringResource
  get() = CommonMainString0.scr_main_overlay_go_to

public val Res.string.scr_main_overlay_move: StringResource
  get() = CommonMainString0.scr_main_overlay_move

public val Res.string.scr_main_overlay_off: StringResource
  get() = CommonMainString0.scr_main_overlay_off

public val Res.string.scr_main_overlay_select_map: StringResource
  get() = CommonMainString0.scr_main_overlay_select_map

public val Res.string.scr_main_search_hint: StringResource
  get() = CommonMainString0.scr_main_search_hint

public val Res.string.scr_map_available: StringResource
  get() = CommonMainString0.scr_map_available

public val Res.string.scr_map_delete: StringResource
  get() = CommonMainString0.scr_map_delete

public val Res.string.scr_map_description: StringResource
  get() = CommonMainString0.scr_map_description

public val Res.string.scr_map_downloading: StringResource
  get() = CommonMainString0.scr_map_downloading

public val Res.string.scr_map_not_available: StringResource
  get() = CommonMainString0.scr_map_not_available

public val Res.string.scr_map_open: StringResource
  get() = CommonMainString0.scr_map_open

public val Res.string.scr_map_regions: StringResource
  get() = CommonMainString0.scr_map_regions

public val Res.string.scr_map_screenshots: StringResource
  get() = CommonMainString0.scr_map_screenshots

public val Res.string.scr_map_title: StringResource
  get() = CommonMainString0.scr_map_title

public val Res.string.scr_maps_all_empty: StringResource
  get() = CommonMainString0.scr_maps_all_empty

public val Res.string.scr_maps_all_error: StringResource
  get() = CommonMainString0.scr_maps_all_error

public val Res.string.scr_maps_all_loading: StringResource
  get() = CommonMainString0.scr_maps_all_loading

public val Res.string.scr_maps_all_title: StringResource
  get() = CommonMainString0.scr_maps_all_title

public val Res.string.scr_maps_downloads_empty: StringResource
  get() = CommonMainString0.scr_maps_downloads_empty

/**
 * Each string is one ResourceItem: an empty qualifier set, the .cvr file path, a byte offset into
 * that file and a byte length. With no qualifiers this single item is the only variant, so every
 * locale and configuration reads the same bytes. Here 15934 with length 84 covers bytes 15934
 * through 16017. The id is the key with a "string:" prefix, and the key repeats the property name,
 * so renaming a string means changing all three together.
 */
private fun init_scr_location_selection_title(): StringResource = StringResource(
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
 * Entries sit back to back with exactly one byte between them. The previous entry ends at 15934 +
 * 84 - 1 = 16017 and this one starts at 16019. Changing one length by hand without moving every
 * later offset breaks that chain for all the strings after it.
 */
private fun init_scr_main_menu_coins(): StringResource = StringResource(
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
 * The path string is identical in every item, so every string in this part reads one file. Moving
 * or renaming that file means changing the path in each init function, not just one.
 */
private fun init_scr_main_menu_collection(): StringResource = StringResource(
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


private fun init_scr_main_menu_expeditions(): StringResource = StringResource(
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


private fun init_scr_main_menu_maps_nearby(): StringResource = StringResource(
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


private fun init_scr_main_menu_markers(): StringResource = StringResource(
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


private fun init_scr_main_menu_select_left_map(): StringResource = StringResource(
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


private fun init_scr_main_menu_select_right_map(): StringResource = StringResource(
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


private fun init_scr_main_menu_settings(): StringResource = StringResource(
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


private fun init_scr_main_menu_shop(): StringResource = StringResource(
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


private fun init_scr_main_menu_show_markers(): StringResource = StringResource(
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


private fun init_scr_main_nav_coins(): StringResource = StringResource(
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


private fun init_scr_main_nav_gps(): StringResource = StringResource(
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


private fun init_scr_main_nav_menu(): StringResource = StringResource(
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


private fun init_scr_main_nav_search(): StringResource = StringResource(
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


private fun init_scr_main_overlay_go_to(): StringResource = StringResource(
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


private fun init_scr_main_overlay_move(): StringResource = StringResource(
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


private fun init_scr_main_overlay_off(): StringResource = StringResource(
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


private fun init_scr_main_overlay_select_map(): StringResource = StringResource(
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


private fun init_scr_main_search_hint(): StringResource = StringResource(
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


private fun init_scr_map_available(): StringResource = StringResource(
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


private fun init_scr_map_delete(): StringResource = StringResource(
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


private fun init_scr_map_description(): StringResource = StringResource(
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


private fun init_scr_map_downloading(): StringResource = StringResource(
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


private fun init_scr_map_not_available(): StringResource = StringResource(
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


private fun init_scr_map_open(): StringResource = StringResource(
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


private fun init_scr_map_regions(): StringResource = StringResource(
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


private fun init_scr_map_screenshots(): StringResource = StringResource(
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


private fun init_scr_map_title(): StringResource = StringResource(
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
 * This entry covers 17567 through 17680, which is 17567 + 114 - 1. The next one,
 * scr_maps_all_error, begins at 17682.
 */
private fun init_scr_maps_all_empty(): StringResource = StringResource(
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
 * At 166 bytes this is the longest entry in this part. It covers 17682 through 17847, and the next
 * entry starts at 17849, keeping the one-byte spacing. An offset or length that drifts by one
 * makes the read start or stop inside a neighbouring entry rather than fail.
 */
private fun init_scr_maps_all_error(): StringResource = StringResource(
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


private fun init_scr_maps_all_loading(): StringResource = StringResource(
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


private fun init_scr_maps_all_title(): StringResource = StringResource(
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
 * This is the last entry in this part. It covers 17977 through 18108, which is 17977 + 132 - 1,
 * the highest byte any string here reads.
 */
private fun init_scr_maps_downloads_empty(): StringResource = StringResource(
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
