/*
 * Holds a module-internal set of string resource handles, one read-only property per key. Each
 * property is produced on its first read by calling a matching init_ function and is cached
 * afterwards. Reading a property gives back a StringResource handle, not text; the resources
 * library turns that handle into localized text when a caller resolves it, for example through
 * stringResource or getString. No property depends on another, so properties may be read in any
 * order. Each property calls the initializer whose name is init_ followed by the property's own
 * name, so the two must be renamed together.
 */
package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/**
 * The opt-in lets code inside this object use declarations marked with InternalResourceApi without
 * the compiler rejecting or flagging them. Being a Kotlin object, it is created once, on first
 * reference. That creation only allocates one Lazy wrapper per property and calls no init_
 * function. Internal visibility limits use to the same module.
 */
@OptIn(InternalResourceApi::class)
internal object CommonMainString0 {

  /**
   * This holds for every property below. The first read runs the init function under Kotlin's
   * default synchronized lazy mode, so concurrent first reads on several threads still call it
   * once and all get the same instance. If the init call throws, the exception reaches the reader
   * and the property stays uninitialized, so the next read tries again.
   */
  val act_profile_autoprolog: StringResource by lazy { init_act_profile_autoprolog() }

  /**
   * Example of the caching: reading act_profile_email twice calls init_act_profile_email only on
   * the first read. The second read returns the stored reference, so the two results are the same
   * object.
   */
  val act_profile_email: StringResource by lazy { init_act_profile_email() }

  /**
   * Reading one property never initializes its neighbours. After act_profile_firstname is read,
   * act_profile_lastname still holds only its unevaluated lambda until it is read itself.
   */
  val act_profile_firstname: StringResource by lazy { init_act_profile_firstname() }

  val act_profile_header: StringResource by lazy { init_act_profile_header() }

  val act_profile_lastname: StringResource by lazy { init_act_profile_lastname() }

  val act_profile_message: StringResource by lazy { init_act_profile_message() }

  val act_profile_section_data: StringResource by lazy { init_act_profile_section_data() }

  /**
   * act_profile_section_purchases and act_profile_section_subscriptions are separate keys with a
   * long shared prefix. Referencing the wrong one still compiles, so only the resolved text would
   * show the mix-up.
   */
  val act_profile_section_purchases: StringResource by lazy { init_act_profile_section_purchases() }

  val act_profile_section_subscriptions: StringResource by lazy { init_act_profile_section_subscriptions() }

  val act_profile_title: StringResource by lazy { init_act_profile_title() }

  val act_profile_usercoins: StringResource by lazy { init_act_profile_usercoins() }

  /**
   * Entries are ordered by full name in ascending character order, not grouped by screen. That is
   * why ungrouped keys such as app_name, cancel and copied sit between prefixed groups.
   */
  val app_name: StringResource by lazy { init_app_name() }

  val cancel: StringResource by lazy { init_cancel() }

  /**
   * Each condition code here has a sibling ending in _name, giving two independent keys per code.
   * Adding a code means adding two properties and their two matching init_ functions.
   */
  val condition_cop: StringResource by lazy { init_condition_cop() }

  val condition_cop_name: StringResource by lazy { init_condition_cop_name() }

  val condition_f: StringResource by lazy { init_condition_f() }

  val condition_f_name: StringResource by lazy { init_condition_f_name() }

  val condition_vf: StringResource by lazy { init_condition_vf() }

  val condition_vf_name: StringResource by lazy { init_condition_vf_name() }

  val condition_vg: StringResource by lazy { init_condition_vg() }

  val condition_vg_name: StringResource by lazy { init_condition_vg_name() }

  val condition_xf: StringResource by lazy { init_condition_xf() }

  val condition_xf_name: StringResource by lazy { init_condition_xf_name() }

  /**
   * copied sorts after the condition_ keys because names compare character by character, and "con"
   * comes before "cop".
   */
  val copied: StringResource by lazy { init_copied() }

  /**
   * The di_alert_ keys come in sets of four per prefix: message, negative, positive and title.
   * Each is a separate lazy cell, so a reader that uses all four triggers four init calls on first
   * use and none afterwards.
   */
  val di_alert_delete_expedition_message: StringResource by lazy { init_di_alert_delete_expedition_message() }

  val di_alert_delete_expedition_negative: StringResource by lazy { init_di_alert_delete_expedition_negative() }

  val di_alert_delete_expedition_positive: StringResource by lazy { init_di_alert_delete_expedition_positive() }

  val di_alert_delete_expedition_title: StringResource by lazy { init_di_alert_delete_expedition_title() }

