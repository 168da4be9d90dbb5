/*
 * Screen that blocks the app while Google Play Services is unavailable: its button opens the
 * services' store page in a browser. Every time the screen starts, it checks again. Once services
 * report success, it launches the app's launch intent in a cleared task and finishes. Back presses
 * do nothing, so the user stays here until services work.
 */
package ru.cydenix.kladoiskatel.screens

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import org.jetbrains.anko.browse

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.ActivityGmsBinding
import ru.cydenix.kladoiskatel.extensions.getLaunchAppIntent
import ru.cydenix.kladoiskatel.extensions.setCompoundXmlDrawables

class GMSActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGmsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGmsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(R.string.title_gms)
        binding.btnUpdate.setCompoundXmlDrawables(R.drawable.ic_shop_white_24dp)
        binding.btnUpdate.setOnClickListener {
            browse("https://play.google.com/store/apps/details?id=com.google.android.gms")
        }
    }

    override fun onStart() {
        super.onStart()
        // The check runs in onStart, so coming back from the store page repeats it.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS) {
            // The non-null assertion throws if no launch intent is returned.
            val newIntent = getLaunchAppIntent()!!
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(newIntent)
            finish()
        }
    }

    override fun onBackPressed() {
        // Do nothing
    }

}
