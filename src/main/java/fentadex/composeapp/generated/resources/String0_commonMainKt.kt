/*
 * Exposes this module's common string resources in two ways and defines how each resource
 * descriptor is built. _collectCommonMainString0Resources puts a fixed list of CommonMainString0
 * members into a map the caller supplies, keyed by bare name, so a lookup by name reaches the same
 * CommonMainString0 member that the matching Res.string getter reads. Each Res.string extension
 * getter returns its CommonMainString0 member without calling the init_ function of the same name.
 * Each init_ function builds a StringResource from a key, an id that adds the "string:" prefix to
 * that key, and one ResourceItem giving a byte offset and length inside a single shared
 * strings.commonMain.cvr file. The file-level opt-in covers every use of InternalResourceApi
 * members here, and some builders also opt into ExperimentalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Registers the common main string resources into the given map, keyed by resource name.
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each line is a plain MutableMap.put, so a key that is already in the map has its value
  // replaced and the old value dropped. The function only adds or replaces entries in the caller's
  // map and never removes any. The string key is not tied to the property name by the compiler, so
  // a misspelled key would register the correct resource under a wrong name with no build error.
  map.put("act_profile_autoprolog", CommonMainString0.act_profile_autoprolog)
  map.put("act_profile_email", CommonMainString0.act_profile_email)
  map.put("act_profile_firstname", CommonMainString0.act_profile_firstname)
  map.put("act_profile_header", CommonMainString0.act_profile_header)
  map.put("act_profile_lastname", CommonMainString0.act_profile_lastname)
  map.put("act_profile_message", CommonMainString0.act_profile_message)
  map.put("act_profile_section_data", CommonMainString0.act_profile_section_data)
  map.put("act_profile_section_purchases", CommonMainString0.act_profile_section_purchases)
  map.put("act_profile_section_subscriptions", CommonMainString0.act_profile_section_subscriptions)
  map.put("act_profile_title", CommonMainString0.act_profile_title)
  map.put("act_profile_usercoins", CommonMainString0.act_profile_usercoins)
  // The keys run in ascending string order, and the short unprefixed keys such as app_name, cancel
  // and copied sit at their sorted positions among the prefixed groups. The order of the put calls
  // has no effect on lookups, because each key is put exactly once.
  map.put("app_name", CommonMainString0.app_name)
  map.put("cancel", CommonMainString0.cancel)
  // Each condition code key has a separate "_name" key, so the two are distinct entries, and
  // changing or removing one leaves the other registered.
  map.put("condition_cop", CommonMainString0.condition_cop)
  map.put("condition_cop_name", CommonMainString0.condition_cop_name)
  map.put("condition_f", CommonMainString0.condition_f)
  map.put("condition_f_name", CommonMainString0.condition_f_name)
  map.put("condition_vf", CommonMainString0.condition_vf)
  map.put("condition_vf_name", CommonMainString0.condition_vf_name)
  map.put("condition_vg", CommonMainString0.condition_vg)
  map.put("condition_vg_name", CommonMainString0.condition_vg_name)
  map.put("condition_xf", CommonMainString0.condition_xf)
  map.put("condition_xf_name", CommonMainString0.condition_xf_name)
  map.put("copied", CommonMainString0.copied)
  // Three di_alert groups (delete expedition, delete marker, unsaved) each register four keys:
  // message, negative, positive and title. A new key belongs at its sorted position so that the
  // groups stay together.
  map.put("di_alert_delete_expedition_message", CommonMainString0.di_alert_delete_expedition_message)
  map.put("di_alert_delete_expedition_negative", CommonMainString0.di_alert_delete_expedition_negative)
  map.put("di_alert_delete_expedition_positive", CommonMainString0.di_alert_delete_expedition_positive)
  map.put("di_alert_delete_expedition_title", CommonMainString0.di_alert_delete_expedition_title)
  map.put("di_alert_delete_marker_message", CommonMainString0.di_alert_delete_marker_message)
  map.put("di_alert_delete_marker_negative", CommonMainString0.di_alert_delete_marker_negative)
  map.put("di_alert_delete_marker_positive", CommonMainString0.di_alert_delete_marker_positive)
  map.put("di_alert_delete_marker_title", CommonMainString0.di_alert_delete_marker_title)
  map.put("di_alert_unsaved_message", CommonMainString0.di_alert_unsaved_message)
  map.put("di_alert_unsaved_negative", CommonMainString0.di_alert_unsaved_negative)
  map.put("di_alert_unsaved_positive", CommonMainString0.di_alert_unsaved_positive)
  map.put("di_alert_unsaved_title", CommonMainString0.di_alert_unsaved_title)
  map.put("di_collection_coin_collection_add", CommonMainString0.di_collection_coin_collection_add)
  map.put("di_collection_coin_collection_empty", CommonMainString0.di_collection_coin_collection_empty)
  map.put("di_collection_coin_hint_note", CommonMainString0.di_collection_coin_hint_note)
  map.put("di_collection_coin_hint_price", CommonMainString0.di_collection_coin_hint_price)
  map.put("di_collection_coin_mint", CommonMainString0.di_collection_coin_mint)
  map.put("di_collection_coin_save", CommonMainString0.di_collection_coin_save)
  map.put("di_collection_coin_title_collection", CommonMainString0.di_collection_coin_title_collection)
  map.put("di_collection_coin_title_color", CommonMainString0.di_collection_coin_title_color)
  map.put("di_collection_coin_title_note", CommonMainString0.di_collection_coin_title_note)
  map.put("di_collection_coin_year", CommonMainString0.di_collection_coin_year)
  map.put("di_end_sub_buy_map", CommonMainString0.di_end_sub_buy_map)
  map.put("di_end_sub_message", CommonMainString0.di_end_sub_message)
  map.put("di_end_sub_message_subs_only", CommonMainString0.di_end_sub_message_subs_only)
  map.put("di_end_sub_title", CommonMainString0.di_end_sub_title)
  map.put("di_end_sub_to_subs", CommonMainString0.di_end_sub_to_subs)
  map.put("di_map_delete_cancel", CommonMainString0.di_map_delete_cancel)
  map.put("di_map_delete_delete", CommonMainString0.di_map_delete_delete)
  map.put("di_map_delete_message", CommonMainString0.di_map_delete_message)
  map.put("di_map_delete_title", CommonMainString0.di_map_delete_title)
  map.put("di_need_permission_grant", CommonMainString0.di_need_permission_grant)
  map.put("di_need_permission_message_location", CommonMainString0.di_need_permission_message_location)
  map.put("di_need_permission_settings", CommonMainString0.di_need_permission_settings)
  map.put("di_need_permission_title", CommonMainString0.di_need_permission_title)
  map.put("di_payment_offer_1", CommonMainString0.di_payment_offer_1)
  map.put("di_payment_offer_2", CommonMainString0.di_payment_offer_2)
  map.put("di_payment_system_message", CommonMainString0.di_payment_system_message)
  map.put("di_payment_system_title", CommonMainString0.di_payment_system_title)
  map.put("downloading_error", CommonMainString0.downloading_error)
  map.put("error", CommonMainString0.error)
  map.put("error_data", CommonMainString0.error_data)
  map.put("fr_coin", CommonMainString0.fr_coin)
  map.put("fr_coin_circulation", CommonMainString0.fr_coin_circulation)
  map.put("fr_coin_diameter", CommonMainString0.fr_coin_diameter)
  // From fr_coin_gurt on this line through scr_auth_restore_access_header, each key also has a
  // typed Res.string getter and an init_ builder further down. Renaming one of these keys means
  // changing the map string, the getter name, the init_ function name and that builder's key and
  // id arguments together, or the name lookup and the typed getter will refer to different names.
  map.put("fr_coin_gurt", CommonMainString0.fr_coin_gurt)
  map.put("fr_coin_material", CommonMainString0.fr_coin_material)
  map.put("fr_coin_name", CommonMainString0.fr_coin_name)
  map.put("fr_coin_price_vf", CommonMainString0.fr_coin_price_vf)
  map.put("fr_coin_price_xf", CommonMainString0.fr_coin_price_xf)
  map.put("fr_coin_rarity", CommonMainString0.fr_coin_rarity)
  map.put("fr_coin_thickness", CommonMainString0.fr_coin_thickness)
  map.put("fr_coin_type", CommonMainString0.fr_coin_type)
  map.put("fr_coin_variety", CommonMainString0.fr_coin_variety)
  map.put("fr_coin_weight", CommonMainString0.fr_coin_weight)
  map.put("fr_coin_yard", CommonMainString0.fr_coin_yard)
  map.put("fr_coin_year", CommonMainString0.fr_coin_year)
  // The map lists fr_coins_catalog_section_sssr before its _years key, as ascending order
  // requires. In the .cvr byte layout the _years entry comes first, at 5667, and the shorter key
  // follows at 5739. Map order therefore cannot be used to work out offsets.
  map.put("fr_coins_catalog_section_sssr", CommonMainString0.fr_coins_catalog_section_sssr)
  map.put("fr_coins_catalog_section_sssr_years", CommonMainString0.fr_coins_catalog_section_sssr_years)
  map.put("fr_coins_catalog_section_tsar", CommonMainString0.fr_coins_catalog_section_tsar)
  map.put("fr_coins_catalog_section_tsar_years", CommonMainString0.fr_coins_catalog_section_tsar_years)
  map.put("fr_coins_catalog_title", CommonMainString0.fr_coins_catalog_title)
  map.put("fr_coins_leader_err_action", CommonMainString0.fr_coins_leader_err_action)
  map.put("fr_coins_leader_err_message", CommonMainString0.fr_coins_leader_err_message)
  map.put("fr_coins_leader_err_title", CommonMainString0.fr_coins_leader_err_title)
  map.put("fr_coins_leader_loading", CommonMainString0.fr_coins_leader_loading)
  map.put("fr_coins_leader_prices", CommonMainString0.fr_coins_leader_prices)
  map.put("fr_coins_leaders_err_action", CommonMainString0.fr_coins_leaders_err_action)
  map.put("fr_coins_leaders_err_billing", CommonMainString0.fr_coins_leaders_err_billing)
  map.put("fr_coins_leaders_err_message", CommonMainString0.fr_coins_leaders_err_message)
  map.put("fr_coins_leaders_err_title", CommonMainString0.fr_coins_leaders_err_title)
  map.put("fr_coins_leaders_loading", CommonMainString0.fr_coins_leaders_loading)
  map.put("fr_coins_leaders_title_sssr", CommonMainString0.fr_coins_leaders_title_sssr)
  map.put("fr_coins_leaders_title_tsar", CommonMainString0.fr_coins_leaders_title_tsar)
  map.put("fr_coins_set_err_action", CommonMainString0.fr_coins_set_err_action)
  map.put("fr_coins_set_err_message", CommonMainString0.fr_coins_set_err_message)
  map.put("fr_coins_set_err_title", CommonMainString0.fr_coins_set_err_title)
  map.put("fr_coins_set_loading", CommonMainString0.fr_coins_set_loading)
  map.put("fr_coins_set_mint", CommonMainString0.fr_coins_set_mint)
  map.put("fr_coins_set_price", CommonMainString0.fr_coins_set_price)
  map.put("fr_coins_set_year", CommonMainString0.fr_coins_set_year)
  map.put("km", CommonMainString0.km)
  map.put("loading", CommonMainString0.loading)
  map.put("map_type_hybrid", CommonMainString0.map_type_hybrid)
  map.put("map_type_no_map", CommonMainString0.map_type_no_map)
  map.put("map_type_satellite", CommonMainString0.map_type_satellite)
  map.put("map_type_terrain", CommonMainString0.map_type_terrain)
  map.put("mb", CommonMainString0.mb)
  map.put("no_data", CommonMainString0.no_data)
  map.put("not_specified", CommonMainString0.not_specified)
  map.put("now_empty", CommonMainString0.now_empty)
  map.put("refresh", CommonMainString0.refresh)
  map.put("scr_auth_activate", CommonMainString0.scr_auth_activate)
  map.put("scr_auth_activation_success", CommonMainString0.scr_auth_activation_success)
  map.put("scr_auth_change_password", CommonMainString0.scr_auth_change_password)
  map.put("scr_auth_code", CommonMainString0.scr_auth_code)
  map.put("scr_auth_email", CommonMainString0.scr_auth_email)
  map.put("scr_auth_error_code", CommonMainString0.scr_auth_error_code)
  map.put("scr_auth_error_code_check", CommonMainString0.scr_auth_error_code_check)
  map.put("scr_auth_error_email", CommonMainString0.scr_auth_error_email)
  map.put("scr_auth_error_firstname", CommonMainString0.scr_auth_error_firstname)
  map.put("scr_auth_error_lastname", CommonMainString0.scr_auth_error_lastname)
  map.put("scr_auth_error_password", CommonMainString0.scr_auth_error_password)
  // In the map the order is scr_auth_error_password, then password2, then password_empty, because
  // '2' sorts before '_' and a shorter prefix sorts first. By byte offset the order is password2
  // at 9098, then password_empty at 9179, then password at 9253.
  map.put("scr_auth_error_password2", CommonMainString0.scr_auth_error_password2)
  map.put("scr_auth_error_password_empty", CommonMainString0.scr_auth_error_password_empty)
  map.put("scr_auth_firstname", CommonMainString0.scr_auth_firstname)
  map.put("scr_auth_header", CommonMainString0.scr_auth_header)
  map.put("scr_auth_lastname", CommonMainString0.scr_auth_lastname)
  map.put("scr_auth_message", CommonMainString0.scr_auth_message)
  map.put("scr_auth_password", CommonMainString0.scr_auth_password)
  map.put("scr_auth_password2", CommonMainString0.scr_auth_password2)
  map.put("scr_auth_restore", CommonMainString0.scr_auth_restore)
  map.put("scr_auth_restore_access_header", CommonMainString0.scr_auth_restore_access_header)
  map.put("scr_auth_restore_access_title", CommonMainString0.scr_auth_restore_access_title)
  map.put("scr_auth_restore_activation_header", CommonMainString0.scr_auth_restore_activation_header)
  map.put("scr_auth_restore_activation_title", CommonMainString0.scr_auth_restore_activation_title)
  map.put("scr_auth_restore_btn", CommonMainString0.scr_auth_restore_btn)
  map.put("scr_auth_restore_error", CommonMainString0.scr_auth_restore_error)
  map.put("scr_auth_restore_password_header", CommonMainString0.scr_auth_restore_password_header)
  map.put("scr_auth_restore_password_message", CommonMainString0.scr_auth_restore_password_message)
  map.put("scr_auth_restore_password_reset_error", CommonMainString0.scr_auth_restore_password_reset_error)
  map.put("scr_auth_restore_password_reset_success", CommonMainString0.scr_auth_restore_password_reset_success)
  map.put("scr_auth_restore_password_title", CommonMainString0.scr_auth_restore_password_title)
  map.put("scr_auth_restore_success", CommonMainString0.scr_auth_restore_success)
  map.put("scr_auth_sign_in", CommonMainString0.scr_auth_sign_in)
  map.put("scr_auth_sign_in_success", CommonMainString0.scr_auth_sign_in_success)
  map.put("scr_auth_sign_in_title", CommonMainString0.scr_auth_sign_in_title)
  map.put("scr_auth_sign_up", CommonMainString0.scr_auth_sign_up)
  map.put("scr_auth_sign_up_success", CommonMainString0.scr_auth_sign_up_success)
  map.put("scr_auth_sign_up_title", CommonMainString0.scr_auth_sign_up_title)
  map.put("scr_collection_catalog", CommonMainString0.scr_collection_catalog)
  map.put("scr_collection_cost", CommonMainString0.scr_collection_cost)
  map.put("scr_collection_count", CommonMainString0.scr_collection_count)
  map.put("scr_collection_empty", CommonMainString0.scr_collection_empty)
  map.put("scr_collection_sssr", CommonMainString0.scr_collection_sssr)
  map.put("scr_collection_statistics", CommonMainString0.scr_collection_statistics)
  map.put("scr_collection_title", CommonMainString0.scr_collection_title)
  map.put("scr_collection_tsar", CommonMainString0.scr_collection_tsar)
  map.put("scr_expeditions_auth", CommonMainString0.scr_expeditions_auth)
  map.put("scr_expeditions_create", CommonMainString0.scr_expeditions_create)
  map.put("scr_expeditions_editor_add_find", CommonMainString0.scr_expeditions_editor_add_find)
  map.put("scr_expeditions_editor_add_photo", CommonMainString0.scr_expeditions_editor_add_photo)
  map.put("scr_expeditions_editor_date", CommonMainString0.scr_expeditions_editor_date)
  map.put("scr_expeditions_editor_delete_error", CommonMainString0.scr_expeditions_editor_delete_error)
  map.put("scr_expeditions_editor_delete_success", CommonMainString0.scr_expeditions_editor_delete_success)
  map.put("scr_expeditions_editor_description", CommonMainString0.scr_expeditions_editor_description)
  map.put("scr_expeditions_editor_description_hint", CommonMainString0.scr_expeditions_editor_description_hint)
  // Every key from scr_expeditions_editor_error_empty_expeditions through
  // scr_expeditions_viewer_title also has a Res.string getter and an init_ builder below, so the
  // same rule applies: a rename must change all four spellings at once.
  map.put("scr_expeditions_editor_error_empty_expeditions", CommonMainString0.scr_expeditions_editor_error_empty_expeditions)
  map.put("scr_expeditions_editor_error_empty_place", CommonMainString0.scr_expeditions_editor_error_empty_place)
  map.put("scr_expeditions_editor_find_hint", CommonMainString0.scr_expeditions_editor_find_hint)
  map.put("scr_expeditions_editor_items", CommonMainString0.scr_expeditions_editor_items)
  map.put("scr_expeditions_editor_mark", CommonMainString0.scr_expeditions_editor_mark)
  map.put("scr_expeditions_editor_mark_hint", CommonMainString0.scr_expeditions_editor_mark_hint)
  map.put("scr_expeditions_editor_no_photo", CommonMainString0.scr_expeditions_editor_no_photo)
  map.put("scr_expeditions_editor_note", CommonMainString0.scr_expeditions_editor_note)
  map.put("scr_expeditions_editor_note_hint", CommonMainString0.scr_expeditions_editor_note_hint)
  map.put("scr_expeditions_editor_participant_hint", CommonMainString0.scr_expeditions_editor_participant_hint)
  map.put("scr_expeditions_editor_participants", CommonMainString0.scr_expeditions_editor_participants)
  map.put("scr_expeditions_editor_photo", CommonMainString0.scr_expeditions_editor_photo)
  map.put("scr_expeditions_editor_place", CommonMainString0.scr_expeditions_editor_place)
  map.put("scr_expeditions_editor_place_hint", CommonMainString0.scr_expeditions_editor_place_hint)
  map.put("scr_expeditions_editor_save_error", CommonMainString0.scr_expeditions_editor_save_error)
  map.put("scr_expeditions_editor_save_success", CommonMainString0.scr_expeditions_editor_save_success)
  map.put("scr_expeditions_editor_time", CommonMainString0.scr_expeditions_editor_time)
  map.put("scr_expeditions_editor_title_create", CommonMainString0.scr_expeditions_editor_title_create)
  map.put("scr_expeditions_editor_title_edit", CommonMainString0.scr_expeditions_editor_title_edit)
  map.put("scr_expeditions_empty", CommonMainString0.scr_expeditions_empty)
  map.put("scr_expeditions_error_loading", CommonMainString0.scr_expeditions_error_loading)
  map.put("scr_expeditions_need_auth_message", CommonMainString0.scr_expeditions_need_auth_message)
  map.put("scr_expeditions_need_auth_title", CommonMainString0.scr_expeditions_need_auth_title)
  map.put("scr_expeditions_need_subs_message", CommonMainString0.scr_expeditions_need_subs_message)
  map.put("scr_expeditions_need_subs_title", CommonMainString0.scr_expeditions_need_subs_title)
  map.put("scr_expeditions_title", CommonMainString0.scr_expeditions_title)
  map.put("scr_expeditions_to_subs", CommonMainString0.scr_expeditions_to_subs)
  map.put("scr_expeditions_viewer_expeditions", CommonMainString0.scr_expeditions_viewer_expeditions)
  map.put("scr_expeditions_viewer_images_section", CommonMainString0.scr_expeditions_viewer_images_section)
  map.put("scr_expeditions_viewer_location", CommonMainString0.scr_expeditions_viewer_location)
  map.put("scr_expeditions_viewer_note", CommonMainString0.scr_expeditions_viewer_note)
  map.put("scr_expeditions_viewer_photo", CommonMainString0.scr_expeditions_viewer_photo)
  map.put("scr_expeditions_viewer_place", CommonMainString0.scr_expeditions_viewer_place)
  map.put("scr_expeditions_viewer_title", CommonMainString0.scr_expeditions_viewer_title)
  map.put("scr_location_selection_title", CommonMainString0.scr_location_selection_title)
  map.put("scr_main_menu_coins", CommonMainString0.scr_main_menu_coins)
  map.put("scr_main_menu_collection", CommonMainString0.scr_main_menu_collection)
  map.put("scr_main_menu_expeditions", CommonMainString0.scr_main_menu_expeditions)
  map.put("scr_main_menu_maps_nearby", CommonMainString0.scr_main_menu_maps_nearby)
  map.put("scr_main_menu_markers", CommonMainString0.scr_main_menu_markers)
  map.put("scr_main_menu_select_left_map", CommonMainString0.scr_main_menu_select_left_map)
  map.put("scr_main_menu_select_right_map", CommonMainString0.scr_main_menu_select_right_map)
  map.put("scr_main_menu_settings", CommonMainString0.scr_main_menu_settings)
  map.put("scr_main_menu_shop", CommonMainString0.scr_main_menu_shop)
  map.put("scr_main_menu_show_markers", CommonMainString0.scr_main_menu_show_markers)
  map.put("scr_main_nav_coins", CommonMainString0.scr_main_nav_coins)
  map.put("scr_main_nav_gps", CommonMainString0.scr_main_nav_gps)
  map.put("scr_main_nav_menu", CommonMainString0.scr_main_nav_menu)
  map.put("scr_main_nav_search", CommonMainString0.scr_main_nav_search)
  map.put("scr_main_overlay_go_to", CommonMainString0.scr_main_overlay_go_to)
  map.put("scr_main_overlay_move", CommonMainString0.scr_main_overlay_move)
  map.put("scr_main_overlay_off", CommonMainString0.scr_main_overlay_off)
  map.put("scr_main_overlay_select_map", CommonMainString0.scr_main_overlay_select_map)
  map.put("scr_main_search_hint", CommonMainString0.scr_main_search_hint)
  map.put("scr_map_available", CommonMainString0.scr_map_available)
  map.put("scr_map_delete", CommonMainString0.scr_map_delete)
  map.put("scr_map_description", CommonMainString0.scr_map_description)
  map.put("scr_map_downloading", CommonMainString0.scr_map_downloading)
  map.put("scr_map_not_available", CommonMainString0.scr_map_not_available)
  map.put("scr_map_open", CommonMainString0.scr_map_open)
  map.put("scr_map_regions", CommonMainString0.scr_map_regions)
  map.put("scr_map_screenshots", CommonMainString0.scr_map_screenshots)
  map.put("scr_map_title", CommonMainString0.scr_map_title)
  map.put("scr_maps_all_empty", CommonMainString0.scr_maps_all_empty)
  map.put("scr_maps_all_error", CommonMainString0.scr_maps_all_error)
  map.put("scr_maps_all_loading", CommonMainString0.scr_maps_all_loading)
  map.put("scr_maps_all_title", CommonMainString0.scr_maps_all_title)
  map.put("scr_maps_downloads_empty", CommonMainString0.scr_maps_downloads_empty)
  map.put("scr_maps_downloads_title", CommonMainString0.scr_maps_downloads_title)
  map.put("scr_maps_free_empty", CommonMainString0.scr_maps_free_empty)
  map.put("scr_maps_free_error", CommonMainString0.scr_maps_free_error)
  map.put("scr_maps_free_loading", CommonMainString0.scr_maps_free_loading)
  map.put("scr_maps_free_title", CommonMainString0.scr_maps_free_title)
  map.put("scr_maps_menu_all", CommonMainString0.scr_maps_menu_all)
  map.put("scr_maps_menu_downloads", CommonMainString0.scr_maps_menu_downloads)
  map.put("scr_maps_menu_free", CommonMainString0.scr_maps_menu_free)
  map.put("scr_maps_menu_nearby", CommonMainString0.scr_maps_menu_nearby)
  map.put("scr_maps_nearby_empty", CommonMainString0.scr_maps_nearby_empty)
  map.put("scr_maps_nearby_error_location", CommonMainString0.scr_maps_nearby_error_location)
  map.put("scr_maps_nearby_error_maps", CommonMainString0.scr_maps_nearby_error_maps)
  map.put("scr_maps_nearby_loading", CommonMainString0.scr_maps_nearby_loading)
  map.put("scr_maps_nearby_title", CommonMainString0.scr_maps_nearby_title)
  map.put("scr_marker_comment_header", CommonMainString0.scr_marker_comment_header)
  map.put("scr_marker_comment_hint", CommonMainString0.scr_marker_comment_hint)
  map.put("scr_marker_delete_error", CommonMainString0.scr_marker_delete_error)
  map.put("scr_marker_delete_success", CommonMainString0.scr_marker_delete_success)
  map.put("scr_marker_location_header", CommonMainString0.scr_marker_location_header)
  map.put("scr_marker_mark_header", CommonMainString0.scr_marker_mark_header)
  map.put("scr_marker_name_def", CommonMainString0.scr_marker_name_def)
  map.put("scr_marker_name_err", CommonMainString0.scr_marker_name_err)
  map.put("scr_marker_name_header", CommonMainString0.scr_marker_name_header)
  map.put("scr_marker_name_hint", CommonMainString0.scr_marker_name_hint)
  map.put("scr_marker_save_error", CommonMainString0.scr_marker_save_error)
  map.put("scr_marker_save_success", CommonMainString0.scr_marker_save_success)
  map.put("scr_marker_title", CommonMainString0.scr_marker_title)
  map.put("scr_markers_empty_message", CommonMainString0.scr_markers_empty_message)
  map.put("scr_markers_empty_title", CommonMainString0.scr_markers_empty_title)
  map.put("scr_markers_title", CommonMainString0.scr_markers_title)
  map.put("scr_payment_title", CommonMainString0.scr_payment_title)
  map.put("scr_profile_subscription_title", CommonMainString0.scr_profile_subscription_title)
  map.put("scr_settings_auth", CommonMainString0.scr_settings_auth)
  map.put("scr_settings_autosub", CommonMainString0.scr_settings_autosub)
  map.put("scr_settings_chat", CommonMainString0.scr_settings_chat)
  map.put("scr_settings_docs", CommonMainString0.scr_settings_docs)
  map.put("scr_settings_email", CommonMainString0.scr_settings_email)
  map.put("scr_settings_feedback", CommonMainString0.scr_settings_feedback)
  map.put("scr_settings_privacy", CommonMainString0.scr_settings_privacy)
  map.put("scr_settings_profile", CommonMainString0.scr_settings_profile)
  map.put("scr_settings_restore_purchases", CommonMainString0.scr_settings_restore_purchases)
  map.put("scr_settings_restored", CommonMainString0.scr_settings_restored)
  map.put("scr_settings_restored_error", CommonMainString0.scr_settings_restored_error)
  map.put("scr_settings_settings", CommonMainString0.scr_settings_settings)
  map.put("scr_settings_share", CommonMainString0.scr_settings_share)
  map.put("scr_settings_site", CommonMainString0.scr_settings_site)
  map.put("scr_settings_support", CommonMainString0.scr_settings_support)
  map.put("scr_settings_terms", CommonMainString0.scr_settings_terms)
  map.put("scr_settings_title", CommonMainString0.scr_settings_title)
  map.put("scr_settings_wake_lock", CommonMainString0.scr_settings_wake_lock)
  map.put("scr_settings_wikimapia", CommonMainString0.scr_settings_wikimapia)
  map.put("scr_settings_wikimapia_key", CommonMainString0.scr_settings_wikimapia_key)
  map.put("scr_settings_youtube", CommonMainString0.scr_settings_youtube)
  map.put("scr_splash_message", CommonMainString0.scr_splash_message)
  map.put("scr_splash_title", CommonMainString0.scr_splash_title)
  map.put("scr_subs_best_price", CommonMainString0.scr_subs_best_price)
  map.put("scr_subs_feature_1", CommonMainString0.scr_subs_feature_1)
  map.put("scr_subs_feature_2", CommonMainString0.scr_subs_feature_2)
  map.put("scr_subs_feature_3", CommonMainString0.scr_subs_feature_3)
  map.put("scr_subs_features_title", CommonMainString0.scr_subs_features_title)
  map.put("scr_subs_id", CommonMainString0.scr_subs_id)
  map.put("scr_subs_no_subs", CommonMainString0.scr_subs_no_subs)
  map.put("scr_subs_price", CommonMainString0.scr_subs_price)
  map.put("scr_subs_products_header", CommonMainString0.scr_subs_products_header)
  map.put("scr_subs_products_message", CommonMainString0.scr_subs_products_message)
  map.put("scr_subs_subscribe", CommonMainString0.scr_subs_subscribe)
  map.put("scr_subs_subscribed_header", CommonMainString0.scr_subs_subscribed_header)
  map.put("scr_subs_title", CommonMainString0.scr_subs_title)
  // title is the last key in ascending order. The function ends here without clearing or checking
  // the map, so any entries the caller put in before the call remain alongside these.
  map.put("title", CommonMainString0.title)
}

/**
 * The typed getter on Res.string reads CommonMainString0.fr_coin_gurt on every access and never
 * calls init_fr_coin_gurt itself. Whether the same StringResource is reused across reads is
 * therefore decided by CommonMainString0, not by this getter.
 */
