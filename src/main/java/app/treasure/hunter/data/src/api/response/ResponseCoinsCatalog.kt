/*
 * Describes a coins catalog response decoded with kotlinx.serialization: a status code and
 * message, sections that each hold governors, and one global SKU. SerialName maps JSON keys such
 * as "items" onto differently named properties.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseCoinsCatalog (
    val code: Int,
    val message: String,
    @SerialName("items")
    val sections: List<Section>,
    @SerialName("global_sku")
    val globalSku: String
) {
    /**
     * Each element of the JSON "items" array; image may be null.
     */
    @Serializable
    data class Section(
        val id: Int,
        val name: String,
        val image: String?,
        val governors: List<Governor>,
        val sku: String,
        @SerialName("product_id")
        val productId: String,
        @SerialName("is_subscription_only")
        val isSubscriptionOnly: Boolean
    )

    /**
     * isFree is read from the JSON key "exist_free_sets", and years from "years_government" as a
     * plain string.
     */
    @Serializable
    data class Governor(
        val id: Int,
        val name: String,
        val image: String?,
        @SerialName("image_black")
        val imageBlack: String?,
        @SerialName("years_government")
        val years: String,
        @SerialName("exist_free_sets")
        val isFree: Boolean,
    )
}
