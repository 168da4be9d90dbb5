/*
 * Builds the settings screen by inflating the view binding, reading and writing flags in
 * AppPreferences, and wiring each row to an external link, the share sheet, a mail client or
 * another screen. onCreate does all of this wiring once. The subscription block is redrawn later
 * by refreshSubscription and the profile card by updateAccount. refreshSubscription runs at
 * creation and again whenever BillingRobo.timestamp emits, unless purchases are still loading.
 * updateAccount runs on every onResume, so the card shows logins or logouts made on other screens.
 */
package ru.cydenix.kladoiskatel.screens.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import net.grandcentrix.tray.AppPreferences

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.WikiMapiaKeyActivity
import ru.cydenix.kladoiskatel.billing.robo.BillingRobo
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.databinding.ActivitySettingsBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.screens.base.BaseActivity
import ru.cydenix.kladoiskatel.screens.base.BasePresenter
import ru.cydenix.kladoiskatel.ui.activity.auth.ActivityAuth
import ru.cydenix.kladoiskatel.ui.activity.profile.ActivityProfile
import ru.cydenix.kladoiskatel.utils.Utils
import ru.cydenix.kladoiskatel.utils.ext.installSystemBars

class SettingsActivity : BaseActivity(), SettingsView {

    /**
     * Assigned in onCreate before any listener or helper reads it, so refreshSubscription and
     * updateAccount must not run before onCreate.
     */
    private lateinit var binding: ActivitySettingsBinding
    lateinit var presenter: SettingsPresenter

