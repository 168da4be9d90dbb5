/*
 * Splash screen that makes the status bar translucent on Lollipop and later, then hands off
 * straight to the main screen.
 */
package ru.cydenix.kladoiskatel.screens

import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.cydenix.kladoiskatel.extensions.isLollipopPlus
import ru.cydenix.kladoiskatel.remote.ApiService
import ru.cydenix.kladoiskatel.ui.activity.main.ActivityMain

class SplashActivity : AppCompatActivity() {

    @Inject lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isLollipopPlus()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // The hand-off runs in the activity's lifecycle scope, and finish removes the splash from
        // the back stack.
        lifecycleScope.launch {
            ActivityMain.start(this@SplashActivity)
            this@SplashActivity.finish()
        }
    }

    /**
     * Back is ignored, so the splash cannot be closed before the hand-off.
     */
    override fun onBackPressed() {
    }
}
