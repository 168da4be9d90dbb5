/*
 * Mutable coin counts and a Float cost, all zero by default, so they can be filled in place.
 */
package ru.cydenix.kladoiskatel.data.models

data class UserCoinsStats(
    var userCoins: Int = 0,
    var totalCoins: Int = 0,
    var userCoinsCost: Float = .0f
)
