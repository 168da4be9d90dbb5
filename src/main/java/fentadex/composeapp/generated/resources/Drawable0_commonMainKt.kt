/*
 * Builds one DrawableResource descriptor for each image in the common source set and passes them
 * all to a map the caller supplies. Each image is defined in three places that must stay in step.
 * A private init_ function builds the descriptor from a "drawable:" id and a single file path. A
 * lazy property in CommonMainDrawable0 calls that function once. An internal extension property on
 * Res.drawable returns that lazy value. Reads through the collector's map, through the object and
 * through the extension therefore all return the same instance, and the only order that matters is
 * that the first read of a property builds it.
 */
package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // The key uses an underscore, but init_compose_multiplatform points at compose-multiplatform.xml
  // with a hyphen. Lookups must use the key, never the file name.
  map.put("compose_multiplatform", CommonMainDrawable0.compose_multiplatform)
  // Entries follow the alphabetical order of the properties in CommonMainDrawable0. Keeping the
  // two lists in the same order makes a drawable that was added to one but not the other easy to
  // spot.
  map.put("ic_map_small", CommonMainDrawable0.ic_map_small)
  // The bronze, gold and silver premium icons are three unrelated keys with separate PNG files.
  // Nothing here ranks or groups them, so code that picks a tier has to choose the key itself.
  map.put("ic_premium_bronze", CommonMainDrawable0.ic_premium_bronze)
  map.put("ic_premium_gold", CommonMainDrawable0.ic_premium_gold)
  map.put("ic_premium_silver", CommonMainDrawable0.ic_premium_silver)
  map.put("img_governor_aleksandr_1", CommonMainDrawable0.img_governor_aleksandr_1)
  map.put("img_governor_aleksandr_2", CommonMainDrawable0.img_governor_aleksandr_2)
  map.put("img_governor_aleksandr_3", CommonMainDrawable0.img_governor_aleksandr_3)
  map.put("img_governor_andropov", CommonMainDrawable0.img_governor_andropov)
  map.put("img_governor_anna_ioanovna", CommonMainDrawable0.img_governor_anna_ioanovna)
  map.put("img_governor_brezhnev", CommonMainDrawable0.img_governor_brezhnev)
  map.put("img_governor_chernenko", CommonMainDrawable0.img_governor_chernenko)
  map.put("img_governor_ekaterina_1", CommonMainDrawable0.img_governor_ekaterina_1)
  map.put("img_governor_ekaterina_2", CommonMainDrawable0.img_governor_ekaterina_2)
  map.put("img_governor_elizaveta_petrovna", CommonMainDrawable0.img_governor_elizaveta_petrovna)
  map.put("img_governor_eltsin", CommonMainDrawable0.img_governor_eltsin)
  // img_governor_empty sorts among the other img_governor_ keys and is an ordinary PNG entry like
  // them. The map gives it no special role as a default or fallback.
  map.put("img_governor_empty", CommonMainDrawable0.img_governor_empty)
  map.put("img_governor_gorbachev", CommonMainDrawable0.img_governor_gorbachev)
  map.put("img_governor_hrushev", CommonMainDrawable0.img_governor_hrushev)
  map.put("img_governor_ivan_6", CommonMainDrawable0.img_governor_ivan_6)
  map.put("img_governor_konstantin_1", CommonMainDrawable0.img_governor_konstantin_1)
  map.put("img_governor_lenin", CommonMainDrawable0.img_governor_lenin)
  map.put("img_governor_malenkov", CommonMainDrawable0.img_governor_malenkov)
  map.put("img_governor_medvedev", CommonMainDrawable0.img_governor_medvedev)
  map.put("img_governor_nikolay_1", CommonMainDrawable0.img_governor_nikolay_1)
  map.put("img_governor_nikolay_2", CommonMainDrawable0.img_governor_nikolay_2)
  map.put("img_governor_pavel_1", CommonMainDrawable0.img_governor_pavel_1)
  map.put("img_governor_petr_1", CommonMainDrawable0.img_governor_petr_1)
  map.put("img_governor_petr_2", CommonMainDrawable0.img_governor_petr_2)
  map.put("img_governor_petr_3", CommonMainDrawable0.img_governor_petr_3)
  map.put("img_governor_putin", CommonMainDrawable0.img_governor_putin)
  map.put("img_governor_putin_1", CommonMainDrawable0.img_governor_putin_1)
  map.put("img_governor_stalin", CommonMainDrawable0.img_governor_stalin)
  map.put("img_logo", CommonMainDrawable0.img_logo)
  map.put("img_moneti_sssr", CommonMainDrawable0.img_moneti_sssr)
  map.put("img_moneti_tsar", CommonMainDrawable0.img_moneti_tsar)
  // img_sub_1_year and img_sub_year, three entries apart, are distinct keys backed by distinct PNG
  // files. Changing or removing one has no effect on the other.
  map.put("img_sub_1_year", CommonMainDrawable0.img_sub_1_year)
  map.put("img_sub_3_months", CommonMainDrawable0.img_sub_3_months)
  map.put("img_sub_6_months", CommonMainDrawable0.img_sub_6_months)
  map.put("img_sub_year", CommonMainDrawable0.img_sub_year)
  map.put("mask_group", CommonMainDrawable0.mask_group)
  map.put("mask_group2", CommonMainDrawable0.mask_group2)
  // monentgold must be looked up with exactly this spelling, because map keys are matched
  // character for character.
  map.put("monentgold", CommonMainDrawable0.monentgold)
  map.put("monets", CommonMainDrawable0.monets)
  map.put("pinblue", CommonMainDrawable0.pinblue)
  // The _2x, _3x and _4x pins are stored under their own keys rather than as variants of pinblue.
  // The map holds four unrelated resources for each pin colour.
  map.put("pinblue_2x", CommonMainDrawable0.pinblue_2x)
  map.put("pinblue_3x", CommonMainDrawable0.pinblue_3x)
  map.put("pinblue_4x", CommonMainDrawable0.pinblue_4x)
  map.put("pingreen", CommonMainDrawable0.pingreen)
  map.put("pingreen_2x", CommonMainDrawable0.pingreen_2x)
  map.put("pingreen_3x", CommonMainDrawable0.pingreen_3x)
  map.put("pingreen_4x", CommonMainDrawable0.pingreen_4x)
  map.put("pinred", CommonMainDrawable0.pinred)
  map.put("pinred_2x", CommonMainDrawable0.pinred_2x)
  map.put("pinred_3x", CommonMainDrawable0.pinred_3x)
  map.put("pinred_4x", CommonMainDrawable0.pinred_4x)
  map.put("pinyellow", CommonMainDrawable0.pinyellow)
  map.put("pinyellow_2x", CommonMainDrawable0.pinyellow_2x)
  map.put("pinyellow_3x", CommonMainDrawable0.pinyellow_3x)
  // This is the last entry. A drawable that is added to CommonMainDrawable0 but not put here can
  // still be reached through its Res.drawable extension, but it will be missing from every map
  // this function fills.
  map.put("pinyellow_4x", CommonMainDrawable0.pinyellow_4x)
}

