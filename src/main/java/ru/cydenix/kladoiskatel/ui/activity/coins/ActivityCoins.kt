/*
 * Hosts the coins screens: it sets the layout and system bars and wraps the nav host in
 * CtrlNavigation. When it is created, it starts a catalog load if the catalog has never loaded or
 * has failed, and asks UserCoinsProvider to sync. Back presses go to CtrlNavigation first and fall
 * back to the default handling.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.provider.State
import ru.cydenix.kladoiskatel.data.provider.coins.CoinsProvider
import ru.cydenix.kladoiskatel.data.provider.coins.UserCoinsProvider
import ru.cydenix.kladoiskatel.utils.ext.installSystemBars

class ActivityCoins : AppCompatActivity() {

    /**
     * Set in onCreate after setContentView, because CtrlNavigation looks up the nav host fragment
     * in that layout.
     */
    private lateinit var ctrlNavigation: CtrlNavigation

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ActivityCoins::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coins)
        installSystemBars(null, R.id.lRoot, null, R.id.lStatusBar)
        ctrlNavigation = CtrlNavigation(this)

        // Refreshes only from the NULL or ERROR states, so a catalog that is loaded or loading is
        // left alone.
        val state = CoinsProvider.catalog.state.value
        if ((state == State.NULL) ||
            (state == State.ERROR)
            ) {
            CoinsProvider.catalog.refresh()
        }

        UserCoinsProvider.syncIsNeed()
    }

    override fun onBackPressed() {
        // True means a fragment was popped. False lets the default handling finish the activity.
        if (!ctrlNavigation.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
