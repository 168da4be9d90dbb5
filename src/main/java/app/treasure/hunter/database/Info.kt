/*
 * Holds nullable minzoom and maxzoom values together in one row.
 */
package app.treasure.hunter.database

public data class Info(
  public val minzoom: Long?,
  public val maxzoom: Long?,
)