/**
 * Holds one lazily built DrawableResource per image. Because this is a Kotlin object, there is a
 * single shared instance of each property. After the first read, later reads return the cached
 * descriptor, so two reads of the same property are the same object by reference.
 */
internal object CommonMainDrawable0 {
  /**
   * A plain lazy call uses Kotlin's synchronized mode, so if several threads read this property
   * for the first time at once, init_compose_multiplatform still runs only once. If the
   * initializer throws, the lazy stays uninitialised and the next read calls it again.
   */
  public val compose_multiplatform: DrawableResource by 
      lazy { init_compose_multiplatform() }

  /**
   * Every property below follows the same pattern: its lazy block calls the private init_ function
   * with the same suffix. Renaming a drawable therefore means changing the property, the init
   * function, the collector key and the extension property together.
   */
  public val ic_map_small: DrawableResource by 
      lazy { init_ic_map_small() }

  public val ic_premium_bronze: DrawableResource by 
      lazy { init_ic_premium_bronze() }

  public val ic_premium_gold: DrawableResource by 
      lazy { init_ic_premium_gold() }

  public val ic_premium_silver: DrawableResource by 
      lazy { init_ic_premium_silver() }

  /**
   * The _1, _2 and _3 suffixes are part of the name only. Each is a separate property with its own
   * file, and nothing in this object orders or links them.
   */
  public val img_governor_aleksandr_1: DrawableResource by 
      lazy { init_img_governor_aleksandr_1() }

  public val img_governor_aleksandr_2: DrawableResource by 
      lazy { init_img_governor_aleksandr_2() }

  public val img_governor_aleksandr_3: DrawableResource by 
      lazy { init_img_governor_aleksandr_3() }

  public val img_governor_andropov: DrawableResource by 
      lazy { init_img_governor_andropov() }

  public val img_governor_anna_ioanovna: DrawableResource by 
      lazy { init_img_governor_anna_ioanovna() }

  public val img_governor_brezhnev: DrawableResource by 
      lazy { init_img_governor_brezhnev() }