  val di_alert_delete_marker_message: StringResource by lazy { init_di_alert_delete_marker_message() }

  val di_alert_delete_marker_negative: StringResource by lazy { init_di_alert_delete_marker_negative() }

  val di_alert_delete_marker_positive: StringResource by lazy { init_di_alert_delete_marker_positive() }

  val di_alert_delete_marker_title: StringResource by lazy { init_di_alert_delete_marker_title() }

  /**
   * di_alert_unsaved_ follows the same four-part set. Referencing a key that has no property here
   * fails at compile time rather than yielding blank text at runtime.
   */
  val di_alert_unsaved_message: StringResource by lazy { init_di_alert_unsaved_message() }

  val di_alert_unsaved_negative: StringResource by lazy { init_di_alert_unsaved_negative() }

  val di_alert_unsaved_positive: StringResource by lazy { init_di_alert_unsaved_positive() }

  val di_alert_unsaved_title: StringResource by lazy { init_di_alert_unsaved_title() }

  /**
   * di_collection_coin_ has both hint_ and title_ forms for the same detail, as with hint_note and
   * title_note. These are distinct resources, so changing one text leaves the other unchanged.
   */
  val di_collection_coin_collection_add: StringResource by lazy { init_di_collection_coin_collection_add() }

  val di_collection_coin_collection_empty: StringResource by lazy { init_di_collection_coin_collection_empty() }

  val di_collection_coin_hint_note: StringResource by lazy { init_di_collection_coin_hint_note() }

  val di_collection_coin_hint_price: StringResource by lazy { init_di_collection_coin_hint_price() }

  val di_collection_coin_mint: StringResource by lazy { init_di_collection_coin_mint() }

  val di_collection_coin_save: StringResource by lazy { init_di_collection_coin_save() }

  val di_collection_coin_title_collection: StringResource by lazy { init_di_collection_coin_title_collection() }

  val di_collection_coin_title_color: StringResource by lazy { init_di_collection_coin_title_color() }

  val di_collection_coin_title_note: StringResource by lazy { init_di_collection_coin_title_note() }

  val di_collection_coin_year: StringResource by lazy { init_di_collection_coin_year() }

  /**
   * di_end_sub_message and di_end_sub_message_subs_only are two separate keys, not one key with a
   * variant picked by argument. Any choice between them is made by reading one property or the
   * other.
   */
  val di_end_sub_buy_map: StringResource by lazy { init_di_end_sub_buy_map() }

  val di_end_sub_message: StringResource by lazy { init_di_end_sub_message() }

  val di_end_sub_message_subs_only: StringResource by lazy { init_di_end_sub_message_subs_only() }

  val di_end_sub_title: StringResource by lazy { init_di_end_sub_title() }

  val di_end_sub_to_subs: StringResource by lazy { init_di_end_sub_to_subs() }

  /**
   * Within di_map_delete_, the button keys are cancel and delete, not negative and positive as in
   * the di_alert_ sets. Code written for the four-part alert shape needs a name mapping to use
   * this group.
   */
  val di_map_delete_cancel: StringResource by lazy { init_di_map_delete_cancel() }

  val di_map_delete_delete: StringResource by lazy { init_di_map_delete_delete() }

  val di_map_delete_message: StringResource by lazy { init_di_map_delete_message() }

  val di_map_delete_title: StringResource by lazy { init_di_map_delete_title() }

  val di_need_permission_grant: StringResource by lazy { init_di_need_permission_grant() }

  val di_need_permission_message_location: StringResource by lazy { init_di_need_permission_message_location() }

  val di_need_permission_settings: StringResource by lazy { init_di_need_permission_settings() }

  val di_need_permission_title: StringResource by lazy { init_di_need_permission_title() }

  /**
   * The trailing digits in di_payment_offer_1 and di_payment_offer_2 are part of each identifier,
   * not an index. Nothing here maps a number to a property, so code that walks offers by position
   * must list the properties one by one.
   */
  val di_payment_offer_1: StringResource by lazy { init_di_payment_offer_1() }

  val di_payment_offer_2: StringResource by lazy { init_di_payment_offer_2() }

  val di_payment_system_message: StringResource by lazy { init_di_payment_system_message() }

  val di_payment_system_title: StringResource by lazy { init_di_payment_system_title() }

  /**
   * downloading_error, error and error_data are unrelated lazy properties despite the shared word.
   * error sorts before error_data because a name that is a prefix of a longer name comes first.
   */
  val downloading_error: StringResource by lazy { init_downloading_error() }

  val error: StringResource by lazy { init_error() }

  val error_data: StringResource by lazy { init_error_data() }