internal val Res.string.fr_coin_gurt: StringResource
  get() = CommonMainString0.fr_coin_gurt

/**
 * Builds the fr_coin_gurt descriptor. The id is the key with a "string:" prefix, and the single
 * ResourceItem has an empty qualifier set, so there is only one candidate to resolve to. The item
 * reads 32 bytes from offset 5079, which is bytes 5079 through 5110, with 5111 as the exclusive
 * end. The next builder starts at 5112, so one byte lies between the two ranges and is covered by
 * neither.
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
 * Starts at 5112, which is fr_coin_gurt's exclusive end 5111 plus one, and reads 48 bytes, 5112
 * through 5159. An offset or size that is off by one would take in a byte from the neighbouring
 * range or the uncovered byte between them.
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
 * Covers 60 bytes from 5161, so its last byte is 5220. fr_coin_material's exclusive end, 5160, is
 * the single byte left between the two ranges.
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
 * Reads 52 bytes at 5222, with 5273 as the last byte. Like every item in this file, it names
 * strings.commonMain.cvr under a plain values directory and carries an empty qualifier set.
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

/**
 * Reads 76 bytes at 5275, ending at 5350. The vf and xf price builders are separate descriptors,
 * so moving one offset never shifts the other, and each has to match the .cvr file on its own.
 */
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

