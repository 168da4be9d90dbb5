/*
 * Coin holds one catalog coin as Gson maps it from JSON, with every field optional. getImage picks
 * the picture to show, and getProperties turns the filled-in fields into an ordered list of label
 * and value pairs for display.
 */
package ru.cydenix.kladoiskatel.data.models

import com.google.gson.annotations.SerializedName
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.extensions.isNull

/**
 * All fields default to null, except name and message, which default to "-". An explicit JSON null
 * still overrides these defaults.
 */
data class Coin(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("price_vf")
    val priceVF: String? = null,
    @SerializedName("price_xf")
    val priceXF: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("material")
    val material: String? = null,
    @SerializedName("variety")
    val variety: Int? = null,
    @SerializedName("thickness")
    val thickness: String? = null,
    @SerializedName("circulation")
    val circulation: String? = null,
    @SerializedName("yard")
    val yard: String? = null,
    @SerializedName("rarity")
    val rarity: String? = null,
    @SerializedName("diameter")
    val diameter: String? = null,
    @SerializedName("gurt")
    val gurt: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("message")
    val message: String? = "-",
    @SerializedName("images")
    val images: List<String> = emptyList(),
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("unique_id")
    val uniqueId: Int? = null,
    @SerializedName("name")
    val name: String? = "-",
    @SerializedName("user_coin")
    val remoteUserCollection: Any? = null
) {

    /**
     * Describes a user's own copy of the coin. The frame colour comes from the "color_frame" key,
     * and each entry in items carries a price and a preservation state.
     */
    data class RemoteUserCollection(
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("note")
        val note: String,
        @SerializedName("color_frame")
        val color: String,
        @SerializedName("items")
        val items: List<RemoteUserCollectionItem>
    )

    data class RemoteUserCollectionItem(
        @SerializedName("price")
        val price: String,
        @SerializedName("preserved")
        val preserved: String,
    )

    // With more than one image, the second one is used
    fun getImage(): String {
        /**
         * With no images this returns "" rather than throwing. For example, one image gives
         * images[0], while two or five images give images[1].
         */
        return when(this.images.size) {
            0 -> ""
            1 -> this.images[0]
            2 -> this.images[1]
            else -> images[1]
        }
    }

    fun getProperties(): LinkedHashMap<Int, String> {
        // linkedMapOf keeps insertion order, so rows appear in the same order as the checks below.
        // Each key is a string resource id used as the row's label.
        val properties = linkedMapOf<Int, String>()
        if (!this.name.isNull()) properties[R.string.fr_coin_name] = this.name!!
        if (!this.year.isNull()) properties[R.string.fr_coin_year] = this.year.toString()
        // String fields use isNullOrEmpty, so an empty string is skipped as well as null.
        if (!this.yard.isNullOrEmpty()) properties[R.string.fr_coin_yard] = this.yard!!
        // The isNullOrEmpty check smart-casts material to non-null, so no !! is needed here.
        if (!this.material.isNullOrEmpty()) properties[R.string.fr_coin_material] = this.material
        if (!this.circulation.isNullOrEmpty()) properties[R.string.fr_coin_circulation] = this.circulation
        if (!this.weight.isNullOrEmpty()) properties[R.string.fr_coin_weight] = this.weight
        if (!this.diameter.isNullOrEmpty()) properties[R.string.fr_coin_diameter] = this.diameter
        if (!this.thickness.isNullOrEmpty()) properties[R.string.fr_coin_thickness] = this.thickness
        if (!this.gurt.isNullOrEmpty()) properties[R.string.fr_coin_gurt] = this.gurt
        if (!this.rarity.isNullOrEmpty()) properties[R.string.fr_coin_rarity] = this.rarity
        if (!this.variety.isNull()) properties[R.string.fr_coin_variety] = this.variety.toString()
        if (!this.type.isNull()) properties[R.string.fr_coin_type] = this.type.toString()
        // Prices get the " руб." suffix, so a priceVF of "150" is shown as "150 руб.".
        if (!this.priceVF.isNullOrEmpty()) properties[R.string.fr_coin_price_vf] = "${this.priceVF} руб."
        if (!this.priceXF.isNullOrEmpty()) properties[R.string.fr_coin_price_xf] = "${this.priceXF} руб."
        return properties
    }
}