  public val img_governor_chernenko: DrawableResource by 
      lazy { init_img_governor_chernenko() }

  public val img_governor_ekaterina_1: DrawableResource by 
      lazy { init_img_governor_ekaterina_1() }

  public val img_governor_ekaterina_2: DrawableResource by 
      lazy { init_img_governor_ekaterina_2() }

  public val img_governor_elizaveta_petrovna: DrawableResource by 
      lazy { init_img_governor_elizaveta_petrovna() }

  public val img_governor_eltsin: DrawableResource by 
      lazy { init_img_governor_eltsin() }

  /**
   * img_governor_empty is built like its neighbours, from one PNG with no qualifiers. Reading it
   * does not build any other property of this object.
   */
  public val img_governor_empty: DrawableResource by 
      lazy { init_img_governor_empty() }

  public val img_governor_gorbachev: DrawableResource by 
      lazy { init_img_governor_gorbachev() }

  public val img_governor_hrushev: DrawableResource by 
      lazy { init_img_governor_hrushev() }

  public val img_governor_ivan_6: DrawableResource by 
      lazy { init_img_governor_ivan_6() }

  public val img_governor_konstantin_1: DrawableResource by 
      lazy { init_img_governor_konstantin_1() }

  public val img_governor_lenin: DrawableResource by 
      lazy { init_img_governor_lenin() }

  public val img_governor_malenkov: DrawableResource by 
      lazy { init_img_governor_malenkov() }

  public val img_governor_medvedev: DrawableResource by 
      lazy { init_img_governor_medvedev() }

  public val img_governor_nikolay_1: DrawableResource by 
      lazy { init_img_governor_nikolay_1() }

  public val img_governor_nikolay_2: DrawableResource by 
      lazy { init_img_governor_nikolay_2() }

  public val img_governor_pavel_1: DrawableResource by 
      lazy { init_img_governor_pavel_1() }

  public val img_governor_petr_1: DrawableResource by 
      lazy { init_img_governor_petr_1() }

  public val img_governor_petr_2: DrawableResource by 
      lazy { init_img_governor_petr_2() }

  public val img_governor_petr_3: DrawableResource by 
      lazy { init_img_governor_petr_3() }

  public val img_governor_putin: DrawableResource by 
      lazy { init_img_governor_putin() }

  /**
   * This property and the one just above it differ only by the _1 suffix, yet they are independent
   * resources with different PNG files and separate lazy caches.
   */
  public val img_governor_putin_1: DrawableResource by 
      lazy { init_img_governor_putin_1() }

  public val img_governor_stalin: DrawableResource by 
      lazy { init_img_governor_stalin() }

  /**
   * Reading img_logo only creates the descriptor; its init function records an id and a path.
   * Loading the file itself is left to whatever consumes the returned DrawableResource.
   */
  public val img_logo: DrawableResource by 
      lazy { init_img_logo() }

  public val img_moneti_sssr: DrawableResource by 
      lazy { init_img_moneti_sssr() }

  public val img_moneti_tsar: DrawableResource by 
      lazy { init_img_moneti_tsar() }

  /**
   * img_sub_1_year and img_sub_year are separate lazies, so the first read of one does not build
   * the other.
   */
  public val img_sub_1_year: DrawableResource by 
      lazy { init_img_sub_1_year() }

  public val img_sub_3_months: DrawableResource by 
      lazy { init_img_sub_3_months() }

  public val img_sub_6_months: DrawableResource by 
      lazy { init_img_sub_6_months() }

  public val img_sub_year: DrawableResource by 
      lazy { init_img_sub_year() }

  public val mask_group: DrawableResource by 
      lazy { init_mask_group() }

  /**
   * mask_group2 is not a variant of mask_group. The two names point at separate files and are
   * built independently.
   */
  public val mask_group2: DrawableResource by 
      lazy { init_mask_group2() }

  public val monentgold: DrawableResource by 
      lazy { init_monentgold() }

  public val monets: DrawableResource by 
      lazy { init_monets() }

  /**
   * Each pin colour has a base property plus _2x, _3x and _4x properties. All four carry empty
   * qualifier sets, so the library has no qualifier to choose between them, and the caller must
   * name the size it wants.
   */
  public val pinblue: DrawableResource by 
      lazy { init_pinblue() }

  public val pinblue_2x: DrawableResource by 
      lazy { init_pinblue_2x() }

  public val pinblue_3x: DrawableResource by 
      lazy { init_pinblue_3x() }

  public val pinblue_4x: DrawableResource by 
      lazy { init_pinblue_4x() }