/**
 * Byte range 5352 through 5421, since 5352 + 70 = 5422 is the exclusive end. fr_coin_thickness
 * then begins at 5423.
 */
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

/**
 * Reads 53 bytes from 5423, so the exclusive end is 5476 and fr_coin_type follows at 5477.
 */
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

/**
 * One of the shorter ranges here, at 28 bytes, 5477 through 5504. The size is the count of bytes
 * read from the offset, so it alone decides how much of the file this string takes up.
 */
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

/**
 * Reads 5506 through 5564, which is 59 bytes. fr_coin_weight picks up at 5566, keeping the
 * one-byte spacing seen between consecutive ranges in this block.
 */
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

/**
 * Reads 38 bytes from 5566, so the exclusive end is 5604 and fr_coin_yard starts at 5605.
 */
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

/**
 * Has the same 32-byte size as fr_coin_gurt but starts at 5605, so equal sizes say nothing about
 * which bytes are read. The last byte is 5636.
 */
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

/**
 * Reads 28 bytes at 5638, through 5665. The range that follows it in the file, at 5667, is
 * fr_coins_catalog_section_sssr_years, not fr_coins_catalog_section_sssr, which is the next key in
 * alphabetical order.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coin_year(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coin_year", 
    key = "fr_coin_year",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 5638, 28)
    ),
)

internal val Res.string.fr_coins_catalog_section_sssr: StringResource
  get() = CommonMainString0.fr_coins_catalog_section_sssr

/**
 * Placed at 5739, after its own _years key, whose range 5667 + 71 ends exclusively at 5738. Here
 * the shorter key comes after the longer key that extends it. Its 89 bytes end at 5827, and
 * fr_coins_catalog_section_tsar_years follows at 5829.
 */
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
 * Sits at 5667, one past fr_coin_year's exclusive end 5666, and runs 71 bytes to 5737. The map
 * registers this key after fr_coins_catalog_section_sssr, the reverse of their order by offset.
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
 * Reads 93 bytes at 5901, leaving the byte at tsar_years' exclusive end 5900 uncovered. It repeats
 * the sssr layout, with the _years key placed first in the file. The last byte is 5993.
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
 * Starts at 5829, after fr_coins_catalog_section_sssr ends exclusively at 5828. Its 71 bytes equal
 * the size of the sssr _years key, but the two ranges do not overlap.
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