    /**
     * presenter is lateinit and set only in onCreate, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getBasePresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        installSystemBars(null, R.id.lRoot, null, R.id.lStatusBar)
        presenter = SettingsPresenter()
        presenter.setView(this)
        val preferences = AppPreferences(this)
        // A missing "isalwayson" key reads as true, so on a fresh install the screen stays on
        // until the user turns the switch off.
        val isScreenOn = preferences.getBoolean("isalwayson", true)
        if (isScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.tbToolbar.setNavigationOnClickListener { finish() }
        binding.textSite.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://treasure-site.example")
            startActivity(intent)
        }
        binding.textYtb.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.youtube.com/channel/UCexamplechannel0000000")
            startActivity(intent)
        }
        binding.textLink.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.example.fentadex"
            )
            intent.type = "text/plain"
            // Wrapping the intent in a chooser makes the system show the app picker each time
            // instead of reusing a default share target.
            this.startActivity(Intent.createChooser(intent, getString(R.string.share_link)))
        }
        binding.policy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://treasure-site.example/privacypolicy.htm")
            startActivity(intent)
        }
        binding.textMail.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:support@mail.example")
            // If no app handles mailto, startActivity throws ActivityNotFoundException, and
            // catching it shows a short toast instead of crashing.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val toast = Toast.makeText(
                    this,
                    "Нет приложения, способного отправить e-mail",
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }
        binding.textTelegram.setOnClickListener {
            Utils.openUrl(this, "https://t.me/example_author")
        }
        binding.textChat.setOnClickListener {
            Utils.openUrl(this, "https://t.me/example_chat")
        }
        // The state is set before the listener below is attached, so restoring it neither writes
        // the preference nor changes the window flag again.
        binding.switchScreen.setChecked(isScreenOn)
        // The stored value and the window flag change together, so the saved setting and the
        // current screen behaviour stay in step.
        binding.switchScreen.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                preferences.put("isalwayson", true)
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                preferences.put("isalwayson", false)
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        // The new state is written first. If the switch is turned on while the stored key is
        // empty, a dialog explains how to get a key and the switch is set back to off, which calls
        // this listener again and stores false.
        binding.swWikimapia.setOnCheckedChangeListener { buttonView, isChecked ->
            preferences.put("iswikimapiaOn", isChecked)
            val wiki = preferences.getString("wikimapiakey", "")!!
            val hasKey = wiki.isNotEmpty()
            if (isChecked && !hasKey) {
                showAlertDialog(
                    "Необходим ключ",
                    "Для использования Викимапии необходим ключ. Зарегистрируйтесь на сайте wikimapia.org, выберите вкладку Инструменты, затем Wikimapia API, нажмите кнопку Create key. Созданный ключ скопируйте и вставьте в настройках приложения"
                )
                binding.swWikimapia.setChecked(false)
            }
        }
        // This switch is restored after its listener is attached, so a saved true with no stored
        // key shows the dialog at once and resets the switch to off.
        binding.swWikimapia.setChecked(preferences.getBoolean("iswikimapiaOn", false))
        binding.wikimapia.setOnClickListener {
            startActivity(Intent(this, WikiMapiaKeyActivity::class.java))
        }

        binding.terms.setOnClickListener {
            Utils.openUrl(this, "https://digger-docs.example/terms_of_use_kladoiskatel.htm")
        }

        refreshSubscription()
        // Redraws the subscription block whenever the billing timestamp changes, skipping
        // emissions that arrive while purchases are loading or refreshing. The observer is bound
        // to this activity's lifecycle.
        BillingRobo.timestamp.observe(this) {
            if (!BillingRobo.purchaseStateSubscriptions.isLoadingOrRefreshing)
                refreshSubscription()
        }

    }

    /**
     * With no purchased subscription, the subscription row and its divider are hidden. Otherwise
     * they are shown and the auto-renew switch is synced to the stored state.
     */
    private fun refreshSubscription() {
        val subscription = BillingRobo.purchasedSubscription
        if (subscription == null) {
            binding.lSubscriptions.gone()
            binding.divider1.gone()
        } else {
            binding.lSubscriptions.visible()
            binding.divider1.visible()
            // A no-op listener is attached first so that setting the stored auto-renew state below
            // does not fire the real listener and send a change to BillingRobo.
            binding.swSubAutoprolog.setOnCheckedChangeListener { compoundButton, b ->
            }
            binding.swSubAutoprolog.setChecked(subscription.isAutoProlong)
            // Only taps made after this point reach changeAutoprolog. The subscription id falls
            // back to 0 when the inner subscription object is null.
            binding.swSubAutoprolog.setOnCheckedChangeListener { compoundButton, b ->
                BillingRobo.changeAutoprolog(subscription.subscription?.id ?: 0, b)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the auth or profile screen shows the current
        // login state.
        updateAccount()
    }

    companion object {
        /**
         * Opens this screen from any activity with a plain explicit intent that carries no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, SettingsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the mirror of the entry animation, so the screen slides back out to the right.
        overridePendingTransition(
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item closes the screen with the same reverse slide as the back key. Any
        // other item falls through to the default handling.
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateAccount() {
        // When BillingRobo.allowed is false, the profile section is hidden and both click targets
        // get empty listeners, so listeners left from an earlier state do nothing.
        if (!BillingRobo.allowed) {
            binding.tvSectionProfile.gone()
            binding.cardProfile.gone()
            binding.lProfile.setOnClickListener {  }
            binding.iconLogout.setOnClickListener {  }
        } else {
            if (AuthProvider.isAuth) { // активный профиль
                binding.cardProfile.visible()
                binding.tvSectionProfile.visible()
                binding.textEmail.visible()
                binding.iconLogout.visible()
                // This relies on isAuth being true only when user is set; otherwise the !!
                // throws.
                AuthProvider.user!!.let { user ->
                    binding.textUsername.setText("${user.lastname} ${user.firstname}")
                    binding.textEmail.setText(user.email)
                    // Tapping the profile row opens the profile screen. When the user comes back,
                    // onResume calls updateAccount again to pick up any changes.
                    binding.lProfile.setOnClickListener {  // показ профиля
                        ActivityProfile.start(this@SettingsActivity)
                    }
                    binding.iconLogout.setOnClickListener { // выход из профиля
                        AuthProvider.logout()
                        // Calling updateAccount right after logout redraws the card in its
                        // logged-out form at once, without waiting for the next resume.
                        updateAccount()
                    }
                    binding.lProfile.setClickable(true)
                }
            } else { // аутентификация не пройдена
                binding.cardProfile.visible()
                binding.tvSectionProfile.visible()
                binding.textEmail.gone()
                binding.iconLogout.gone()
                // The email is cleared and the name label replaced with a sign-in prompt, so
                // nothing of the previous user stays on screen.
                binding.textEmail.setText("")
                binding.textUsername.setText("Авторизоваться")
                binding.iconLogout.setOnClickListener {
                    // ничего не делает, т.к. уже вышли из профиля
                }
                // In this state the whole profile row starts the auth screen instead of the
                // profile screen.
                binding.lProfile.setOnClickListener { // авторизация
                    ActivityAuth.start(this@SettingsActivity)
                }
                binding.iconLogout.setClickable(false)
            }
        }
    }

    /**
     * Shows a dialog whose single Ok button only dismisses it. It is used for the missing
     * Wikimapia key notice.
     */
    private fun showAlertDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(this)
        with(builder)
        {
            setMessage(message)
            setTitle(title)
            setPositiveButton("Ok") { dialog, whichButton ->
                dialog.dismiss()
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
