/*
 * Immutable purchases row holding a product sku, descriptive text, the price strings, type, period
 * and key; toString lists each field on its own indented line.
 */
package app.treasure.hunter.database

data class Purchases(
    val sku: String,
    val name: String,
    val description: String,
    val price: String,
    val priceDisplay: String,
    val type: String,
    val period: Int,
    val key: String
) {
    override fun toString(): String = """
  |Purchases [
  |  sku: $sku
  |  name: $name
  |  description: $description
  |  price: $price
  |  priceDisplay: $priceDisplay
  |  type: $type
  |  period: $period
  |  key: $key
  |]
  """.trimMargin()
}