/**
 * Reads 5995 through 6060, which is 66 bytes. This closes the catalog group, and
 * fr_coins_leader_err_action begins at 6062.
 */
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

/**
 * Reads 58 bytes from 6062. The exclusive end 6120 puts the next range, the leader error message,
 * at 6121.
 */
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
 * Reads 227 bytes, 6121 through 6347, far more than the action and title keys on either side.
 * Sizes therefore cannot be assumed uniform when working out or checking offsets.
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

/**
 * Starts at 6349, which is 6121 + 227 + 1, and reads 49 bytes through 6397.
 */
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

/**
 * Reads 87 bytes at 6399. The range ends exclusively at 6486, and fr_coins_leader_prices starts at
 * 6487.
 */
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

/**
 * Reads 6487 through 6552. The singular leader_ keys come before the plural leaders_ keys both in
 * the map order and by offset.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leader_prices(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leader_prices", 
    key = "fr_coins_leader_prices",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 6487, 66)
    ),
)

internal val Res.string.fr_coins_leaders_err_action: StringResource
  get() = CommonMainString0.fr_coins_leaders_err_action

/**
 * Reads 59 bytes from 6554, one byte past leader_prices' exclusive end 6553, with 6612 as the last
 * byte.
 */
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
 * Reads 164 bytes, 6614 through 6777. This key belongs only to the plural leaders_ error set, and
 * the map registers no leader_err_billing key.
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
 * Reads 228 bytes at 6779, ending at 7006. That is one byte longer than the singular
 * leader_err_message at 227, so the two are separate ranges of different lengths.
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

