package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resource accessors of the generated common main resources. Each entry has an extension
// property on Res.string that reads the lazily built value from CommonMainString0, and a private
// initializer that builds it.

@OptIn(InternalResourceApi::class)
internal object CommonMainString0 {
  /**
   * Every property here is a Kotlin lazy delegate in its default synchronized mode. Its
   * initializer runs at most once, on first read, even when several threads read at the same time,
   * and every later read returns that same StringResource instance. No init_ function runs until
   * its property is first read, so loading this object builds nothing.
   */
  public val scr_settings_chat: StringResource by
      lazy {
        // The initializers are top-level private functions in this file, so only this object can
        // call them. Every accessor therefore goes through the cached property rather than
        // building a fresh StringResource.
        init_scr_settings_chat()
      }

  public val scr_settings_docs: StringResource by
      lazy {
        init_scr_settings_docs()
      }

  public val scr_settings_email: StringResource by
      lazy {
        init_scr_settings_email()
      }

  public val scr_settings_feedback: StringResource by
      lazy {
        init_scr_settings_feedback()
      }

  public val scr_settings_privacy: StringResource by
      lazy {
        init_scr_settings_privacy()
      }

  public val scr_settings_profile: StringResource by
      lazy {
        init_scr_settings_profile()
      }

  public val scr_settings_restore_purchases: StringResource by
      lazy {
        init_scr_settings_restore_purchases()
      }

  public val scr_settings_restored: StringResource by
      lazy {
        init_scr_settings_restored()
      }

  public val scr_settings_restored_error: StringResource by
      lazy {
        init_scr_settings_restored_error()
      }

  public val scr_settings_settings: StringResource by
      lazy {
        init_scr_settings_settings()
      }

  public val scr_settings_share: StringResource by
      lazy {
        init_scr_settings_share()
      }

  public val scr_settings_site: StringResource by
      lazy {
        init_scr_settings_site()
      }

  public val scr_settings_support: StringResource by
      lazy {
        init_scr_settings_support()
      }

  public val scr_settings_terms: StringResource by
      lazy {
        init_scr_settings_terms()
      }

  public val scr_settings_title: StringResource by
      lazy {
        init_scr_settings_title()
      }

  public val scr_settings_wake_lock: StringResource by
      lazy {
        init_scr_settings_wake_lock()
      }

  public val scr_settings_wikimapia: StringResource by
      lazy {
        init_scr_settings_wikimapia()
      }

  public val scr_settings_wikimapia_key: StringResource by
      lazy {
        init_scr_settings_wikimapia_key()
      }

  public val scr_settings_youtube: StringResource by
      lazy {
        init_scr_settings_youtube()
      }

  public val scr_splash_message: StringResource by
      lazy {
        init_scr_splash_message()
      }

  public val scr_splash_title: StringResource by
      lazy {
        init_scr_splash_title()
      }

  public val scr_subs_best_price: StringResource by
      lazy {
        init_scr_subs_best_price()
      }

  public val scr_subs_feature_1: StringResource by
      lazy {
        init_scr_subs_feature_1()
      }

  public val scr_subs_feature_2: StringResource by
      lazy {
        init_scr_subs_feature_2()
      }

  public val scr_subs_feature_3: StringResource by
      lazy {
        init_scr_subs_feature_3()
      }

  public val scr_subs_features_title: StringResource by
      lazy {
        init_scr_subs_features_title()
      }

  public val scr_subs_id: StringResource by
      lazy {
        init_scr_subs_id()
      }

  public val scr_subs_no_subs: StringResource by
      lazy {
        init_scr_subs_no_subs()
      }

  public val scr_subs_price: StringResource by
      lazy {
        init_scr_subs_price()
      }

  public val scr_subs_products_header: StringResource by
      lazy {
        init_scr_subs_products_header()
      }

  public val scr_subs_products_message: StringResource by
      lazy {
        init_scr_subs_products_message()
      }

  public val scr_subs_subscribe: StringResource by
      lazy {
        init_scr_subs_subscribe()
      }

  public val scr_subs_subscribed_header: StringResource by
      lazy {
        init_scr_subs_subscribed_header()
      }

  public val scr_subs_title: StringResource by
      lazy {
        init_scr_subs_title()
      }

  public val title: StringResource by
      lazy {
        init_title()
      }
}

/**
 * Every Res.string extension here is internal, so it is visible only inside this module. Each one
 * forwards to the cached property with the same name, and the key string inside the matching
 * initializer is also that name.
 */
