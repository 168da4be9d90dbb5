/*
 * Follows the same pattern as the other resource entry point, but each path is prefixed with this
 * package's own directory. The same relative path therefore points under a different directory in
 * each.
 */
package io.github.pelravio.compose_resources.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal object Res {
  /**
   * The path is appended unchecked: "a.png" reads
   * composeResources/io.github.pelravio.compose_resources.generated.resources/a.png, and a leading
   * slash gives a double slash.
   */
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/io.github.pelravio.compose_resources.generated.resources/" + path)

  /**
   * This path is also appended unchecked, as in readBytes, so a leading slash gives a double slash
   * in the path passed on.
   */
  @ExperimentalResourceApi
  public fun getUri(path: String): String =
      getResourceUri("composeResources/io.github.pelravio.compose_resources.generated.resources/" + path)

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
