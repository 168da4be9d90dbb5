/*
 * Groups three collection totals, each kept as a String, not a number.
 */
package app.treasure.hunter.data.model.core

data class UserCoinsStats(
    val coinTotal: String,
    val coinsCollection: String,
    val costCollection: String
)
