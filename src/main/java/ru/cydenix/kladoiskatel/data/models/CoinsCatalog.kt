/*
 * Gson model of a catalog response that groups coins into sections; Section maps ids to title
 * resources, and lookups match sections by that id.
 */
package ru.cydenix.kladoiskatel.data.models

import com.google.gson.annotations.SerializedName

import ru.cydenix.kladoiskatel.R

data class CoinsCatalog(
    @SerializedName("global_sku") val sku: String? = null,
    @SerializedName("items") val sections: List<CoinsSection> = emptyList()
) {

    enum class Section(val id: Int, val titleRes: Int) {
        SSSR(1, R.string.fr_coins_governors_title_sssr),
        TSAR(2, R.string.fr_coins_governors_title_tsar);

        companion object {
            /**
             * Any id other than 1, unknown ones included, maps to TSAR.
             */
            fun fromId(id: Int) = if (id == SSSR.id) SSSR else TSAR
        }
    }

    fun isSuccess() = sections.isNotEmpty()

    fun getCoinsSection(section: Section) = sections.firstOrNull { it.id == section.id }
}
