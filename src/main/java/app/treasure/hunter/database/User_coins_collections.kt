/*
 * Has the same shape as User_coins, but carries color and note text instead of price and
 * condition.
 */
package app.treasure.hunter.database

data class User_coins_collections(
	val id: Long,
	val coinId: Long,
	val userId: Long,
	val status: Long,
	val color: String,
	val note: String,
	val timestamp: Long
) {
	/**
	 * Prints each field on its own line between 'User_coins_collections [' and ']'.
	 */
	override fun toString(): String = """
		|User_coins_collections [
		|  id: $id
		|  coinId: $coinId
		|  userId: $userId
		|  status: $status
		|  color: $color
		|  note: $note
		|  timestamp: $timestamp
		|]
		""".trimMargin()
}
