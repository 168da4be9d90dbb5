/*
 * Hosts the finds screens in a Compose activity and keeps the running activity in a companion
 * reference; start opens it from any Context.
 */
package ru.cydenix.kladoiskatel.ui.compose.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityFinds: ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this

        enableEdgeToEdge()

        setContent { App() }
    }

    override fun onDestroy() {
        // Clears the reference only if it still points here, so a newer instance created before
        // this one is destroyed stays reachable.
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {

        var instance: ActivityFinds? = null
            private set

        fun start(context: Context) {
            val intent = Intent(context, ActivityFinds::class.java)
            context.startActivity(intent)
        }
    }
}