  public val pingreen: DrawableResource by 
      lazy { init_pingreen() }

  public val pingreen_2x: DrawableResource by 
      lazy { init_pingreen_2x() }

  public val pingreen_3x: DrawableResource by 
      lazy { init_pingreen_3x() }

  public val pingreen_4x: DrawableResource by 
      lazy { init_pingreen_4x() }

  /**
   * The red pins follow the same four-size layout as the blue and green ones. Each size is its own
   * lazy, so using only one size builds only that descriptor.
   */
  public val pinred: DrawableResource by 
      lazy { init_pinred() }

  public val pinred_2x: DrawableResource by 
      lazy { init_pinred_2x() }

  public val pinred_3x: DrawableResource by 
      lazy { init_pinred_3x() }

  public val pinred_4x: DrawableResource by 
      lazy { init_pinred_4x() }

  public val pinyellow: DrawableResource by 
      lazy { init_pinyellow() }

  public val pinyellow_2x: DrawableResource by 
      lazy { init_pinyellow_2x() }

  public val pinyellow_3x: DrawableResource by 
      lazy { init_pinyellow_3x() }

  /**
   * This is the last property. Any property added after it also needs a collector entry, a private
   * init_ function and a Res.drawable extension, or one of the three access paths will miss it.
   */
  public val pinyellow_4x: DrawableResource by 
      lazy { init_pinyellow_4x() }
}

/**
 * Opting in to both markers lets this private function call the resource API guarded by them,
 * without passing the opt-in requirement on to the lazy property that calls it. The same pair of
 * markers is repeated on every init_ function below.
 */
@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * Builds the descriptor from three parts: the id "drawable:compose_multiplatform", an empty
 * qualifier set, and a path under composeResources. This is the only .xml path in the file, since
 * every other drawable points at a .png. The id keeps the underscore while the file name uses a
 * hyphen.
 */
private fun init_compose_multiplatform(): DrawableResource = DrawableResource(
    "drawable:compose_multiplatform",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/compose-multiplatform.xml",
    -1, -1)))

/**
 * The getter reads the shared lazy property instead of calling init_compose_multiplatform. Every
 * access through Res.drawable therefore returns the same instance, and the descriptor is built
 * only once.
 */
internal val Res.drawable.compose_multiplatform: DrawableResource
  get() = CommonMainDrawable0.compose_multiplatform

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * The path is the common prefix composeResources/fentadex.composeapp.generated.resources/drawable/
 * followed by the file name. Here the file name is the id suffix plus .png, giving
 * ic_map_small.png.
 */
private fun init_ic_map_small(): DrawableResource = DrawableResource(
    "drawable:ic_map_small",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/ic_map_small.png",
    -1, -1)))

/**
 * Internal visibility limits this accessor, like the object it reads, to the module that declares
 * it.
 */
internal val Res.drawable.ic_map_small: DrawableResource
  get() = CommonMainDrawable0.ic_map_small

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * The set passed to DrawableResource holds exactly one ResourceItem. That means one file serves
 * this resource in every configuration, because no qualifier can select another.
 */
private fun init_ic_premium_bronze(): DrawableResource = DrawableResource(
    "drawable:ic_premium_bronze",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/ic_premium_bronze.png",
    -1, -1)))

/**
 * Like every extension here, this getter adds no logic of its own. If it were changed to call
 * init_ic_premium_bronze directly, each access would create a new descriptor, and reference
 * comparisons with the map values would fail.
 */
internal val Res.drawable.ic_premium_bronze: DrawableResource
  get() = CommonMainDrawable0.ic_premium_bronze

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_ic_premium_gold(): DrawableResource = DrawableResource(
    "drawable:ic_premium_gold",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/ic_premium_gold.png",
    -1, -1)))

internal val Res.drawable.ic_premium_gold: DrawableResource
  get() = CommonMainDrawable0.ic_premium_gold

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_ic_premium_silver(): DrawableResource = DrawableResource(
    "drawable:ic_premium_silver",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/ic_premium_silver.png",
    -1, -1)))

internal val Res.drawable.ic_premium_silver: DrawableResource
  get() = CommonMainDrawable0.ic_premium_silver

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * The id, the lazy property and the file name all share the suffix img_governor_aleksandr_1.
 * Renaming the PNG without changing this path string would leave the descriptor pointing at a file
 * that no longer exists.
 */
private fun init_img_governor_aleksandr_1(): DrawableResource = DrawableResource(
    "drawable:img_governor_aleksandr_1",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_aleksandr_1.png",
    -1, -1)))

