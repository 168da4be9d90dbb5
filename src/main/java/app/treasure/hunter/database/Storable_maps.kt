/*
 * Immutable storable map row in which sku is the only nullable field and isFree and isSubsOnly are
 * numeric flags; toString prints each field on its own line after trimMargin.
 */
package app.treasure.hunter.database

data class Storable_maps(
    val id: Long,
    val sku: String?,
    val file_: String,
    val name: String,
    val image: String,
    val size: Long,
    val lat: Double,
    val lon: Double,
    val isFree: Long,
    val isSubsOnly: Long,
    val data_: String
) {
    override fun toString(): String = """
  |Storable_maps [
  |  id: $id
  |  sku: $sku
  |  file_: $file_
  |  name: $name
  |  image: $image
  |  size: $size
  |  lat: $lat
  |  lon: $lon
  |  isFree: $isFree
  |  isSubsOnly: $isSubsOnly
  |  data_: $data_
  |]
  """.trimMargin()
}
