package ru.cydenix.kladoiskatel.data.models

import kotlin.jvm.Transient

/**
 * copy() and the constructor leave items empty; reassign it after copying.
 */
data class UserCoinCollection(
    val id: Long,
    val coinId: Long,
    val userId: Long,
    val status: Long,
    val color: String,
    val note: String,
    val timestamp: Long,
) {
    // Kept out of the constructor so it takes no part in equals, hashCode and copy
    @Transient
    var items: List<UserCoin> = listOf()
}