internal val Res.string.scr_settings_chat: StringResource
  get() = CommonMainString0.scr_settings_chat

/**
 * ResourceItem takes qualifiers, a path, a byte offset and a byte length into the .cvr file. The
 * empty qualifier set means there is a single variant, used for every locale and theme. This entry
 * covers bytes 20791 to 20860 (20791 + 69 = 20860). The next entry starts at 20861, so there is a
 * one-byte gap between entries. Each offset must equal the previous entry's offset plus its length
 * plus one. If a length is changed without shifting every later offset, reads land on the wrong
 * bytes.
 */
@OptIn(InternalResourceApi::class)
private fun init_scr_settings_chat(): StringResource = StringResource(
  id = "string:scr_settings_chat", 
  key = "scr_settings_chat",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 20791, 69),
  )
)

/**
 * The id is the key with a "string:" prefix. All entries in this file keep that pattern.
 */
internal val Res.string.scr_settings_docs: StringResource
  get() = CommonMainString0.scr_settings_docs

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_docs(): StringResource = StringResource(
  id = "string:scr_settings_docs", 
  key = "scr_settings_docs",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 20861, 49),
  )
)

internal val Res.string.scr_settings_email: StringResource
  get() = CommonMainString0.scr_settings_email

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_email(): StringResource = StringResource(
  id = "string:scr_settings_email", 
  key = "scr_settings_email",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 20911, 34),
  )
)

internal val Res.string.scr_settings_feedback: StringResource
  get() = CommonMainString0.scr_settings_feedback

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_feedback(): StringResource = StringResource(
  id = "string:scr_settings_feedback", 
  key = "scr_settings_feedback",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 20946, 65),
  )
)

internal val Res.string.scr_settings_privacy: StringResource
  get() = CommonMainString0.scr_settings_privacy

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_privacy(): StringResource = StringResource(
  id = "string:scr_settings_privacy", 
  key = "scr_settings_privacy",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21012, 100),
  )
)

internal val Res.string.scr_settings_profile: StringResource
  get() = CommonMainString0.scr_settings_profile

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_profile(): StringResource = StringResource(
  id = "string:scr_settings_profile", 
  key = "scr_settings_profile",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21113, 48),
  )
)

internal val Res.string.scr_settings_restore_purchases: StringResource
  get() = CommonMainString0.scr_settings_restore_purchases

/**
 * Declaration order here is alphabetical, but the byte layout is not. This entry ends at 21162 +
 * 90 = 21252, and the next bytes, at 21253, belong to scr_settings_restored_error, not to
 * scr_settings_restored.
 */
@OptIn(InternalResourceApi::class)
private fun init_scr_settings_restore_purchases(): StringResource = StringResource(
  id = "string:scr_settings_restore_purchases", 
  key = "scr_settings_restore_purchases",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21162, 90),
  )
)

internal val Res.string.scr_settings_restored: StringResource
  get() = CommonMainString0.scr_settings_restored

/**
 * This entry starts at 21365 because scr_settings_restored_error comes before it in the file
 * (21253 + 111 = 21364). It ends at 21365 + 97 = 21462, and scr_settings_settings starts at 21463.
 * When offsets are checked, walk them in byte order, not in declaration order.
 */
@OptIn(InternalResourceApi::class)
private fun init_scr_settings_restored(): StringResource = StringResource(
  id = "string:scr_settings_restored", 
  key = "scr_settings_restored",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21365, 97),
  )
)

internal val Res.string.scr_settings_restored_error: StringResource
  get() = CommonMainString0.scr_settings_restored_error

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_restored_error(): StringResource = StringResource(
  id = "string:scr_settings_restored_error", 
  key = "scr_settings_restored_error",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21253, 111),
  )
)

internal val Res.string.scr_settings_settings: StringResource
  get() = CommonMainString0.scr_settings_settings

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_settings(): StringResource = StringResource(
  id = "string:scr_settings_settings", 
  key = "scr_settings_settings",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21463, 53),
  )
)

internal val Res.string.scr_settings_share: StringResource
  get() = CommonMainString0.scr_settings_share

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_share(): StringResource = StringResource(
  id = "string:scr_settings_share", 
  key = "scr_settings_share",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21517, 110),
  )
)

internal val Res.string.scr_settings_site: StringResource
  get() = CommonMainString0.scr_settings_site

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_site(): StringResource = StringResource(
  id = "string:scr_settings_site", 
  key = "scr_settings_site",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21628, 69),
  )
)