/**
 * Reads 50 bytes at 7008, so 7058 is the exclusive end. The singular title reads 49 bytes.
 */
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
 * Reads 104 bytes from 7059, ending at 7162. fr_coins_leaders_title_sssr follows at 7164.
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

/**
 * Reads 87 bytes at 7164, with 7251 as the exclusive end. Here sssr comes before tsar by offset,
 * matching alphabetical order, unlike the catalog keys, where the _years entries came first.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_leaders_title_sssr(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_leaders_title_sssr", 
    key = "fr_coins_leaders_title_sssr",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 7164, 87)
    ),
)

internal val Res.string.fr_coins_leaders_title_tsar: StringResource
  get() = CommonMainString0.fr_coins_leaders_title_tsar

/**
 * Reads 7252 through 7342, which is 91 bytes. fr_coins_set_err_action starts at 7344 and opens the
 * set group.
 */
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

/**
 * Reads 55 bytes from 7344. The three error builders of the set group (action, message and title)
 * sit one after another at 7344, 7400 and 7625.
 */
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
 * Reads 224 bytes, 7400 through 7623. The leader and leaders messages read 227 and 228 bytes, and
 * each of the three is addressed on its own.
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

/**
 * Reads 46 bytes from 7625. The exclusive end is 7671, and fr_coins_set_loading begins at 7672.
 */
@OptIn(ExperimentalResourceApi::class)
internal fun init_fr_coins_set_err_title(): StringResource =
    org.jetbrains.compose.resources.StringResource(
  id = "string:fr_coins_set_err_title", 
    key = "fr_coins_set_err_title",
    items = setOf(
      ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 7625, 46)
    ),
)

internal val Res.string.fr_coins_set_loading: StringResource
  get() = CommonMainString0.fr_coins_set_loading

/**
 * This builder calls the imported StringResource by its short name and has no
 * ExperimentalResourceApi opt-in. The import at the top resolves that name to the same
 * org.jetbrains.compose.resources.StringResource class that the earlier builders name in full. It
 * reads 84 bytes from 7672, one past the set error title's exclusive end 7671.
 */
