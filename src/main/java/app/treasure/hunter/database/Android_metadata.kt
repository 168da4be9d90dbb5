/*
 * Holds one nullable locale value read from the database.
 */
package app.treasure.hunter.database

public data class Android_metadata(
  public val locale: String?,
)
