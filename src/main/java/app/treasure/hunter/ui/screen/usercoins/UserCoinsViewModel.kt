/*
 * Builds the screen state for the user's coin collection and keeps it in step with edits and
 * expand or collapse taps. refresh loads coins from AppRepo, groups them by governor, gathers
 * those groups under their catalog name, and publishes the tree fully expanded along with the
 * collection stats. changeProps patches one coin in the current tree without reloading, then
 * refetches the stats. The expanded map is keyed by the ids made in refresh, and the toggle
 * methods read and write it through _state.
 */
package app.treasure.hunter.ui.screen.usercoins

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.data.model.core.CoinUserProps
import app.treasure.hunter.data.model.core.UserCoinsCategory
import app.treasure.hunter.data.model.core.UserCoinsSubcategory
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.log
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserCoinsViewModel : BasicViewModel<UserCoinsState>(UserCoinsState()) {

    /**
     * Loading starts as soon as the view model is created, so the screen needs no separate first
     * call.
     */
    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // Both maps keep insertion order, so category and subcategory positions, and the ids
            // built from them, follow the order in which the repository returns coins.
            val coinsByGovernor = mutableMapOf<String, MutableList<CoinPreview>>()
            val subcategoryGroups = mutableMapOf<String, MutableList<Map.Entry<String, MutableList<CoinPreview>>>>()

            // Coins whose user status is -1 are left out
            AppRepo.coinsUserProps.getAllUserCoins()
                .filter { !(it.userProps?.status == -1L) }
                .forEach { coin ->
                    log("UserCoinsViewModel: coin = $coin")
                    // The filter above judged each coin by the userProps it came with; that value
                    // is then replaced by the props looked up by coin id.
                    coin.userProps = AppRepo.coinsUserProps.getCoinUserProps(coin.id)
                    coinsByGovernor.getOrPut(coin.governor) { mutableListOf() }.add(coin)
                }

            // A governor group takes the catalog of its first coin that has a non-empty one; if no
            // coin has one, the whole group is skipped.
            coinsByGovernor.forEach { entry ->
                val catalog = entry.value.firstOrNull { it.catalog.isNotEmpty() }?.catalog ?: return@forEach
                subcategoryGroups.getOrPut(catalog) { mutableListOf() }.add(entry)
            }

            // Ids come from positions: the second catalog's third governor gets createId(1, 2).
            // Each subcategory is named by its governor.
            val categories = subcategoryGroups.entries.mapIndexed { categoryIndex, (catalog, subcats) ->
                UserCoinsCategory(
                    id = UserCoinsCategory.createId(categoryIndex),
                    name = catalog,
                    subcategories = subcats.mapIndexed { subcategoryIndex, (subcatName, coins) ->
                        UserCoinsSubcategory(
                            id = UserCoinsCategory.createId(categoryIndex, subcategoryIndex),
                            name = subcatName,
                            coins = coins
                        )
                    }.toMutableList()
                )
            }

            val stats = AppRepo.coinsUserProps.getUserCoinsStats()
            _state.update {
                it.copy(coinsTotal = stats.coinTotal,
                    coinsCollection = stats.coinsCollection,
                    costCollection = stats.costCollection,
                    categories = categories,
                    expanded = expandAllCategories(categories),
                    isLoading = false,
                    error = null
                )
            }
        }
    }

    fun changeProps(props: CoinUserProps) {
        // A coin stays listed only while it still has a collection, a note or a colour; clearing
        // all three removes it from the view.
        fun hasState() = props.collection.isNotEmpty() || props.note.isNotEmpty() || props.color != CoinUserProps.UserColor.NONE

        val currentCategories = _state.value.categories.toMutableList()
        // The coin is found in three passes (category, subcategory, position), and the first match
        // wins. An index of -1 at any level skips the whole update, including the stats reload.
        val categoryIndex = currentCategories.indexOfFirst { category ->
            category.subcategories.any { subcategory ->
                subcategory.coins.any { coin -> coin.id == props.coinId }
            }
        }
        val subcategoryIndex = if (categoryIndex >= 0) {
            currentCategories[categoryIndex].subcategories.indexOfFirst { subcategory ->
                subcategory.coins.any { coin -> coin.id == props.coinId }
            }
        } else -1
        val coinIndex = if (categoryIndex >= 0 && subcategoryIndex >= 0) {
            currentCategories[categoryIndex].subcategories[subcategoryIndex].coins.indexOfFirst { coin -> coin.id == props.coinId }
        } else -1

        if (categoryIndex >= 0 && subcategoryIndex >= 0 && coinIndex >= 0) {
            var category = currentCategories[categoryIndex]
            val currentSubcategories = category.subcategories.toMutableList()
            var subcategory = currentSubcategories[subcategoryIndex]
            val currentCoins = subcategory.coins.toMutableList()
            var coin = currentCoins[coinIndex]
            // Removing and reinserting at the same index keeps the coin's place, and the list just
            // shrinks when no state is left. The same pattern then drops an emptied subcategory
            // and an emptied category. Ids are not recomputed, so the expanded map stays valid
            // until the next refresh.
            currentCoins.removeAt(coinIndex)
            if (hasState()) {
                currentCoins.add(coinIndex, coin.copy(userProps = props))
            }
            currentSubcategories.removeAt(subcategoryIndex)
            if (currentCoins.isNotEmpty()) {
                currentSubcategories.add(subcategoryIndex, subcategory.copy(coins = currentCoins))
            }
            currentCategories.removeAt(categoryIndex)
            if (currentSubcategories.isNotEmpty()) {
                currentCategories.add(categoryIndex, category.copy(subcategories = currentSubcategories))
            }
            _state.update { it.copy(categories = currentCategories) }

            // Stats are reloaded after the tree is already published, so the counters may briefly
            // trail the list.
            viewModelScope.launch {
                val stats = AppRepo.coinsUserProps.getUserCoinsStats()
                _state.update {
                    it.copy(coinsTotal = stats.coinTotal,
                        coinsCollection = stats.coinsCollection,
                        costCollection = stats.costCollection,
                    )
                }
            }
        }
    }

    fun toggleSubcategory(subcategoryId: Int) {
        val currentExpanded = _state.value.expanded.toMutableMap()
        // A missing key counts as collapsed, so the first toggle expands.
        currentExpanded[subcategoryId] = !(currentExpanded[subcategoryId] ?: false)
        _state.update { it.copy(expanded = currentExpanded) }
    }

    /**
     * The category key is set even when no category has that id.
     */
    fun expandCategory(categoryId: Int) {
        val currentExpanded = _state.value.expanded.toMutableMap()
        _state.value.categories.forEach { category ->
            if (category.id == categoryId) {
                category.subcategories.forEach { subcategory -> currentExpanded[subcategory.id] = true }
            }
        }
        currentExpanded[categoryId] = true
        _state.update { it.copy(expanded = currentExpanded) }
    }

    /**
     * Mirrors expandCategory but writes false.
     */
    fun collapseCategory(categoryId: Int) {
        val currentExpanded = _state.value.expanded.toMutableMap()
        _state.value.categories.forEach { category ->
            if (category.id == categoryId) {
                category.subcategories.forEach { subcategory -> currentExpanded[subcategory.id] = false }
            }
        }
        currentExpanded[categoryId] = false
        _state.update { it.copy(expanded = currentExpanded) }
    }

    /**
     * Every refresh opens all categories and subcategories, replacing any expansion chosen
     * earlier.
     */
    private fun expandAllCategories(categories: List<UserCoinsCategory>): Map<Int, Boolean> = buildMap {
        categories.forEach { category ->
            this[category.id] = true
            category.subcategories.forEach { this[it.id] = true }
        }
    }
}
