/*
 * Holds the nullable minzoom; minZoom falls back to 4 when null.
 */
package app.treasure.hunter.database

public data class GetMinZoom(
  public val minzoom: Long?,
)
