/*
 * Holds the nullable maxzoom; maxZoom falls back to 7 when null.
 */
package app.treasure.hunter.database

public data class GetMaxZoom(
  public val maxzoom: Long?,
)
