/*
 * A process-wide singleton that holds the current coin section, governor, set, preview and payment
 * data. Each field starts null and can be reassigned from anywhere, so readers must handle null.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins.model

import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.CoinSet
import ru.cydenix.kladoiskatel.data.models.CoinsCatalog
import ru.cydenix.kladoiskatel.data.models.CoinsGovernor
import ru.cydenix.kladoiskatel.data.models.CoinsPaymentData

object CoinsModel {
    var section: CoinsCatalog.Section? = null
    var governor: CoinsGovernor? = null
    var set: CoinSet? = null
    var preview: CoinPreview? = null
    var paymentData: CoinsPaymentData? = null
}