internal val Res.string.scr_settings_support: StringResource
  get() = CommonMainString0.scr_settings_support

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_support(): StringResource = StringResource(
  id = "string:scr_settings_support", 
  key = "scr_settings_support",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21698, 84),
  )
)

internal val Res.string.scr_settings_terms: StringResource
  get() = CommonMainString0.scr_settings_terms

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_terms(): StringResource = StringResource(
  id = "string:scr_settings_terms", 
  key = "scr_settings_terms",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21783, 82),
  )
)

internal val Res.string.scr_settings_title: StringResource
  get() = CommonMainString0.scr_settings_title

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_title(): StringResource = StringResource(
  id = "string:scr_settings_title", 
  key = "scr_settings_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21866, 50),
  )
)

internal val Res.string.scr_settings_wake_lock: StringResource
  get() = CommonMainString0.scr_settings_wake_lock

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_wake_lock(): StringResource = StringResource(
  id = "string:scr_settings_wake_lock", 
  key = "scr_settings_wake_lock",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 21917, 94),
  )
)

internal val Res.string.scr_settings_wikimapia: StringResource
  get() = CommonMainString0.scr_settings_wikimapia

/**
 * The byte layout swaps this key with scr_settings_wikimapia_key. scr_settings_wake_lock ends at
 * 21917 + 94 = 22011. The wikimapia_key entry fills 22012 to 22069 (22012 + 58 = 22070 is the
 * first byte after it), and this entry begins at 22071.
 */
@OptIn(InternalResourceApi::class)
private fun init_scr_settings_wikimapia(): StringResource = StringResource(
  id = "string:scr_settings_wikimapia", 
  key = "scr_settings_wikimapia",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22071, 42),
  )
)

internal val Res.string.scr_settings_wikimapia_key: StringResource
  get() = CommonMainString0.scr_settings_wikimapia_key

/**
 * This entry sits before scr_settings_wikimapia in the file, although it is declared after it. Its
 * last byte is 22069, one byte ahead of the 22071 offset used above.
 */
@OptIn(InternalResourceApi::class)
private fun init_scr_settings_wikimapia_key(): StringResource = StringResource(
  id = "string:scr_settings_wikimapia_key", 
  key = "scr_settings_wikimapia_key",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22012, 58),
  )
)

internal val Res.string.scr_settings_youtube: StringResource
  get() = CommonMainString0.scr_settings_youtube

@OptIn(InternalResourceApi::class)
private fun init_scr_settings_youtube(): StringResource = StringResource(
  id = "string:scr_settings_youtube", 
  key = "scr_settings_youtube",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22114, 60),
  )
)

internal val Res.string.scr_splash_message: StringResource
  get() = CommonMainString0.scr_splash_message

/**
 * At 166 bytes this entry is one of the two longest. It spans 22175 to 22340, and scr_splash_title
 * begins at 22342 after the one-byte gap.
 */
@OptIn(InternalResourceApi::class)
private fun init_scr_splash_message(): StringResource = StringResource(
  id = "string:scr_splash_message", 
  key = "scr_splash_message",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22175, 166),
  )
)

internal val Res.string.scr_splash_title: StringResource
  get() = CommonMainString0.scr_splash_title

@OptIn(InternalResourceApi::class)
private fun init_scr_splash_title(): StringResource = StringResource(
  id = "string:scr_splash_title", 
  key = "scr_splash_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22342, 60),
  )
)

internal val Res.string.scr_subs_best_price: StringResource
  get() = CommonMainString0.scr_subs_best_price

@OptIn(InternalResourceApi::class)
private fun init_scr_subs_best_price(): StringResource = StringResource(
  id = "string:scr_subs_best_price", 
  key = "scr_subs_best_price",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22403, 55),
  )
)

internal val Res.string.scr_subs_feature_1: StringResource
  get() = CommonMainString0.scr_subs_feature_1

@OptIn(InternalResourceApi::class)
private fun init_scr_subs_feature_1(): StringResource = StringResource(
  id = "string:scr_subs_feature_1", 
  key = "scr_subs_feature_1",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22459, 90),
  )
)

internal val Res.string.scr_subs_feature_2: StringResource
  get() = CommonMainString0.scr_subs_feature_2

@OptIn(InternalResourceApi::class)
private fun init_scr_subs_feature_2(): StringResource = StringResource(
  id = "string:scr_subs_feature_2", 
  key = "scr_subs_feature_2",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22550, 82),
  )
)

internal val Res.string.scr_subs_feature_3: StringResource
  get() = CommonMainString0.scr_subs_feature_3