/**
 * Reads from CommonMainDrawable0, so the first access through this extension is what runs
 * init_img_governor_aleksandr_1 if neither the collector nor the object has triggered it yet.
 */
internal val Res.drawable.img_governor_aleksandr_1: DrawableResource
  get() = CommonMainDrawable0.img_governor_aleksandr_1

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_aleksandr_2(): DrawableResource = DrawableResource(
    "drawable:img_governor_aleksandr_2",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_aleksandr_2.png",
    -1, -1)))

internal val Res.drawable.img_governor_aleksandr_2: DrawableResource
  get() = CommonMainDrawable0.img_governor_aleksandr_2

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_aleksandr_3(): DrawableResource = DrawableResource(
    "drawable:img_governor_aleksandr_3",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_aleksandr_3.png",
    -1, -1)))

internal val Res.drawable.img_governor_aleksandr_3: DrawableResource
  get() = CommonMainDrawable0.img_governor_aleksandr_3

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_andropov(): DrawableResource = DrawableResource(
    "drawable:img_governor_andropov",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_andropov.png",
    -1, -1)))

internal val Res.drawable.img_governor_andropov: DrawableResource
  get() = CommonMainDrawable0.img_governor_andropov

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_anna_ioanovna(): DrawableResource = DrawableResource(
    "drawable:img_governor_anna_ioanovna",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_anna_ioanovna.png",
    -1, -1)))

internal val Res.drawable.img_governor_anna_ioanovna: DrawableResource
  get() = CommonMainDrawable0.img_governor_anna_ioanovna

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_brezhnev(): DrawableResource = DrawableResource(
    "drawable:img_governor_brezhnev",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_brezhnev.png",
    -1, -1)))

internal val Res.drawable.img_governor_brezhnev: DrawableResource
  get() = CommonMainDrawable0.img_governor_brezhnev

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_chernenko(): DrawableResource = DrawableResource(
    "drawable:img_governor_chernenko",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_chernenko.png",
    -1, -1)))

internal val Res.drawable.img_governor_chernenko: DrawableResource
  get() = CommonMainDrawable0.img_governor_chernenko

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_ekaterina_1(): DrawableResource = DrawableResource(
    "drawable:img_governor_ekaterina_1",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_ekaterina_1.png",
    -1, -1)))

internal val Res.drawable.img_governor_ekaterina_1: DrawableResource
  get() = CommonMainDrawable0.img_governor_ekaterina_1

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_ekaterina_2(): DrawableResource = DrawableResource(
    "drawable:img_governor_ekaterina_2",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_ekaterina_2.png",
    -1, -1)))

internal val Res.drawable.img_governor_ekaterina_2: DrawableResource
  get() = CommonMainDrawable0.img_governor_ekaterina_2

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_elizaveta_petrovna(): DrawableResource = DrawableResource(
    "drawable:img_governor_elizaveta_petrovna",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_elizaveta_petrovna.png",
    -1, -1)))

internal val Res.drawable.img_governor_elizaveta_petrovna: DrawableResource
  get() = CommonMainDrawable0.img_governor_elizaveta_petrovna

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_eltsin(): DrawableResource = DrawableResource(
    "drawable:img_governor_eltsin",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_eltsin.png",
    -1, -1)))

internal val Res.drawable.img_governor_eltsin: DrawableResource
  get() = CommonMainDrawable0.img_governor_eltsin

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * img_governor_empty is a normal single-file resource, with the same empty qualifiers and the same
 * trailing -1, -1 arguments as every other item in this file.
 */
private fun init_img_governor_empty(): DrawableResource = DrawableResource(
    "drawable:img_governor_empty",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_empty.png",
    -1, -1)))

/**
 * Returns the cached img_governor_empty descriptor. Repeated reads never rebuild it.
 */
internal val Res.drawable.img_governor_empty: DrawableResource
  get() = CommonMainDrawable0.img_governor_empty

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_gorbachev(): DrawableResource = DrawableResource(
    "drawable:img_governor_gorbachev",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_gorbachev.png",
    -1, -1)))

internal val Res.drawable.img_governor_gorbachev: DrawableResource
  get() = CommonMainDrawable0.img_governor_gorbachev

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_hrushev(): DrawableResource = DrawableResource(
    "drawable:img_governor_hrushev",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_hrushev.png",
    -1, -1)))

internal val Res.drawable.img_governor_hrushev: DrawableResource
  get() = CommonMainDrawable0.img_governor_hrushev

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_ivan_6(): DrawableResource = DrawableResource(
    "drawable:img_governor_ivan_6",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_ivan_6.png",
    -1, -1)))

