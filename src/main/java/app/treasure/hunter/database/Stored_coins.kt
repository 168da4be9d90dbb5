/*
 * Holds one coin record with non-null fields: ids, catalog, price, physical and rarity data, a
 * name and an images string. Numeric fields are Long and everything else is kept as text.
 */
package app.treasure.hunter.database

data class Stored_coins(
	val id: Long,
	val uniqueId: Long,
	val userId: Long,
	val catalog: String,
	val governor: String,
	val priceVF: String,
	val priceXF: String,
	val weight: String,
	val material: String,
	val variety: Long,
	val thickness: String,
	val circulation: String,
	val yard: String,
	val rarity: String,
	val diameter: String,
	val gurt: String,
	val type: Long,
	val year: Long,
	val full: Long,
	val name: String,
	val images: String
) {
	/**
	 * Replaces the generated data-class toString with one field per line. trimMargin cuts each
	 * line up to its '|' and drops the blank first and last lines, so the result starts with
	 * 'Stored_coins [' and ends with ']'.
	 */
	override fun toString(): String = """
		|Stored_coins [
		|  id: $id
		|  uniqueId: $uniqueId
		|  userId: $userId
		|  catalog: $catalog
		|  governor: $governor
		|  priceVF: $priceVF
		|  priceXF: $priceXF
		|  weight: $weight
		|  material: $material
		|  variety: $variety
		|  thickness: $thickness
		|  circulation: $circulation
		|  yard: $yard
		|  rarity: $rarity
		|  diameter: $diameter
		|  gurt: $gurt
		|  type: $type
		|  year: $year
		|  full: $full
		|  name: $name
		|  images: $images
		|]
		""".trimMargin()
}