internal fun init_fr_coins_set_loading(): StringResource = StringResource(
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

internal val Res.string.fr_coins_set_mint: StringResource
  get() = CommonMainString0.fr_coins_set_mint

/**
 * Reads 41 bytes at 7757, which is 7672 + 84 + 1. The ResourceItem puts its four positional
 * arguments on separate lines: the qualifier set, then the path, the offset and the size.
 */
internal fun init_fr_coins_set_mint(): StringResource = StringResource(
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

internal val Res.string.fr_coins_set_price: StringResource
  get() = CommonMainString0.fr_coins_set_price

/**
 * Reads 42 bytes at 7799, ending at 7840. The arguments are positional and both numbers are
 * integers, so swapping the offset and size lines would read a different range with no compile
 * error.
 */
internal fun init_fr_coins_set_price(): StringResource = StringResource(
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

internal val Res.string.fr_coins_set_year: StringResource
  get() = CommonMainString0.fr_coins_set_year

/**
 * Reads 37 bytes at 7842, so the exclusive end is 7879. The next offset among these builders is km
 * at 7952, so builders that are consecutive in source are not always adjacent in the file. Each
 * offset has to be taken from its own item.
 */
internal fun init_fr_coins_set_year(): StringResource = StringResource(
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

internal val Res.string.km: StringResource
  get() = CommonMainString0.km

/**
 * Reads only 18 bytes, 7952 through 7969, the smallest size in this file along with mb. The id is
 * "string:km" and the key is "km", which matches the map key exactly.
 */
internal fun init_km(): StringResource = StringResource(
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

internal val Res.string.loading: StringResource
  get() = CommonMainString0.loading

/**
 * Reads 43 bytes from 7971, one past km's exclusive end 7970. This plain loading key is distinct
 * from the prefixed loading keys such as fr_coins_set_loading, and each has its own range.
 */
internal fun init_loading(): StringResource = StringResource(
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

internal val Res.string.map_type_hybrid: StringResource
  get() = CommonMainString0.map_type_hybrid

/**
 * Reads 39 bytes at 8015, through 8053. The four map_type builders take up consecutive ranges from
 * 8015 to 8197 in alphabetical order.
 */
internal fun init_map_type_hybrid(): StringResource = StringResource(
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

internal val Res.string.map_type_no_map: StringResource
  get() = CommonMainString0.map_type_no_map

/**
 * Reads 47 bytes at 8055. Hybrid's exclusive end is 8015 + 39 = 8054, and this offset is that plus
 * one.
 */
internal fun init_map_type_no_map(): StringResource = StringResource(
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

internal val Res.string.map_type_satellite: StringResource
  get() = CommonMainString0.map_type_satellite

/**
 * Reads 46 bytes, 8103 through 8148. map_type_terrain follows at 8150.
 */
internal fun init_map_type_satellite(): StringResource = StringResource(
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

internal val Res.string.map_type_terrain: StringResource
  get() = CommonMainString0.map_type_terrain

/**
 * Reads 48 bytes from 8150 to 8197, the last of the map_type ranges. mb follows at 8199.
 */
internal fun init_map_type_terrain(): StringResource = StringResource(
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

internal val Res.string.mb: StringResource
  get() = CommonMainString0.mb

/**
 * Reads 18 bytes at 8199, so 8217 is the exclusive end. As with km, the key is the full id without
 * its "string:" prefix.
 */
internal fun init_mb(): StringResource = StringResource(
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

internal val Res.string.no_data: StringResource
  get() = CommonMainString0.no_data

/**
 * Reads 43 bytes from 8218, which is 8199 + 18 + 1, ending at 8260.
 */
internal fun init_no_data(): StringResource = StringResource(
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

internal val Res.string.not_specified: StringResource
  get() = CommonMainString0.not_specified

/**
 * Reads 49 bytes at 8262, through 8310. now_empty starts at 8312.
 */
internal fun init_not_specified(): StringResource = StringResource(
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

internal val Res.string.now_empty: StringResource
  get() = CommonMainString0.now_empty

/**
 * Reads 45 bytes at 8312, with 8357 as the exclusive end.
 */
internal fun init_now_empty(): StringResource = StringResource(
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

internal val Res.string.refresh: StringResource
  get() = CommonMainString0.refresh

/**
 * Reads 39 bytes at 8358, through 8396. The scr_auth_ group begins after it, at 8398.
 */
internal fun init_refresh(): StringResource = StringResource(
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

internal val Res.string.scr_auth_activate: StringResource
  get() = CommonMainString0.scr_auth_activate

/**
 * Reads 57 bytes at 8398. The scr_auth_ ranges climb from here but, as with the catalog keys, not
 * in strict key order.
 */
internal fun init_scr_auth_activate(): StringResource = StringResource(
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

internal val Res.string.scr_auth_activation_success: StringResource
  get() = CommonMainString0.scr_auth_activation_success

/**
 * Reads 107 bytes from 8456, ending at 8562. The offset is 8398 + 57 + 1.
 */
internal fun init_scr_auth_activation_success(): StringResource = StringResource(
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

internal val Res.string.scr_auth_change_password: StringResource
  get() = CommonMainString0.scr_auth_change_password

/**
 * Reads 68 bytes at 8564, with 8632 as the exclusive end.
 */
internal fun init_scr_auth_change_password(): StringResource = StringResource(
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

internal val Res.string.scr_auth_code: StringResource
  get() = CommonMainString0.scr_auth_code

/**
 * Reads 65 bytes from 8633 to 8697. scr_auth_email follows at 8699.
 */
internal fun init_scr_auth_code(): StringResource = StringResource(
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

internal val Res.string.scr_auth_email: StringResource
  get() = CommonMainString0.scr_auth_email

/**
 * Reads 30 bytes at 8699, so 8729 is the exclusive end. The range after it belongs to
 * scr_auth_error_code_check at 8730, not to scr_auth_error_code.
 */
internal fun init_scr_auth_email(): StringResource = StringResource(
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

internal val Res.string.scr_auth_error_code: StringResource
  get() = CommonMainString0.scr_auth_error_code

/**
 * Reads 83 bytes at 8796, after error_code_check, whose range 8730 + 65 ends exclusively at 8795.
 * The map lists these two keys in the opposite order.
 */
internal fun init_scr_auth_error_code(): StringResource = StringResource(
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

internal val Res.string.scr_auth_error_code_check: StringResource
  get() = CommonMainString0.scr_auth_error_code_check

/**
 * Reads 65 bytes, 8730 through 8794. It has the same size as scr_auth_code but a separate range,
 * so neither builder can be copied from the other without changing the offset.
 */
internal fun init_scr_auth_error_code_check(): StringResource = StringResource(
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

internal val Res.string.scr_auth_error_email: StringResource
  get() = CommonMainString0.scr_auth_error_email

/**
 * Reads 84 bytes at 8880, which is 8796 + 83 + 1, through 8963.
 */
internal fun init_scr_auth_error_email(): StringResource = StringResource(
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

internal val Res.string.scr_auth_error_firstname: StringResource
  get() = CommonMainString0.scr_auth_error_firstname

/**
 * Reads 60 bytes at 8965, with 9025 as the exclusive end.
 */
internal fun init_scr_auth_error_firstname(): StringResource = StringResource(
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

internal val Res.string.scr_auth_error_lastname: StringResource
  get() = CommonMainString0.scr_auth_error_lastname

/**
 * Reads 71 bytes at 9026, ending at 9096. The next range is scr_auth_error_password2 at 9098.
 */
internal fun init_scr_auth_error_lastname(): StringResource = StringResource(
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

internal val Res.string.scr_auth_error_password: StringResource
  get() = CommonMainString0.scr_auth_error_password

/**
 * Reads 123 bytes at 9253, after password2 at 9098 and password_empty at 9179. By offset, password
 * is the last of the three, though the map registers it first.
 */
internal fun init_scr_auth_error_password(): StringResource = StringResource(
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

internal val Res.string.scr_auth_error_password2: StringResource
  get() = CommonMainString0.scr_auth_error_password2

/**
 * Reads 80 bytes, 9098 through 9177. password_empty follows at 9179.
 */
internal fun init_scr_auth_error_password2(): StringResource = StringResource(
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

internal val Res.string.scr_auth_error_password_empty: StringResource
  get() = CommonMainString0.scr_auth_error_password_empty

/**
 * Reads 73 bytes from 9179. The exclusive end is 9252, so scr_auth_error_password begins at 9253.
 */
internal fun init_scr_auth_error_password_empty(): StringResource = StringResource(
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

internal val Res.string.scr_auth_firstname: StringResource
  get() = CommonMainString0.scr_auth_firstname

/**
 * Reads 34 bytes at 9377, which is 9253 + 123 + 1, through 9410.
 */
internal fun init_scr_auth_firstname(): StringResource = StringResource(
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

internal val Res.string.scr_auth_header: StringResource
  get() = CommonMainString0.scr_auth_header

/**
 * Reads 131 bytes at 9412, ending at 9542.
 */
internal fun init_scr_auth_header(): StringResource = StringResource(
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

internal val Res.string.scr_auth_lastname: StringResource
  get() = CommonMainString0.scr_auth_lastname

/**
 * Reads 45 bytes at 9544, with 9589 as the exclusive end.
 */
internal fun init_scr_auth_lastname(): StringResource = StringResource(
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

internal val Res.string.scr_auth_message: StringResource
  get() = CommonMainString0.scr_auth_message

/**
 * Reads 356 bytes, 9590 through 9945, the largest size in this file. It is still a single
 * ResourceItem, and its whole length is carried by the size argument.
 */
internal fun init_scr_auth_message(): StringResource = StringResource(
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

internal val Res.string.scr_auth_password: StringResource
  get() = CommonMainString0.scr_auth_password

/**
 * Reads 41 bytes at 10018, after scr_auth_password2, whose range 9947 + 70 ends exclusively at
 * 10017. This repeats the password2-before-password layout of the error keys.
 */
internal fun init_scr_auth_password(): StringResource = StringResource(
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

internal val Res.string.scr_auth_password2: StringResource
  get() = CommonMainString0.scr_auth_password2

/**
 * Reads 70 bytes at 9947, one past scr_auth_message's exclusive end 9946, ending at 10016.
 */
internal fun init_scr_auth_password2(): StringResource = StringResource(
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

internal val Res.string.scr_auth_restore: StringResource
  get() = CommonMainString0.scr_auth_restore

/**
 * Reads 76 bytes at 11284, well past scr_auth_restore_access_header's range, which ends at 10213.
 * This follows the layout in which a shorter key comes after the keys that extend it.
 */
internal fun init_scr_auth_restore(): StringResource = StringResource(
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

internal val Res.string.scr_auth_restore_access_header: StringResource
  get() = CommonMainString0.scr_auth_restore_access_header

/**
 * Reads 154 bytes from 10060, one past scr_auth_password's exclusive end 10059. Its last byte is
 * 10213.
 */
internal fun init_scr_auth_restore_access_header(): StringResource = StringResource(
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

/**
 * Reads CommonMainString0 on each access, like the other getters. The name is long, but the
 * getter, the map key and the builder's key and id must still spell it identically.
 */
internal val Res.string.scr_expeditions_editor_error_empty_expeditions: StringResource
  get() = CommonMainString0.scr_expeditions_editor_error_empty_expeditions

/**
 * Reads 130 bytes at 13314, through 13443. This builder writes the whole ResourceItem on one line,
 * which changes the layout but not the value.
 */
internal fun init_scr_expeditions_editor_error_empty_expeditions(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_error_empty_expeditions",
  key = "scr_expeditions_editor_error_empty_expeditions",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13314, 130),
  )
)

internal val Res.string.scr_expeditions_editor_error_empty_place: StringResource
  get() = CommonMainString0.scr_expeditions_editor_error_empty_place

/**
 * Reads 116 bytes at 13445, which is 13314 + 130 + 1, ending at 13560.
 */
internal fun init_scr_expeditions_editor_error_empty_place(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_error_empty_place",
  key = "scr_expeditions_editor_error_empty_place",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13445, 116),
  )
)

internal val Res.string.scr_expeditions_editor_find_hint: StringResource
  get() = CommonMainString0.scr_expeditions_editor_find_hint

/**
 * Reads 84 bytes at 13562, with 13646 as the exclusive end.
 */
internal fun init_scr_expeditions_editor_find_hint(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_find_hint",
  key = "scr_expeditions_editor_find_hint",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13562, 84),
  )
)

internal val Res.string.scr_expeditions_editor_items: StringResource
  get() = CommonMainString0.scr_expeditions_editor_items

/**
 * Reads 56 bytes, 13647 through 13702. The next range is the mark hint at 13704.
 */
internal fun init_scr_expeditions_editor_items(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_items",
  key = "scr_expeditions_editor_items",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13647, 56),
  )
)

internal val Res.string.scr_expeditions_editor_mark: StringResource
  get() = CommonMainString0.scr_expeditions_editor_mark

/**
 * Reads 51 bytes at 13785, after scr_expeditions_editor_mark_hint, whose range 13704 + 80 ends
 * exclusively at 13784. The map registers mark before mark_hint.
 */
internal fun init_scr_expeditions_editor_mark(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_mark",
  key = "scr_expeditions_editor_mark",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13785, 51),
  )
)

internal val Res.string.scr_expeditions_editor_mark_hint: StringResource
  get() = CommonMainString0.scr_expeditions_editor_mark_hint

/**
 * Reads 80 bytes, 13704 through 13783.
 */
internal fun init_scr_expeditions_editor_mark_hint(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_mark_hint",
  key = "scr_expeditions_editor_mark_hint",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13704, 80),
  )
)

internal val Res.string.scr_expeditions_editor_no_photo: StringResource
  get() = CommonMainString0.scr_expeditions_editor_no_photo

/**
 * Reads 59 bytes at 13837, with 13896 as the exclusive end. note_hint, not note, follows at 13897.
 */
internal fun init_scr_expeditions_editor_no_photo(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_no_photo",
  key = "scr_expeditions_editor_no_photo",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13837, 59),
  )
)

internal val Res.string.scr_expeditions_editor_note: StringResource
  get() = CommonMainString0.scr_expeditions_editor_note

/**
 * Reads 55 bytes at 13978, after note_hint's 80 bytes, which end at 13976.
 */
internal fun init_scr_expeditions_editor_note(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_note",
  key = "scr_expeditions_editor_note",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13978, 55),
  )
)

internal val Res.string.scr_expeditions_editor_note_hint: StringResource
  get() = CommonMainString0.scr_expeditions_editor_note_hint

/**
 * Reads 80 bytes at 13897. It has the same size as mark_hint, but each sits at its own offset.
 */
internal fun init_scr_expeditions_editor_note_hint(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_note_hint",
  key = "scr_expeditions_editor_note_hint",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 13897, 80),
  )
)

internal val Res.string.scr_expeditions_editor_participant_hint: StringResource
  get() = CommonMainString0.scr_expeditions_editor_participant_hint

/**
 * Reads 71 bytes at 25447, far beyond the other editor ranges, which end by 14620. The
 * participant, time and images-section keys form a separate run from 25447 to 25675.
 */
internal fun init_scr_expeditions_editor_participant_hint(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_participant_hint",
  key = "scr_expeditions_editor_participant_hint",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25447, 71),
  )
)

internal val Res.string.scr_expeditions_editor_participants: StringResource
  get() = CommonMainString0.scr_expeditions_editor_participants

/**
 * Reads 59 bytes at 25519, which is 25447 + 71 + 1, through 25577. Here the hint comes before the
 * plural key, as it does in the map.
 */
internal fun init_scr_expeditions_editor_participants(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_participants",
  key = "scr_expeditions_editor_participants",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25519, 59),
  )
)

internal val Res.string.scr_expeditions_editor_photo: StringResource
  get() = CommonMainString0.scr_expeditions_editor_photo

/**
 * Reads 48 bytes at 14034, one past scr_expeditions_editor_note's exclusive end 14033, ending at
 * 14081.
 */
internal fun init_scr_expeditions_editor_photo(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_photo",
  key = "scr_expeditions_editor_photo",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14034, 48),
  )
)

internal val Res.string.scr_expeditions_editor_place: StringResource
  get() = CommonMainString0.scr_expeditions_editor_place

/**
 * Reads 52 bytes at 14161, after place_hint, whose range 14083 + 77 ends exclusively at 14160.
 */
internal fun init_scr_expeditions_editor_place(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_place",
  key = "scr_expeditions_editor_place",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14161, 52),
  )
)

internal val Res.string.scr_expeditions_editor_place_hint: StringResource
  get() = CommonMainString0.scr_expeditions_editor_place_hint

/**
 * Reads 77 bytes, 14083 through 14159. Together with place at 14161, this repeats the hint-first
 * layout of the mark and note keys.
 */
internal fun init_scr_expeditions_editor_place_hint(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_place_hint",
  key = "scr_expeditions_editor_place_hint",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14083, 77),
  )
)

internal val Res.string.scr_expeditions_editor_save_error: StringResource
  get() = CommonMainString0.scr_expeditions_editor_save_error

/**
 * Reads 145 bytes at 14214, with 14359 as the exclusive end. save_success starts at 14360.
 */
internal fun init_scr_expeditions_editor_save_error(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_save_error",
  key = "scr_expeditions_editor_save_error",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14214, 145),
  )
)

internal val Res.string.scr_expeditions_editor_save_success: StringResource
  get() = CommonMainString0.scr_expeditions_editor_save_success

/**
 * Reads 119 bytes at 14360, ending at 14478.
 */
internal fun init_scr_expeditions_editor_save_success(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_save_success",
  key = "scr_expeditions_editor_save_success",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14360, 119),
  )
)

internal val Res.string.scr_expeditions_editor_time: StringResource
  get() = CommonMainString0.scr_expeditions_editor_time

/**
 * Reads 43 bytes at 25579, in the separate run that also holds the participant and images-section
 * keys. The last byte is 25621.
 */
internal fun init_scr_expeditions_editor_time(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_time",
  key = "scr_expeditions_editor_time",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25579, 43),
  )
)

internal val Res.string.scr_expeditions_editor_title_create: StringResource
  get() = CommonMainString0.scr_expeditions_editor_title_create

/**
 * Reads 63 bytes from 14480, which is 14360 + 119 + 1, with 14543 as the exclusive end.
 */
internal fun init_scr_expeditions_editor_title_create(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_title_create",
  key = "scr_expeditions_editor_title_create",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14480, 63),
  )
)