  /**
   * fr_coin is a key in its own right as well as the prefix of the fr_coin_ family. fr_coin and
   * fr_coin_name are both valid and distinct properties.
   */
  val fr_coin: StringResource by lazy { init_fr_coin() }

  val fr_coin_circulation: StringResource by lazy { init_fr_coin_circulation() }

  val fr_coin_diameter: StringResource by lazy { init_fr_coin_diameter() }

  val fr_coin_gurt: StringResource by lazy { init_fr_coin_gurt() }

  val fr_coin_material: StringResource by lazy { init_fr_coin_material() }

  val fr_coin_name: StringResource by lazy { init_fr_coin_name() }

  /**
   * fr_coin_price_vf and fr_coin_price_xf have no link to condition_vf and condition_xf; a shared
   * suffix ties nothing together. Each is loaded through its own init_ call.
   */
  val fr_coin_price_vf: StringResource by lazy { init_fr_coin_price_vf() }

  val fr_coin_price_xf: StringResource by lazy { init_fr_coin_price_xf() }

  val fr_coin_rarity: StringResource by lazy { init_fr_coin_rarity() }

  val fr_coin_thickness: StringResource by lazy { init_fr_coin_thickness() }

  val fr_coin_type: StringResource by lazy { init_fr_coin_type() }

  val fr_coin_variety: StringResource by lazy { init_fr_coin_variety() }

  val fr_coin_weight: StringResource by lazy { init_fr_coin_weight() }

  val fr_coin_yard: StringResource by lazy { init_fr_coin_yard() }

  /**
   * The underscore character has a lower code than the letter s, so every fr_coin_ key, ending
   * with fr_coin_year, sorts before every fr_coins_ key.
   */
  val fr_coin_year: StringResource by lazy { init_fr_coin_year() }

  /**
   * Each catalog section key has a _years companion. So sssr and sssr_years are two separate
   * reads, as are tsar and tsar_years.
   */
  val fr_coins_catalog_section_sssr: StringResource by lazy { init_fr_coins_catalog_section_sssr() }

  val fr_coins_catalog_section_sssr_years: StringResource by lazy { init_fr_coins_catalog_section_sssr_years() }

  val fr_coins_catalog_section_tsar: StringResource by lazy { init_fr_coins_catalog_section_tsar() }

  val fr_coins_catalog_section_tsar_years: StringResource by lazy { init_fr_coins_catalog_section_tsar_years() }

  val fr_coins_catalog_title: StringResource by lazy { init_fr_coins_catalog_title() }

  /**
   * fr_coins_leader_ and fr_coins_leaders_ are two families that differ only by the letter s. Both
   * exist, so a misspelt reference to one still compiles against the other and shows the wrong
   * text with no error.
   */
  val fr_coins_leader_err_action: StringResource by lazy { init_fr_coins_leader_err_action() }

  val fr_coins_leader_err_message: StringResource by lazy { init_fr_coins_leader_err_message() }

  val fr_coins_leader_err_title: StringResource by lazy { init_fr_coins_leader_err_title() }

  val fr_coins_leader_loading: StringResource by lazy { init_fr_coins_leader_loading() }

  val fr_coins_leader_prices: StringResource by lazy { init_fr_coins_leader_prices() }

  val fr_coins_leaders_err_action: StringResource by lazy { init_fr_coins_leaders_err_action() }

  /**
   * fr_coins_leaders_err_billing has no counterpart in the fr_coins_leader_ or fr_coins_set_
   * families. Among err_ keys, those families carry only action, message and title.
   */
  val fr_coins_leaders_err_billing: StringResource by lazy { init_fr_coins_leaders_err_billing() }

  val fr_coins_leaders_err_message: StringResource by lazy { init_fr_coins_leaders_err_message() }

  val fr_coins_leaders_err_title: StringResource by lazy { init_fr_coins_leaders_err_title() }

  val fr_coins_leaders_loading: StringResource by lazy { init_fr_coins_leaders_loading() }

  val fr_coins_leaders_title_sssr: StringResource by lazy { init_fr_coins_leaders_title_sssr() }

  val fr_coins_leaders_title_tsar: StringResource by lazy { init_fr_coins_leaders_title_tsar() }

  /**
   * fr_coins_set_ repeats the err_action, err_message, err_title and loading pattern of the two
   * leader families. Each family keeps its own keys, so texts can differ per family even where the
   * names line up.
   */
  val fr_coins_set_err_action: StringResource by lazy { init_fr_coins_set_err_action() }

  val fr_coins_set_err_message: StringResource by lazy { init_fr_coins_set_err_message() }

  val fr_coins_set_err_title: StringResource by lazy { init_fr_coins_set_err_title() }

