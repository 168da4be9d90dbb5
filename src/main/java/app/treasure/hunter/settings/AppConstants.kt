/*
 * Holds a single compile-time URL string for use elsewhere in the app.
 */
package app.treasure.hunter.settings

object AppConstants {
    const val URL_OFFER_ROBOKASSA = "https://offers.example/dog_oplaty_klad.htm"
}
