package ru.cydenix.kladoiskatel.ui.activity.auth

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The sign-in screen of the older versions, written from its callers (`ActivityAuth.start`);
 * its fragments are in `fragments/`. It has no manifest entry.
 */
class ActivityAuth : AppCompatActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ActivityAuth::class.java))
        }
    }
}
