/*
 * Holds one shared instance of each repository and passes sign-in and sign-out, raised by the auth
 * setter in AuthRepo, on to markers and expeditions.
 */
package app.treasure.hunter.data.repo

import app.treasure.hunter.data.repo.billing.BillingRepo
import app.treasure.hunter.data.repo.tiles.TilesRepo

object AppRepo {
    val auth = AuthRepo()
    val maps = MapsRepo()
    val tiles = TilesRepo()
    val coins = CoinsRepo()
    val markers = MarkersRepo()
    val billing = BillingRepo()
    val expeditions = ExpeditionsRepo()
    val coinsUserProps = CoinsUserPropsRepo()

    fun onAuth() {
        markers.sync()
    }

    fun onLogout() {
        markers.logout()
        expeditions.logout()
    }
}