  val fr_coins_set_loading: StringResource by lazy { init_fr_coins_set_loading() }

  val fr_coins_set_mint: StringResource by lazy { init_fr_coins_set_mint() }

  val fr_coins_set_price: StringResource by lazy { init_fr_coins_set_price() }

  val fr_coins_set_year: StringResource by lazy { init_fr_coins_set_year() }

  /**
   * km and mb carry no number themselves. Any value shown with them comes from the caller, either
   * by joining strings or through format arguments passed when the text is resolved.
   */
  val km: StringResource by lazy { init_km() }

  val loading: StringResource by lazy { init_loading() }

  /**
   * The four map_type_ keys are independent constants, and no collection of them exists here. A
   * reader that needs every map type has to name all four properties.
   */
  val map_type_hybrid: StringResource by lazy { init_map_type_hybrid() }

  val map_type_no_map: StringResource by lazy { init_map_type_no_map() }

  val map_type_satellite: StringResource by lazy { init_map_type_satellite() }

  val map_type_terrain: StringResource by lazy { init_map_type_terrain() }

  val mb: StringResource by lazy { init_mb() }

  val no_data: StringResource by lazy { init_no_data() }

  val not_specified: StringResource by lazy { init_not_specified() }

  val now_empty: StringResource by lazy { init_now_empty() }

  /**
   * The scr_ keys from here on follow one shape: scr_, then a group name, then a detail. The
   * compiler checks only that a referenced name exists, not that it matches the group of the code
   * reading it.
   */
  val refresh: StringResource by lazy { init_refresh() }

  val scr_auth_activate: StringResource by lazy { init_scr_auth_activate() }

  val scr_auth_activation_success: StringResource by lazy { init_scr_auth_activation_success() }

  val scr_auth_change_password: StringResource by lazy { init_scr_auth_change_password() }

  val scr_auth_code: StringResource by lazy { init_scr_auth_code() }

  val scr_auth_email: StringResource by lazy { init_scr_auth_email() }

  /**
   * scr_auth_error_code_check extends the name scr_auth_error_code but is a distinct key. Renaming
   * the shorter one does not rename the longer, and each has its own init_ function to rename with
   * it.
   */
  val scr_auth_error_code: StringResource by lazy { init_scr_auth_error_code() }

  val scr_auth_error_code_check: StringResource by lazy { init_scr_auth_error_code_check() }

  val scr_auth_error_email: StringResource by lazy { init_scr_auth_error_email() }

  val scr_auth_error_firstname: StringResource by lazy { init_scr_auth_error_firstname() }

  val scr_auth_error_lastname: StringResource by lazy { init_scr_auth_error_lastname() }

  val scr_auth_error_password: StringResource by lazy { init_scr_auth_error_password() }

  /**
   * scr_auth_error_password2 sorts before scr_auth_error_password_empty because the digit 2 has a
   * lower character code than the underscore.
   */
  val scr_auth_error_password2: StringResource by lazy { init_scr_auth_error_password2() }

  val scr_auth_error_password_empty: StringResource by lazy { init_scr_auth_error_password_empty() }

  val scr_auth_firstname: StringResource by lazy { init_scr_auth_firstname() }

  val scr_auth_header: StringResource by lazy { init_scr_auth_header() }

  val scr_auth_lastname: StringResource by lazy { init_scr_auth_lastname() }

  val scr_auth_message: StringResource by lazy { init_scr_auth_message() }

  val scr_auth_password: StringResource by lazy { init_scr_auth_password() }

  val scr_auth_password2: StringResource by lazy { init_scr_auth_password2() }

  val scr_auth_restore: StringResource by lazy { init_scr_auth_restore() }

  /**
   * The restore keys include header and title pairs for access, activation and password, plus
   * password message and reset outcome keys, and the shared restore_btn, restore_error and
   * restore_success. Every one is read on its own.
   */
  val scr_auth_restore_access_header: StringResource by lazy { init_scr_auth_restore_access_header() }

  val scr_auth_restore_access_title: StringResource by lazy { init_scr_auth_restore_access_title() }

  val scr_auth_restore_activation_header: StringResource by lazy { init_scr_auth_restore_activation_header() }

  val scr_auth_restore_activation_title: StringResource by lazy { init_scr_auth_restore_activation_title() }

  val scr_auth_restore_btn: StringResource by lazy { init_scr_auth_restore_btn() }

  val scr_auth_restore_error: StringResource by lazy { init_scr_auth_restore_error() }

  val scr_auth_restore_password_header: StringResource by lazy { init_scr_auth_restore_password_header() }