@OptIn(InternalResourceApi::class)
private fun init_scr_subs_feature_3(): StringResource = StringResource(
  id = "string:scr_subs_feature_3", 
  key = "scr_subs_feature_3",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22633, 106),
  )
)

internal val Res.string.scr_subs_features_title: StringResource
  get() = CommonMainString0.scr_subs_features_title

@OptIn(InternalResourceApi::class)
private fun init_scr_subs_features_title(): StringResource = StringResource(
  id = "string:scr_subs_features_title", 
  key = "scr_subs_features_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22740, 95),
  )
)

internal val Res.string.scr_subs_id: StringResource
  get() = CommonMainString0.scr_subs_id

/**
 * This is the shortest entry, at 23 bytes (22836 to 22858). A length this small still follows the
 * same offset-plus-length-plus-one chain to scr_subs_no_subs at 22860.
 */
@OptIn(InternalResourceApi::class)
private fun init_scr_subs_id(): StringResource = StringResource(
  id = "string:scr_subs_id", 
  key = "scr_subs_id",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22836, 23),
  )
)

internal val Res.string.scr_subs_no_subs: StringResource
  get() = CommonMainString0.scr_subs_no_subs

@OptIn(InternalResourceApi::class)
private fun init_scr_subs_no_subs(): StringResource = StringResource(
  id = "string:scr_subs_no_subs", 
  key = "scr_subs_no_subs",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22860, 80),
  )
)

internal val Res.string.scr_subs_price: StringResource
  get() = CommonMainString0.scr_subs_price

@OptIn(InternalResourceApi::class)
private fun init_scr_subs_price(): StringResource = StringResource(
  id = "string:scr_subs_price", 
  key = "scr_subs_price",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22941, 34),
  )
)

internal val Res.string.scr_subs_products_header: StringResource
  get() = CommonMainString0.scr_subs_products_header

@OptIn(InternalResourceApi::class)
private fun init_scr_subs_products_header(): StringResource = StringResource(
  id = "string:scr_subs_products_header", 
  key = "scr_subs_products_header",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 22976, 88),
  )
)

internal val Res.string.scr_subs_products_message: StringResource
  get() = CommonMainString0.scr_subs_products_message

/**
 * This is the longest entry, at 185 bytes. It ends at 23065 + 185 = 23250, and the next bytes
 * belong to scr_subs_subscribed_header at 23251, not to scr_subs_subscribe.
 */
@OptIn(InternalResourceApi::class)
private fun init_scr_subs_products_message(): StringResource = StringResource(
  id = "string:scr_subs_products_message", 
  key = "scr_subs_products_message",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23065, 185),
  )
)

internal val Res.string.scr_subs_subscribe: StringResource
  get() = CommonMainString0.scr_subs_subscribe

/**
 * This entry follows scr_subs_subscribed_header in the file (23251 + 78 = 23329) and begins at
 * 23330, although it is declared first. scr_subs_title starts at 23389, right after its 58 bytes
 * and the gap.
 */
@OptIn(InternalResourceApi::class)
private fun init_scr_subs_subscribe(): StringResource = StringResource(
  id = "string:scr_subs_subscribe", 
  key = "scr_subs_subscribe",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23330, 58),
  )
)

internal val Res.string.scr_subs_subscribed_header: StringResource
  get() = CommonMainString0.scr_subs_subscribed_header

/**
 * This entry is declared after scr_subs_subscribe, but its bytes come first, directly after
 * scr_subs_products_message.
 */
@OptIn(InternalResourceApi::class)
private fun init_scr_subs_subscribed_header(): StringResource = StringResource(
  id = "string:scr_subs_subscribed_header", 
  key = "scr_subs_subscribed_header",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23251, 78),
  )
)

internal val Res.string.scr_subs_title: StringResource
  get() = CommonMainString0.scr_subs_title

@OptIn(InternalResourceApi::class)
private fun init_scr_subs_title(): StringResource = StringResource(
  id = "string:scr_subs_title", 
  key = "scr_subs_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23389, 46),
  )
)

internal val Res.string.title: StringResource
  get() = CommonMainString0.title

/**
 * This is the last entry in the layout shown. It covers 23436 to 23464 (23436 + 29 = 23465). Any
 * string added after it would start at 23466 under the same one-byte-gap rule.
 */
@OptIn(InternalResourceApi::class)
private fun init_title(): StringResource = StringResource(
  id = "string:title", 
  key = "title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/fentadex.composeapp.generated.resources/values/strings.commonMain.cvr", 23436, 29),
  )
)
