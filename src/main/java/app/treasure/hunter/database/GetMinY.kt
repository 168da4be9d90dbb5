/*
 * Holds the nullable result that getMinY narrows to an Int.
 */
package app.treasure.hunter.database

public data class GetMinY(
  public val result: Long?,
)
