/*
 * Builds maps from resource keys to drawable, string, string-array, plural and font resources as
 * extension properties on Res. Kotlin's default lazy is synchronized, so each map is built once on
 * first access and then reused. Only drawables and strings get entries, through a collector call
 * that receives the empty map.
 */
package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@ExperimentalResourceApi
@OptIn(InternalResourceApi::class)
internal val Res.allDrawableResources: Map<String, DrawableResource> by
        lazy {
          val map = mutableMapOf<String, DrawableResource>()
          _collectCommonMainDrawable0Resources(map)
          // The returned map is the same mutable instance, only typed as a read-only Map.
          map
        }

@ExperimentalResourceApi
@OptIn(InternalResourceApi::class)
internal val Res.allStringResources: Map<String, StringResource> by
        lazy {
          val map = mutableMapOf<String, StringResource>()
          _collectCommonMainString0Resources(map)
          map
        }

/**
 * This map starts empty and nothing here adds to it.
 */
@ExperimentalResourceApi
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by
        lazy { mutableMapOf<String, StringArrayResource>() }

@ExperimentalResourceApi
internal val Res.allPluralStringResources: Map<String, PluralStringResource> by
        lazy { mutableMapOf<String, PluralStringResource>() }

@ExperimentalResourceApi
internal val Res.allFontResources: Map<String, FontResource> by
        lazy { mutableMapOf<String, FontResource>() }
