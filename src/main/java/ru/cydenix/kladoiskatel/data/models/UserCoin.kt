/*
 * Immutable record linking a user id to a coin id, with a Long status, price and condition as
 * strings, and a Long timestamp.
 */
package ru.cydenix.kladoiskatel.data.models

data class UserCoin(
    val id: Long,
    val coinId: Long,
    val userId: Long,
    val status: Long,
    val price: String,
    val condition: String,
    val timestamp: Long
)