internal val Res.string.scr_expeditions_editor_title_edit: StringResource
  get() = CommonMainString0.scr_expeditions_editor_title_edit

/**
 * Reads 77 bytes, 14544 through 14620, the last editor range in the lower block.
 * scr_expeditions_empty follows at 14622.
 */
internal fun init_scr_expeditions_editor_title_edit(): StringResource =
    StringResource(
  id = "string:scr_expeditions_editor_title_edit",
  key = "scr_expeditions_editor_title_edit",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14544, 77),
  )
)

internal val Res.string.scr_expeditions_empty: StringResource
  get() = CommonMainString0.scr_expeditions_empty

/**
 * Reads 125 bytes at 14622. This builder opens StringResource on the same line as the function
 * signature, which does not change the value.
 */
internal fun init_scr_expeditions_empty(): StringResource = StringResource(
  id = "string:scr_expeditions_empty",
  key = "scr_expeditions_empty",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14622, 125),
  )
)

internal val Res.string.scr_expeditions_error_loading: StringResource
  get() = CommonMainString0.scr_expeditions_error_loading

/**
 * Reads 133 bytes at 14748, which is 14622 + 125 + 1, ending at 14880.
 */
internal fun init_scr_expeditions_error_loading(): StringResource = StringResource(
  id = "string:scr_expeditions_error_loading",
  key = "scr_expeditions_error_loading",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14748, 133),
  )
)

