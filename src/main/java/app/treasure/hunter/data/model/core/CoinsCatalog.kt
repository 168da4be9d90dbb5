/*
 * A catalog identified by sku, holding its sections in list order.
 */
package app.treasure.hunter.data.model.core

data class CoinsCatalog(val sku: String, val sections: List<CoinsCatalogSection>)
