/*
 * Immutable row of the markers table, whose toString prints one field per line, for example
 * "Markers [", "  id: 5", through "]", once trimMargin strips each leading bar.
 */
package app.treasure.hunter.database

data class Markers(
    val id: Long,
    val apiId: Long,
    val userId: Long,
    val name: String,
    val comment: String,
    val lat: Double,
    val lon: Double,
    val color: String,
    val uploaded: Long
) {
    override fun toString(): String = """
  |Markers [
  |  id: $id
  |  apiId: $apiId
  |  userId: $userId
  |  name: $name
  |  comment: $comment
  |  lat: $lat
  |  lon: $lon
  |  color: $color
  |  uploaded: $uploaded
  |]
  """.trimMargin()
}
