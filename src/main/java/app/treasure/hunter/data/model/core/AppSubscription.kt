/*
 * Carries one subscription as an immutable value for kotlinx.serialization.
 */
package app.treasure.hunter.data.model.core

import kotlinx.serialization.Serializable

/**
 * Fields lack defaults, so decoding needs every key present; only sku and productId may be null.
 */
@Serializable
data class AppSubscription(
    val id: Int,
    val uid: String,
    val subId: Int,
    val sku: String?,
    val productId: String?,
    val title: String,
    val price: Float,
    val priceString: String,
    val numberMonths: Int,
    val autoProlong: Boolean,
    val isActive: Boolean,
    val expiration: Long,
    val paymentMethod: PaymentMethod
)
