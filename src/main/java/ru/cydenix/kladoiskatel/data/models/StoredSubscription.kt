/*
 * Immutable record pairing a subscription id and source with a Long expiry value.
 */
package ru.cydenix.kladoiskatel.data.models

data class StoredSubscription(
    val subId: String,
    val src: String,
    val expired: Long
)