  val scr_auth_restore_password_message: StringResource by lazy { init_scr_auth_restore_password_message() }

  val scr_auth_restore_password_reset_error: StringResource by lazy { init_scr_auth_restore_password_reset_error() }

  val scr_auth_restore_password_reset_success: StringResource by lazy { init_scr_auth_restore_password_reset_success() }

  val scr_auth_restore_password_title: StringResource by lazy { init_scr_auth_restore_password_title() }

  val scr_auth_restore_success: StringResource by lazy { init_scr_auth_restore_success() }

  /**
   * sign_in and sign_up each have a base key plus _success and _title keys, so there are three
   * lazy properties per action.
   */
  val scr_auth_sign_in: StringResource by lazy { init_scr_auth_sign_in() }

  val scr_auth_sign_in_success: StringResource by lazy { init_scr_auth_sign_in_success() }

  val scr_auth_sign_in_title: StringResource by lazy { init_scr_auth_sign_in_title() }

  val scr_auth_sign_up: StringResource by lazy { init_scr_auth_sign_up() }

  val scr_auth_sign_up_success: StringResource by lazy { init_scr_auth_sign_up_success() }

  val scr_auth_sign_up_title: StringResource by lazy { init_scr_auth_sign_up_title() }

  /**
   * scr_collection_sssr and scr_collection_tsar are separate resources from the
   * fr_coins_catalog_section_ keys with the same endings.
   */
  val scr_collection_catalog: StringResource by lazy { init_scr_collection_catalog() }

  val scr_collection_cost: StringResource by lazy { init_scr_collection_cost() }

  val scr_collection_count: StringResource by lazy { init_scr_collection_count() }

  val scr_collection_empty: StringResource by lazy { init_scr_collection_empty() }

  val scr_collection_sssr: StringResource by lazy { init_scr_collection_sssr() }

  val scr_collection_statistics: StringResource by lazy { init_scr_collection_statistics() }

  val scr_collection_title: StringResource by lazy { init_scr_collection_title() }

  val scr_collection_tsar: StringResource by lazy { init_scr_collection_tsar() }

  val scr_expeditions_auth: StringResource by lazy { init_scr_expeditions_auth() }

  /**
   * Editor keys for one detail often come as a label plus a _hint, for example
   * scr_expeditions_editor_note and scr_expeditions_editor_note_hint. Each is resolved on its own
   * first read.
   */
  val scr_expeditions_create: StringResource by lazy { init_scr_expeditions_create() }

  val scr_expeditions_editor_add_find: StringResource by lazy { init_scr_expeditions_editor_add_find() }

  val scr_expeditions_editor_add_photo: StringResource by lazy { init_scr_expeditions_editor_add_photo() }

  val scr_expeditions_editor_date: StringResource by lazy { init_scr_expeditions_editor_date() }

  val scr_expeditions_editor_delete_error: StringResource by lazy { init_scr_expeditions_editor_delete_error() }

  val scr_expeditions_editor_delete_success: StringResource by lazy { init_scr_expeditions_editor_delete_success() }

  val scr_expeditions_editor_description: StringResource by lazy { init_scr_expeditions_editor_description() }

  val scr_expeditions_editor_description_hint: StringResource by lazy { init_scr_expeditions_editor_description_hint() }

  /**
   * The two error_empty_ keys are separate messages. Code that reports both cases must read each
   * property.
   */
  val scr_expeditions_editor_error_empty_expeditions: StringResource by lazy { init_scr_expeditions_editor_error_empty_expeditions() }

  val scr_expeditions_editor_error_empty_place: StringResource by lazy { init_scr_expeditions_editor_error_empty_place() }

  val scr_expeditions_editor_find_hint: StringResource by lazy { init_scr_expeditions_editor_find_hint() }

  val scr_expeditions_editor_items: StringResource by lazy { init_scr_expeditions_editor_items() }

  val scr_expeditions_editor_mark: StringResource by lazy { init_scr_expeditions_editor_mark() }

  val scr_expeditions_editor_mark_hint: StringResource by lazy { init_scr_expeditions_editor_mark_hint() }

  val scr_expeditions_editor_no_photo: StringResource by lazy { init_scr_expeditions_editor_no_photo() }

  val scr_expeditions_editor_note: StringResource by lazy { init_scr_expeditions_editor_note() }

  val scr_expeditions_editor_note_hint: StringResource by lazy { init_scr_expeditions_editor_note_hint() }

  val scr_expeditions_editor_participant_hint: StringResource by lazy { init_scr_expeditions_editor_participant_hint() }

  val scr_expeditions_editor_participants: StringResource by lazy { init_scr_expeditions_editor_participants() }