internal val Res.drawable.img_governor_ivan_6: DrawableResource
  get() = CommonMainDrawable0.img_governor_ivan_6

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_konstantin_1(): DrawableResource = DrawableResource(
    "drawable:img_governor_konstantin_1",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_konstantin_1.png",
    -1, -1)))

internal val Res.drawable.img_governor_konstantin_1: DrawableResource
  get() = CommonMainDrawable0.img_governor_konstantin_1

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_lenin(): DrawableResource = DrawableResource(
    "drawable:img_governor_lenin",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_lenin.png",
    -1, -1)))

internal val Res.drawable.img_governor_lenin: DrawableResource
  get() = CommonMainDrawable0.img_governor_lenin

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_malenkov(): DrawableResource = DrawableResource(
    "drawable:img_governor_malenkov",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_malenkov.png",
    -1, -1)))

internal val Res.drawable.img_governor_malenkov: DrawableResource
  get() = CommonMainDrawable0.img_governor_malenkov

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_medvedev(): DrawableResource = DrawableResource(
    "drawable:img_governor_medvedev",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_medvedev.png",
    -1, -1)))

internal val Res.drawable.img_governor_medvedev: DrawableResource
  get() = CommonMainDrawable0.img_governor_medvedev

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_nikolay_1(): DrawableResource = DrawableResource(
    "drawable:img_governor_nikolay_1",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_nikolay_1.png",
    -1, -1)))

internal val Res.drawable.img_governor_nikolay_1: DrawableResource
  get() = CommonMainDrawable0.img_governor_nikolay_1

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_nikolay_2(): DrawableResource = DrawableResource(
    "drawable:img_governor_nikolay_2",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_nikolay_2.png",
    -1, -1)))

internal val Res.drawable.img_governor_nikolay_2: DrawableResource
  get() = CommonMainDrawable0.img_governor_nikolay_2

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_pavel_1(): DrawableResource = DrawableResource(
    "drawable:img_governor_pavel_1",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_pavel_1.png",
    -1, -1)))

internal val Res.drawable.img_governor_pavel_1: DrawableResource
  get() = CommonMainDrawable0.img_governor_pavel_1

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_petr_1(): DrawableResource = DrawableResource(
    "drawable:img_governor_petr_1",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_petr_1.png",
    -1, -1)))

internal val Res.drawable.img_governor_petr_1: DrawableResource
  get() = CommonMainDrawable0.img_governor_petr_1

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_petr_2(): DrawableResource = DrawableResource(
    "drawable:img_governor_petr_2",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_petr_2.png",
    -1, -1)))

internal val Res.drawable.img_governor_petr_2: DrawableResource
  get() = CommonMainDrawable0.img_governor_petr_2

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_petr_3(): DrawableResource = DrawableResource(
    "drawable:img_governor_petr_3",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_petr_3.png",
    -1, -1)))

internal val Res.drawable.img_governor_petr_3: DrawableResource
  get() = CommonMainDrawable0.img_governor_petr_3

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_putin(): DrawableResource = DrawableResource(
    "drawable:img_governor_putin",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_putin.png",
    -1, -1)))

internal val Res.drawable.img_governor_putin: DrawableResource
  get() = CommonMainDrawable0.img_governor_putin

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * The id "drawable:img_governor_putin_1" and the file img_governor_putin_1.png differ from the
 * entry just above only by _1. A typo in either string would make this resource point at a
 * different image or at a missing one.
 */
private fun init_img_governor_putin_1(): DrawableResource = DrawableResource(
    "drawable:img_governor_putin_1",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_putin_1.png",
    -1, -1)))

/**
 * As with every accessor, this reads the same lazy that the collector stores under the key
 * "img_governor_putin_1".
 */
internal val Res.drawable.img_governor_putin_1: DrawableResource
  get() = CommonMainDrawable0.img_governor_putin_1

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_governor_stalin(): DrawableResource = DrawableResource(
    "drawable:img_governor_stalin",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_governor_stalin.png",
    -1, -1)))

internal val Res.drawable.img_governor_stalin: DrawableResource
  get() = CommonMainDrawable0.img_governor_stalin

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * img_logo follows the same id and path rule: "drawable:" plus the name for the id, and the common
 * prefix plus the name and .png for the path.
 */
private fun init_img_logo(): DrawableResource = DrawableResource(
    "drawable:img_logo",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_logo.png",
    -1, -1)))

internal val Res.drawable.img_logo: DrawableResource
  get() = CommonMainDrawable0.img_logo

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * img_moneti_sssr and img_moneti_tsar are built by separate functions with separate files. Nothing
 * relates the two beyond their shared name prefix.
 */
