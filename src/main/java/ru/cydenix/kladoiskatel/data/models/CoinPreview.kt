/*
 * Holds one coin's summary as parsed by Gson from the JSON keys named in SerializedName, plus two
 * objects attached locally that Gson leaves unset. getProperties turns the fields that are present
 * into an ordered map from string resource id to display text.
 */
package ru.cydenix.kladoiskatel.data.models

import com.google.gson.annotations.SerializedName

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.extensions.isNull

data class CoinPreview(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("year") val year: Int? = null,
    @SerializedName("yard") val yard: String? = null,
    @SerializedName("price_vf") val price_vf: String? = null,
    @SerializedName("rarity") val rarity: String? = null,
    @SerializedName("catalog") val catalog: String? = null,
    @SerializedName("governor") val governor: String? = null,
    @SerializedName("user_coin") val remoteCollection: Coin.RemoteUserCollection? = null
) {

    @Transient
    var storedCoin: StoredCoin? = null

    @Transient
    var userCollection: UserCoinCollection? = null

    /**
     * Insertion order fixes the display order as name, year, yard, rarity. A null or empty yard or
     * rarity adds no entry.
     */
    fun getProperties(): LinkedHashMap<Int, String> {
        val properties = LinkedHashMap<Int, String>()
        if (!name.isNull()) properties[R.string.fr_coin_name] = name.toString()
        if (!year.isNull()) properties[R.string.fr_coin_year] = year.toString()
        if (!yard.isNullOrEmpty()) properties[R.string.fr_coin_yard] = yard.toString()
        if (!rarity.isNullOrEmpty()) properties[R.string.fr_coin_rarity] = rarity.toString()
        return properties
    }
}