internal val Res.string.scr_expeditions_need_auth_message: StringResource
  get() = CommonMainString0.scr_expeditions_need_auth_message

/**
 * Reads 193 bytes at 14882, with 15075 as the exclusive end. The message comes before its title
 * both in the map and by offset.
 */
internal fun init_scr_expeditions_need_auth_message(): StringResource =
    StringResource(
  id = "string:scr_expeditions_need_auth_message",
  key = "scr_expeditions_need_auth_message",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 14882, 193),
  )
)

internal val Res.string.scr_expeditions_need_auth_title: StringResource
  get() = CommonMainString0.scr_expeditions_need_auth_title

/**
 * Reads 107 bytes, 15076 through 15182.
 */
internal fun init_scr_expeditions_need_auth_title(): StringResource =
    StringResource(
  id = "string:scr_expeditions_need_auth_title",
  key = "scr_expeditions_need_auth_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15076, 107),
  )
)

internal val Res.string.scr_expeditions_need_subs_message: StringResource
  get() = CommonMainString0.scr_expeditions_need_subs_message

/**
 * Reads 189 bytes at 15184, with 15373 as the exclusive end. It follows the same
 * message-then-title layout as the need_auth keys.
 */
internal fun init_scr_expeditions_need_subs_message(): StringResource =
    StringResource(
  id = "string:scr_expeditions_need_subs_message",
  key = "scr_expeditions_need_subs_message",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15184, 189),
  )
)

internal val Res.string.scr_expeditions_need_subs_title: StringResource
  get() = CommonMainString0.scr_expeditions_need_subs_title

/**
 * Reads 91 bytes, 15374 through 15464.
 */
internal fun init_scr_expeditions_need_subs_title(): StringResource =
    StringResource(
  id = "string:scr_expeditions_need_subs_title",
  key = "scr_expeditions_need_subs_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15374, 91),
  )
)

internal val Res.string.scr_expeditions_title: StringResource
  get() = CommonMainString0.scr_expeditions_title

/**
 * Reads 65 bytes at 15466, which is 15374 + 91 + 1. The short key scr_expeditions_title falls
 * after the need_ keys and before to_subs, matching alphabetical order.
 */
internal fun init_scr_expeditions_title(): StringResource = StringResource(
  id = "string:scr_expeditions_title",
  key = "scr_expeditions_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15466, 65),
  )
)

internal val Res.string.scr_expeditions_to_subs: StringResource
  get() = CommonMainString0.scr_expeditions_to_subs

/**
 * Reads 59 bytes at 15532, ending at 15590.
 */
internal fun init_scr_expeditions_to_subs(): StringResource = StringResource(
  id = "string:scr_expeditions_to_subs",
  key = "scr_expeditions_to_subs",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15532, 59),
  )
)

internal val Res.string.scr_expeditions_viewer_expeditions: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_expeditions

/**
 * Reads 62 bytes at 15592, with 15654 as the exclusive end. The next viewer range by offset is
 * location at 15655, because images_section sits in the upper run.
 */
internal fun init_scr_expeditions_viewer_expeditions(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_expeditions",
  key = "scr_expeditions_viewer_expeditions",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15592, 62),
  )
)

internal val Res.string.scr_expeditions_viewer_images_section: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_images_section

/**
 * Reads 53 bytes, 25623 through 25675, the highest offset in this file. It follows
 * scr_expeditions_editor_time's exclusive end 25622.
 */
internal fun init_scr_expeditions_viewer_images_section(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_images_section",
  key = "scr_expeditions_viewer_images_section",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 25623, 53),
  )
)

internal val Res.string.scr_expeditions_viewer_location: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_location

/**
 * Reads 55 bytes at 15655, one past viewer_expeditions' exclusive end 15654.
 */
internal fun init_scr_expeditions_viewer_location(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_location",
  key = "scr_expeditions_viewer_location",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15655, 55),
  )
)

internal val Res.string.scr_expeditions_viewer_note: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_note

/**
 * Reads 55 bytes at 15711, with 15766 as the exclusive end. It has the same size as location but a
 * separate range.
 */
internal fun init_scr_expeditions_viewer_note(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_note",
  key = "scr_expeditions_viewer_note",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15711, 55),
  )
)

internal val Res.string.scr_expeditions_viewer_photo: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_photo

/**
 * Reads 48 bytes, 15767 through 15814, the same size as the editor photo key at 14034.
 */
internal fun init_scr_expeditions_viewer_photo(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_photo",
  key = "scr_expeditions_viewer_photo",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15767, 48),
  )
)

internal val Res.string.scr_expeditions_viewer_place: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_place

/**
 * Reads 52 bytes at 15816. The size matches scr_expeditions_editor_place, but the ids and keys
 * differ, so the map registers the two separately.
 */
internal fun init_scr_expeditions_viewer_place(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_place",
  key = "scr_expeditions_viewer_place",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15816, 52),
  )
)

internal val Res.string.scr_expeditions_viewer_title: StringResource
  get() = CommonMainString0.scr_expeditions_viewer_title

/**
 * Reads 64 bytes at 15869, which is 15816 + 52 + 1, ending at 15932. This is the last builder in
 * the file.
 */
internal fun init_scr_expeditions_viewer_title(): StringResource =
    StringResource(
  id = "string:scr_expeditions_viewer_title",
  key = "scr_expeditions_viewer_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 15869, 64),
  )
)
