/*
 * Holds the nullable result that getMaxX narrows to an Int.
 */
package app.treasure.hunter.database

public data class GetMaxX(
  public val result: Long?,
)