  val scr_expeditions_editor_photo: StringResource by lazy { init_scr_expeditions_editor_photo() }

  val scr_expeditions_editor_place: StringResource by lazy { init_scr_expeditions_editor_place() }

  val scr_expeditions_editor_place_hint: StringResource by lazy { init_scr_expeditions_editor_place_hint() }

  val scr_expeditions_editor_save_error: StringResource by lazy { init_scr_expeditions_editor_save_error() }

  val scr_expeditions_editor_save_success: StringResource by lazy { init_scr_expeditions_editor_save_success() }

  val scr_expeditions_editor_time: StringResource by lazy { init_scr_expeditions_editor_time() }

  /**
   * title_create and title_edit are separate keys under the same editor prefix. Choosing between
   * them is left to the code that reads these properties.
   */
  val scr_expeditions_editor_title_create: StringResource by lazy { init_scr_expeditions_editor_title_create() }

  val scr_expeditions_editor_title_edit: StringResource by lazy { init_scr_expeditions_editor_title_edit() }

  val scr_expeditions_empty: StringResource by lazy { init_scr_expeditions_empty() }

  val scr_expeditions_error_loading: StringResource by lazy { init_scr_expeditions_error_loading() }

  /**
   * need_auth_ and need_subs_ each provide a message and title pair. scr_expeditions_to_subs is a
   * separate key, not part of either pair.
   */
  val scr_expeditions_need_auth_message: StringResource by lazy { init_scr_expeditions_need_auth_message() }

  val scr_expeditions_need_auth_title: StringResource by lazy { init_scr_expeditions_need_auth_title() }

  val scr_expeditions_need_subs_message: StringResource by lazy { init_scr_expeditions_need_subs_message() }

  val scr_expeditions_need_subs_title: StringResource by lazy { init_scr_expeditions_need_subs_title() }

  val scr_expeditions_title: StringResource by lazy { init_scr_expeditions_title() }

  val scr_expeditions_to_subs: StringResource by lazy { init_scr_expeditions_to_subs() }

  /**
   * viewer_ keys are distinct from editor_ keys even where the detail repeats, as with viewer_note
   * and editor_note. Editing one text does not change the other.
   */
  val scr_expeditions_viewer_expeditions: StringResource by lazy { init_scr_expeditions_viewer_expeditions() }

  val scr_expeditions_viewer_images_section: StringResource by lazy { init_scr_expeditions_viewer_images_section() }

  val scr_expeditions_viewer_location: StringResource by lazy { init_scr_expeditions_viewer_location() }

  val scr_expeditions_viewer_note: StringResource by lazy { init_scr_expeditions_viewer_note() }

  val scr_expeditions_viewer_photo: StringResource by lazy { init_scr_expeditions_viewer_photo() }

  val scr_expeditions_viewer_place: StringResource by lazy { init_scr_expeditions_viewer_place() }

  val scr_expeditions_viewer_title: StringResource by lazy { init_scr_expeditions_viewer_title() }

  val scr_location_selection_title: StringResource by lazy { init_scr_location_selection_title() }

  /**
   * scr_main_menu_, scr_main_nav_ and scr_main_overlay_ are three separate groups.
   * scr_main_menu_coins and scr_main_nav_coins are two keys, not one shared entry.
   */
  val scr_main_menu_coins: StringResource by lazy { init_scr_main_menu_coins() }

  val scr_main_menu_collection: StringResource by lazy { init_scr_main_menu_collection() }

  val scr_main_menu_expeditions: StringResource by lazy { init_scr_main_menu_expeditions() }

  val scr_main_menu_maps_nearby: StringResource by lazy { init_scr_main_menu_maps_nearby() }

  val scr_main_menu_markers: StringResource by lazy { init_scr_main_menu_markers() }

  /**
   * select_left_map and select_right_map differ by one word, and each is initialized only when it
   * is read.
   */
  val scr_main_menu_select_left_map: StringResource by lazy { init_scr_main_menu_select_left_map() }

  val scr_main_menu_select_right_map: StringResource by lazy { init_scr_main_menu_select_right_map() }

  val scr_main_menu_settings: StringResource by lazy { init_scr_main_menu_settings() }

  val scr_main_menu_shop: StringResource by lazy { init_scr_main_menu_shop() }

  val scr_main_menu_show_markers: StringResource by lazy { init_scr_main_menu_show_markers() }

  val scr_main_nav_coins: StringResource by lazy { init_scr_main_nav_coins() }

  val scr_main_nav_gps: StringResource by lazy { init_scr_main_nav_gps() }

  val scr_main_nav_menu: StringResource by lazy { init_scr_main_nav_menu() }

