/*
 * Gives this module's resources one entry point: readBytes and getUri each put the same fixed
 * directory prefix in front of the caller's path and pass the result to the Compose resources
 * library. The nested objects declare no members here.
 */
package fentadex.composeapp.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal object Res {
  /**
   * The path is appended unchecked: "x.png" resolves to
   * composeResources/fentadex.composeapp.generated.resources/x.png.
   */
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/fentadex.composeapp.generated.resources/" + path)

  /**
   * Uses the same prefix as readBytes, so a given path names the same resource in both calls.
   */
  @ExperimentalResourceApi
  public fun getUri(path: String): String =
      getResourceUri("composeResources/fentadex.composeapp.generated.resources/" + path)

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
