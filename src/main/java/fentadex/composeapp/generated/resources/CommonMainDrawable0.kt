package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Each drawable sits behind lazy, so its init function runs only on the first read of that
 * property and the result is cached. Touching the object builds none of them. The default lazy is
 * synchronized, so concurrent first reads still call each init function once.
 */
@InternalResourceApi
private object CommonMainDrawable0 {
  /**
   * Being private, the object and these properties are reachable only from inside this file.
   */
  val ic_premium_gold: DrawableResource by lazy { init_ic_premium_gold() }

  val ic_premium_silver: DrawableResource by lazy { init_ic_premium_silver() }

  val ic_premium_bronze: DrawableResource by lazy { init_ic_premium_bronze() }

  /**
   * img_sub_year and img_sub_1_year are separate properties with their own init functions.
   * Changing one leaves the other untouched.
   */
  val img_sub_year: DrawableResource by lazy { init_img_sub_year() }

  val img_sub_6_months: DrawableResource by lazy { init_img_sub_6_months() }

  val img_sub_3_months: DrawableResource by lazy { init_img_sub_3_months() }

  val img_sub_1_year: DrawableResource by lazy { init_img_sub_1_year() }

  val monets: DrawableResource by lazy { init_monets() }

  val monentgold: DrawableResource by lazy { init_monentgold() }

  val img_moneti_tsar: DrawableResource by lazy { init_img_moneti_tsar() }

  val img_moneti_sssr: DrawableResource by lazy { init_img_moneti_sssr() }

  val img_governor_petr_3: DrawableResource by lazy { init_img_governor_petr_3() }

  val img_governor_anna_ioanovna: DrawableResource by lazy { init_img_governor_anna_ioanovna() }

  val img_governor_aleksandr_3: DrawableResource by lazy { init_img_governor_aleksandr_3() }

  val img_governor_aleksandr_2: DrawableResource by lazy { init_img_governor_aleksandr_2() }

  val img_governor_aleksandr_1: DrawableResource by lazy { init_img_governor_aleksandr_1() }

  val img_governor_putin: DrawableResource by lazy { init_img_governor_putin() }

  val img_governor_andropov: DrawableResource by lazy { init_img_governor_andropov() }

  val img_governor_chernenko: DrawableResource by lazy { init_img_governor_chernenko() }

  val img_governor_brezhnev: DrawableResource by lazy { init_img_governor_brezhnev() }

  val img_governor_hrushev: DrawableResource by lazy { init_img_governor_hrushev() }

  val img_governor_stalin: DrawableResource by lazy { init_img_governor_stalin() }

  val img_governor_lenin: DrawableResource by lazy { init_img_governor_lenin() }

  val img_governor_eltsin: DrawableResource by lazy { init_img_governor_eltsin() }

  val img_governor_gorbachev: DrawableResource by lazy { init_img_governor_gorbachev() }

  val img_governor_petr_2: DrawableResource by lazy { init_img_governor_petr_2() }

  val img_governor_petr_1: DrawableResource by lazy { init_img_governor_petr_1() }

  val img_governor_ekaterina_2: DrawableResource by lazy { init_img_governor_ekaterina_2() }

  val img_governor_ekaterina_1: DrawableResource by lazy { init_img_governor_ekaterina_1() }

  val img_governor_pavel_1: DrawableResource by lazy { init_img_governor_pavel_1() }

  val img_governor_elizaveta_petrovna: DrawableResource by lazy { init_img_governor_elizaveta_petrovna() }

  val img_governor_ivan_6: DrawableResource by lazy { init_img_governor_ivan_6() }

  val img_governor_konstantin_1: DrawableResource by lazy { init_img_governor_konstantin_1() }

  val img_governor_nikolay_2: DrawableResource by lazy { init_img_governor_nikolay_2() }

  val img_governor_nikolay_1: DrawableResource by lazy { init_img_governor_nikolay_1() }

  val img_governor_malenkov: DrawableResource by lazy { init_img_governor_malenkov() }

  val img_governor_medvedev: DrawableResource by lazy { init_img_governor_medvedev() }

  val img_governor_putin_1: DrawableResource by lazy { init_img_governor_putin_1() }

  val mask_group: DrawableResource by lazy { init_mask_group() }

  val mask_group2: DrawableResource by lazy { init_mask_group2() }

  /**
   * Each pin colour exists as plain, 2x, 3x and 4x entries. Each entry is a separate resource with
   * its own init function, so adding a colour means adding all four.
   */
  val pinyellow_2x: DrawableResource by lazy { init_pinyellow_2x() }

  val pingreen_2x: DrawableResource by lazy { init_pingreen_2x() }

  val pinred_2x: DrawableResource by lazy { init_pinred_2x() }

  val pinblue_2x: DrawableResource by lazy { init_pinblue_2x() }

  val ic_map_small: DrawableResource by lazy { init_ic_map_small() }

  val compose_multiplatform: DrawableResource by lazy { init_compose_multiplatform() }

  val img_governor_empty: DrawableResource by lazy { init_img_governor_empty() }

  val img_logo: DrawableResource by lazy { init_img_logo() }

  val pinyellow_3x: DrawableResource by lazy { init_pinyellow_3x() }

  val pingreen_3x: DrawableResource by lazy { init_pingreen_3x() }

  val pinred_3x: DrawableResource by lazy { init_pinred_3x() }

  val pinblue_3x: DrawableResource by lazy { init_pinblue_3x() }

  val pinyellow_4x: DrawableResource by lazy { init_pinyellow_4x() }

  val pingreen_4x: DrawableResource by lazy { init_pingreen_4x() }

  val pinred_4x: DrawableResource by lazy { init_pinred_4x() }

  val pinblue_4x: DrawableResource by lazy { init_pinblue_4x() }

  /**
   * The plain pin entries are independent of the scaled ones. Reading one never initialises the
   * others.
   */
  val pinyellow: DrawableResource by lazy { init_pinyellow() }

  val pingreen: DrawableResource by lazy { init_pingreen() }

  val pinred: DrawableResource by lazy { init_pinred() }

  val pinblue: DrawableResource by lazy { init_pinblue() }
}