private fun init_img_moneti_sssr(): DrawableResource = DrawableResource(
    "drawable:img_moneti_sssr",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_moneti_sssr.png",
    -1, -1)))

internal val Res.drawable.img_moneti_sssr: DrawableResource
  get() = CommonMainDrawable0.img_moneti_sssr

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_moneti_tsar(): DrawableResource = DrawableResource(
    "drawable:img_moneti_tsar",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_moneti_tsar.png",
    -1, -1)))

internal val Res.drawable.img_moneti_tsar: DrawableResource
  get() = CommonMainDrawable0.img_moneti_tsar

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * The id and path both carry img_sub_1_year. Only the collector key, the property name and this
 * string tie the name to the file, so all of them must change together.
 */
private fun init_img_sub_1_year(): DrawableResource = DrawableResource(
    "drawable:img_sub_1_year",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_sub_1_year.png",
    -1, -1)))

internal val Res.drawable.img_sub_1_year: DrawableResource
  get() = CommonMainDrawable0.img_sub_1_year

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_sub_3_months(): DrawableResource = DrawableResource(
    "drawable:img_sub_3_months",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_sub_3_months.png",
    -1, -1)))

internal val Res.drawable.img_sub_3_months: DrawableResource
  get() = CommonMainDrawable0.img_sub_3_months

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_img_sub_6_months(): DrawableResource = DrawableResource(
    "drawable:img_sub_6_months",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_sub_6_months.png",
    -1, -1)))

internal val Res.drawable.img_sub_6_months: DrawableResource
  get() = CommonMainDrawable0.img_sub_6_months

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * img_sub_year points at img_sub_year.png, which is distinct from the img_sub_1_year.png used by
 * init_img_sub_1_year.
 */
private fun init_img_sub_year(): DrawableResource = DrawableResource(
    "drawable:img_sub_year",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/img_sub_year.png",
    -1, -1)))

internal val Res.drawable.img_sub_year: DrawableResource
  get() = CommonMainDrawable0.img_sub_year

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * Here the path and the two -1 values share one line, unlike most init functions, but the
 * arguments and their order are the same as everywhere else.
 */
private fun init_mask_group(): DrawableResource = DrawableResource(
    "drawable:mask_group",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/mask_group.png", -1, -1)))

/**
 * Returns the lazy mask_group from the object. mask_group2 has its own accessor and cache.
 */
internal val Res.drawable.mask_group: DrawableResource
  get() = CommonMainDrawable0.mask_group

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_mask_group2(): DrawableResource = DrawableResource(
    "drawable:mask_group2",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/mask_group2.png", -1, -1)))

internal val Res.drawable.mask_group2: DrawableResource
  get() = CommonMainDrawable0.mask_group2

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * The misspelled-looking name monentgold is used unchanged in the id, the file name, the property
 * and the collector key. Correcting it in one place alone would break the match between them.
 */
private fun init_monentgold(): DrawableResource = DrawableResource(
    "drawable:monentgold",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/monentgold.png", -1,
    -1)))

internal val Res.drawable.monentgold: DrawableResource
  get() = CommonMainDrawable0.monentgold

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * monets is a separate resource from monentgold, built from its own monets.png.
 */
private fun init_monets(): DrawableResource = DrawableResource(
    "drawable:monets",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/monets.png", -1, -1)))

internal val Res.drawable.monets: DrawableResource
  get() = CommonMainDrawable0.monets

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * The base blue pin has no size suffix. Its file is pinblue.png, distinct from the pinblue_2x, _3x
 * and _4x files.
 */
private fun init_pinblue(): DrawableResource = DrawableResource(
    "drawable:pinblue",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinblue.png", -1, -1)))

internal val Res.drawable.pinblue: DrawableResource
  get() = CommonMainDrawable0.pinblue

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * The _2x size is a separate resource whose file name carries the suffix, pinblue_2x.png. The
 * qualifier set stays empty, so nothing marks it as a density variant.
 */
private fun init_pinblue_2x(): DrawableResource = DrawableResource(
    "drawable:pinblue_2x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinblue_2x.png", -1,
    -1)))

/**
 * Callers that want the second size must ask for pinblue_2x by name. Reading pinblue never returns
 * this descriptor.
 */
internal val Res.drawable.pinblue_2x: DrawableResource
  get() = CommonMainDrawable0.pinblue_2x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_pinblue_3x(): DrawableResource = DrawableResource(
    "drawable:pinblue_3x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinblue_3x.png", -1,
    -1)))