  val scr_main_nav_search: StringResource by lazy { init_scr_main_nav_search() }

  val scr_main_overlay_go_to: StringResource by lazy { init_scr_main_overlay_go_to() }

  val scr_main_overlay_move: StringResource by lazy { init_scr_main_overlay_move() }

  val scr_main_overlay_off: StringResource by lazy { init_scr_main_overlay_off() }

  val scr_main_overlay_select_map: StringResource by lazy { init_scr_main_overlay_select_map() }

  val scr_main_search_hint: StringResource by lazy { init_scr_main_search_hint() }

  val scr_map_available: StringResource by lazy { init_scr_map_available() }

  val scr_map_delete: StringResource by lazy { init_scr_map_delete() }

  val scr_map_description: StringResource by lazy { init_scr_map_description() }

  val scr_map_downloading: StringResource by lazy { init_scr_map_downloading() }

  val scr_map_not_available: StringResource by lazy { init_scr_map_not_available() }

  val scr_map_open: StringResource by lazy { init_scr_map_open() }

  val scr_map_regions: StringResource by lazy { init_scr_map_regions() }

  val scr_map_screenshots: StringResource by lazy { init_scr_map_screenshots() }

  val scr_map_title: StringResource by lazy { init_scr_map_title() }

  /**
   * The all, free and nearby lists each have empty, loading and title keys, but their error keys
   * differ. all and free have one error key each; nearby has error_location and error_maps.
   */
  val scr_maps_all_empty: StringResource by lazy { init_scr_maps_all_empty() }

  val scr_maps_all_error: StringResource by lazy { init_scr_maps_all_error() }

  val scr_maps_all_loading: StringResource by lazy { init_scr_maps_all_loading() }

  val scr_maps_all_title: StringResource by lazy { init_scr_maps_all_title() }

  /**
   * The downloads group has only empty and title keys, with no loading or error key alongside
   * them.
   */
  val scr_maps_downloads_empty: StringResource by lazy { init_scr_maps_downloads_empty() }

  val scr_maps_downloads_title: StringResource by lazy { init_scr_maps_downloads_title() }

  val scr_maps_free_empty: StringResource by lazy { init_scr_maps_free_empty() }

  val scr_maps_free_error: StringResource by lazy { init_scr_maps_free_error() }

  val scr_maps_free_loading: StringResource by lazy { init_scr_maps_free_loading() }

  val scr_maps_free_title: StringResource by lazy { init_scr_maps_free_title() }

  val scr_maps_menu_all: StringResource by lazy { init_scr_maps_menu_all() }

  val scr_maps_menu_downloads: StringResource by lazy { init_scr_maps_menu_downloads() }

  val scr_maps_menu_free: StringResource by lazy { init_scr_maps_menu_free() }

  val scr_maps_menu_nearby: StringResource by lazy { init_scr_maps_menu_nearby() }

  val scr_maps_nearby_empty: StringResource by lazy { init_scr_maps_nearby_empty() }

  val scr_maps_nearby_error_location: StringResource by lazy { init_scr_maps_nearby_error_location() }

  val scr_maps_nearby_error_maps: StringResource by lazy { init_scr_maps_nearby_error_maps() }

  val scr_maps_nearby_loading: StringResource by lazy { init_scr_maps_nearby_loading() }

  val scr_maps_nearby_title: StringResource by lazy { init_scr_maps_nearby_title() }

  /**
   * scr_marker_name_ splits into def, err, header and hint, four separate keys with four separate
   * init_ calls.
   */
  val scr_marker_comment_header: StringResource by lazy { init_scr_marker_comment_header() }

  val scr_marker_comment_hint: StringResource by lazy { init_scr_marker_comment_hint() }

  val scr_marker_delete_error: StringResource by lazy { init_scr_marker_delete_error() }

  val scr_marker_delete_success: StringResource by lazy { init_scr_marker_delete_success() }

  val scr_marker_location_header: StringResource by lazy { init_scr_marker_location_header() }

  val scr_marker_mark_header: StringResource by lazy { init_scr_marker_mark_header() }

  val scr_marker_name_def: StringResource by lazy { init_scr_marker_name_def() }

  val scr_marker_name_err: StringResource by lazy { init_scr_marker_name_err() }

  val scr_marker_name_header: StringResource by lazy { init_scr_marker_name_header() }

  val scr_marker_name_hint: StringResource by lazy { init_scr_marker_name_hint() }

  /**
   * Save and delete each have an _error and _success pair, both here and under
   * scr_expeditions_editor_. Every key in these pairs is independent of the others.
   */
  val scr_marker_save_error: StringResource by lazy { init_scr_marker_save_error() }

