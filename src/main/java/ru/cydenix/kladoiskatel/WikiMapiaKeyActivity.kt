package ru.cydenix.kladoiskatel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import net.grandcentrix.tray.AppPreferences
import ru.cydenix.kladoiskatel.databinding.ActivityWikiMapiaKeyBinding

/**
 * The Wikimapia API key, opened from the settings: the field shows the stored key
 * ("wikimapiakey", read by SettingsActivity and CtrlWikimapia), and leaving the screen stores
 * what the field holds.
 */
class WikiMapiaKeyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWikiMapiaKeyBinding
    private lateinit var preferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWikiMapiaKeyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferences = AppPreferences(this)
        binding.editText.setText(preferences.getString("wikimapiakey", ""))
    }

    override fun onPause() {
        super.onPause()
        preferences.put("wikimapiakey", binding.editText.text.toString().trim())
    }
}
