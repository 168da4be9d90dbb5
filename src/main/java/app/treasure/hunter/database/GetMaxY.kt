/*
 * Holds the nullable result that getMaxY narrows to an Int.
 */
package app.treasure.hunter.database

public data class GetMaxY(
  public val result: Long?,
)