  val scr_marker_save_success: StringResource by lazy { init_scr_marker_save_success() }

  val scr_marker_title: StringResource by lazy { init_scr_marker_title() }

  /**
   * scr_markers_ (plural) is its own group. Its keys are not reachable through any scr_marker_
   * name.
   */
  val scr_markers_empty_message: StringResource by lazy { init_scr_markers_empty_message() }

  val scr_markers_empty_title: StringResource by lazy { init_scr_markers_empty_title() }

  val scr_markers_title: StringResource by lazy { init_scr_markers_title() }

  val scr_payment_title: StringResource by lazy { init_scr_payment_title() }

  val scr_profile_subscription_title: StringResource by lazy { init_scr_profile_subscription_title() }

  val scr_settings_auth: StringResource by lazy { init_scr_settings_auth() }

  val scr_settings_autosub: StringResource by lazy { init_scr_settings_autosub() }

  val scr_settings_chat: StringResource by lazy { init_scr_settings_chat() }

  val scr_settings_docs: StringResource by lazy { init_scr_settings_docs() }

  val scr_settings_email: StringResource by lazy { init_scr_settings_email() }

  val scr_settings_feedback: StringResource by lazy { init_scr_settings_feedback() }

  val scr_settings_privacy: StringResource by lazy { init_scr_settings_privacy() }

  val scr_settings_profile: StringResource by lazy { init_scr_settings_profile() }

  val scr_settings_restore_purchases: StringResource by lazy { init_scr_settings_restore_purchases() }

  /**
   * scr_settings_restored and scr_settings_restored_error form an outcome pair, but reading one
   * never initializes the other.
   */
  val scr_settings_restored: StringResource by lazy { init_scr_settings_restored() }

  val scr_settings_restored_error: StringResource by lazy { init_scr_settings_restored_error() }

  val scr_settings_settings: StringResource by lazy { init_scr_settings_settings() }

  val scr_settings_share: StringResource by lazy { init_scr_settings_share() }

  val scr_settings_site: StringResource by lazy { init_scr_settings_site() }

  val scr_settings_support: StringResource by lazy { init_scr_settings_support() }

  val scr_settings_terms: StringResource by lazy { init_scr_settings_terms() }

  val scr_settings_title: StringResource by lazy { init_scr_settings_title() }

  val scr_settings_wake_lock: StringResource by lazy { init_scr_settings_wake_lock() }

  /**
   * scr_settings_wikimapia_key is a longer, separate name, not a member of scr_settings_wikimapia.
   */
  val scr_settings_wikimapia: StringResource by lazy { init_scr_settings_wikimapia() }

  val scr_settings_wikimapia_key: StringResource by lazy { init_scr_settings_wikimapia_key() }

  val scr_settings_youtube: StringResource by lazy { init_scr_settings_youtube() }

  val scr_splash_message: StringResource by lazy { init_scr_splash_message() }

  val scr_splash_title: StringResource by lazy { init_scr_splash_title() }

  val scr_subs_best_price: StringResource by lazy { init_scr_subs_best_price() }

  /**
   * As with the payment offers, the digits in scr_subs_feature_1 through scr_subs_feature_3 are
   * part of the names. Walking them by number needs an explicit list of properties.
   */
  val scr_subs_feature_1: StringResource by lazy { init_scr_subs_feature_1() }

  val scr_subs_feature_2: StringResource by lazy { init_scr_subs_feature_2() }

  val scr_subs_feature_3: StringResource by lazy { init_scr_subs_feature_3() }

  val scr_subs_features_title: StringResource by lazy { init_scr_subs_features_title() }

  val scr_subs_id: StringResource by lazy { init_scr_subs_id() }

  val scr_subs_no_subs: StringResource by lazy { init_scr_subs_no_subs() }

  val scr_subs_price: StringResource by lazy { init_scr_subs_price() }

  val scr_subs_products_header: StringResource by lazy { init_scr_subs_products_header() }

  val scr_subs_products_message: StringResource by lazy { init_scr_subs_products_message() }

  val scr_subs_subscribe: StringResource by lazy { init_scr_subs_subscribe() }

  /**
   * scr_subs_subscribe and scr_subs_subscribed_header look alike but are different keys, each
   * cached on its own.
   */
  val scr_subs_subscribed_header: StringResource by lazy { init_scr_subs_subscribed_header() }

  val scr_subs_title: StringResource by lazy { init_scr_subs_title() }

  /**
   * The bare title key comes last in name order. It is separate from every prefixed _title key, so
   * reading it never returns any of them.
   */
  val title: StringResource by lazy { init_title() }
}
