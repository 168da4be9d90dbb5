package app.treasure.hunter.ui.navigation

import androidx.navigation.NavHostController

// Хранилище контроллера навигации раздела монет
object NavStorage {
    /**
     * Stays null until something assigns it, so every reader must handle null.
     */
    var coinsController: NavHostController? = null
}
