/*
 * Keeps a three-level tree of catalogs, governors and coin previews and flattens it into two
 * parallel lists, items and types, where each index pairs a node with its type constant. recalc
 * lists every node, while reExpand leaves out the coins of collapsed governors. addPreview and
 * clearItems change only the tree, so one of the two flattening methods must run afterwards before
 * the flat lists match it again.
 */
package ru.cydenix.kladoiskatel.data.models

data class Collection(val catalogs: MutableList<Catalog> = mutableListOf()) {
    /**
     * types[i] holds the TYPE_ constant for items[i], and both lists grow together in recalc and
     * reExpand, so they always have equal length.
     */
    val types = mutableListOf<Int>()
    val items = mutableListOf<Any>()

    init {
        // Without this call, the flat lists would stay empty until recalc or reExpand is called.
        recalc()
    }

    fun recalc() {
        types.clear()
        items.clear()

        catalogs.forEach { catalog ->
            items.add(catalog)
            types.add(TYPE_CATALOG)
            catalog.governors.forEach { governor ->
                items.add(governor)
                types.add(TYPE_GOVERNOR)
                governor.coins.forEach { previewCoin ->
                    items.add(previewCoin)
                    types.add(TYPE_COIN)
                }
            }
        }
    }

    // Removes coins that carry no user data; governors left without coins are removed too
    fun clearItems(): Boolean {
        var isChanged = false
        catalogs.forEach { catalog ->
            for(i in catalog.governors.size - 1 downTo 0) {
                val governor = catalog.governors[i]
                for(j in governor.coins.size - 1 downTo 0) {
                    val coin = governor.coins[j]
                    // A coin counts as empty when it has no userCollection, or when its color is
                    // "none" and both its note and items are null or empty.
                    if(coin.userCollection == null ||
                        (coin.userCollection?.color == "none" &&
                        coin.userCollection?.note.isNullOrEmpty() &&
                        coin.userCollection?.items.isNullOrEmpty())) {
                        isChanged = true
                        governor.coins.removeAt(j)
                    }
                }
                // This also removes a governor that already had no coins before the call.
                if(governor.coins.isEmpty()) {
                    catalog.governors.removeAt(i)
                }
            }
        }
        // This is true only if a coin was removed, so dropping a governor that was already empty
        // leaves it false.
        return isChanged
    }

    fun reExpand() {
        types.clear()
        items.clear()
        catalogs.forEach { catalog ->
            items.add(catalog)
            types.add(TYPE_CATALOG)
            catalog.governors.forEach { governor ->
                items.add(governor)
                types.add(TYPE_GOVERNOR)
                // A collapsed governor is still listed itself, but its coins are hidden.
                if(governor.expanded) {
                    governor.coins.forEach { previewCoin ->
                        items.add(previewCoin)
                        types.add(TYPE_COIN)
                    }
                }
            }
        }
    }

    /**
     * Catalogs and governors are matched by name and the first match wins. For example, an unknown
     * governor in a known catalog gets a new governor holding just this preview.
     */
    fun addPreview(preview: CoinPreview, catalogName: String, governorName: String) {
        catalogs.forEach { catalog ->
            if(catalog.name == catalogName) {
                catalog.governors.forEach { governor ->
                    if(governor.name == governorName) {
                        governor.coins.add(preview)
                        // Because forEach is inline, this return leaves addPreview itself and not
                        // only the lambda.
                        return
                    }
                }
                val governor = Governor(governorName, coins = mutableListOf(preview))
                catalog.governors.add(governor)
                return
            }
        }

        // This is reached only when no catalog has the given name.
        val governor = Governor(governorName, coins = mutableListOf(preview))
        val catalog = Catalog(catalogName, mutableListOf(governor))
        catalogs.add(catalog)
    }

    data class Catalog(val name: String, val governors: MutableList<Governor> = mutableListOf())
    data class Governor(val name: String, var expanded: Boolean = true, val coins: MutableList<CoinPreview> = mutableListOf())
    companion object {
        const val TYPE_COIN = 0
        const val TYPE_CATALOG = 1
        const val TYPE_GOVERNOR = 2
    }
}
