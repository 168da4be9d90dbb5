/*
 * Holds the nullable result that getMinX narrows to an Int.
 */
package app.treasure.hunter.database

public data class GetMinX(
  public val result: Long?,
)
