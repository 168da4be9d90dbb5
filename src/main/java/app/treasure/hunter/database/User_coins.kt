/*
 * Links a coin id to a user id with a Long status, price and condition as text, and a Long
 * timestamp.
 */
package app.treasure.hunter.database

data class User_coins(
	val id: Long,
	val coinId: Long,
	val userId: Long,
	val status: Long,
	val price: String,
	val condition: String,
	val timestamp: Long
) {
	override fun toString(): String = """
		|User_coins [
		|  id: $id
		|  coinId: $coinId
		|  userId: $userId
		|  status: $status
		|  price: $price
		|  condition: $condition
		|  timestamp: $timestamp
		|]
		""".trimMargin()
}