internal val Res.drawable.pinblue_3x: DrawableResource
  get() = CommonMainDrawable0.pinblue_3x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * The largest blue size follows the same pattern: the suffix _4x appears in the id, the path and
 * the property name.
 */
private fun init_pinblue_4x(): DrawableResource = DrawableResource(
    "drawable:pinblue_4x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinblue_4x.png", -1,
    -1)))

internal val Res.drawable.pinblue_4x: DrawableResource
  get() = CommonMainDrawable0.pinblue_4x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * Green pins reuse the blue layout: the base file pingreen.png, then three suffixed sizes, each
 * built by its own function.
 */
private fun init_pingreen(): DrawableResource = DrawableResource(
    "drawable:pingreen",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pingreen.png", -1, -1)))

internal val Res.drawable.pingreen: DrawableResource
  get() = CommonMainDrawable0.pingreen

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_pingreen_2x(): DrawableResource = DrawableResource(
    "drawable:pingreen_2x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pingreen_2x.png", -1,
    -1)))

internal val Res.drawable.pingreen_2x: DrawableResource
  get() = CommonMainDrawable0.pingreen_2x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_pingreen_3x(): DrawableResource = DrawableResource(
    "drawable:pingreen_3x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pingreen_3x.png", -1,
    -1)))

internal val Res.drawable.pingreen_3x: DrawableResource
  get() = CommonMainDrawable0.pingreen_3x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_pingreen_4x(): DrawableResource = DrawableResource(
    "drawable:pingreen_4x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pingreen_4x.png", -1,
    -1)))

internal val Res.drawable.pingreen_4x: DrawableResource
  get() = CommonMainDrawable0.pingreen_4x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * The base red pin, with id "drawable:pinred", is the example used in the collector comment for
 * how keys match ids.
 */
private fun init_pinred(): DrawableResource = DrawableResource(
    "drawable:pinred",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinred.png", -1, -1)))

internal val Res.drawable.pinred: DrawableResource
  get() = CommonMainDrawable0.pinred

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_pinred_2x(): DrawableResource = DrawableResource(
    "drawable:pinred_2x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinred_2x.png", -1,
    -1)))

internal val Res.drawable.pinred_2x: DrawableResource
  get() = CommonMainDrawable0.pinred_2x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_pinred_3x(): DrawableResource = DrawableResource(
    "drawable:pinred_3x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinred_3x.png", -1,
    -1)))

internal val Res.drawable.pinred_3x: DrawableResource
  get() = CommonMainDrawable0.pinred_3x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * pinred_4x is a single PNG with no qualifiers, just like pinred, so the size is chosen by name
 * and not by the library.
 */
private fun init_pinred_4x(): DrawableResource = DrawableResource(
    "drawable:pinred_4x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinred_4x.png", -1,
    -1)))

internal val Res.drawable.pinred_4x: DrawableResource
  get() = CommonMainDrawable0.pinred_4x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * Yellow pins follow the same base-plus-three-sizes layout as the other colours.
 */
private fun init_pinyellow(): DrawableResource = DrawableResource(
    "drawable:pinyellow",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinyellow.png", -1,
    -1)))

internal val Res.drawable.pinyellow: DrawableResource
  get() = CommonMainDrawable0.pinyellow

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_pinyellow_2x(): DrawableResource = DrawableResource(
    "drawable:pinyellow_2x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinyellow_2x.png", -1,
    -1)))

internal val Res.drawable.pinyellow_2x: DrawableResource
  get() = CommonMainDrawable0.pinyellow_2x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
private fun init_pinyellow_3x(): DrawableResource = DrawableResource(
    "drawable:pinyellow_3x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinyellow_3x.png", -1,
    -1)))

internal val Res.drawable.pinyellow_3x: DrawableResource
  get() = CommonMainDrawable0.pinyellow_3x

@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class,
    org.jetbrains.compose.resources.InternalResourceApi::class)
/**
 * This is the last init function. Like the others, it returns a fresh descriptor on each call,
 * which is why it is only ever called from the lazy in CommonMainDrawable0.
 */
private fun init_pinyellow_4x(): DrawableResource = DrawableResource(
    "drawable:pinyellow_4x",
    setOf(ResourceItem(setOf(),
    "composeResources/fentadex.composeapp.generated.resources/drawable/pinyellow_4x.png", -1,
    -1)))

/**
 * This is the final accessor. It returns the cached pinyellow_4x, the same instance the collector
 * stores under the key "pinyellow_4x".
 */
internal val Res.drawable.pinyellow_4x: DrawableResource
  get() = CommonMainDrawable0.pinyellow_4x
