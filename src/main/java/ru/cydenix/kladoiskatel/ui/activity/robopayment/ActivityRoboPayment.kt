/*
 * Opens a payment page for the product passed in the launching intent. onCreate reads the item,
 * shows a progress bar and sets up the WebView. A lifecycle coroutine then asks BillingRobo for a
 * payment URL that matches the item's subtype. showUrl opens that URL outside the screen and
 * finishes it, while any failure replaces the progress bar with a message. The Client sends
 * non-network links such as mirpay, sberpay and intent: URIs to other apps.
 */
package ru.cydenix.kladoiskatel.ui.activity.robopayment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.billing.robo.BillingRobo
import ru.cydenix.kladoiskatel.data.models.RoboProductItem
import ru.cydenix.kladoiskatel.databinding.ActivityRobopaymentBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.extensions.visible
import ru.cydenix.kladoiskatel.utils.Utils
import ru.cydenix.kladoiskatel.utils.ext.openUrl
import ru.cydenix.kladoiskatel.utils.safeCall

class ActivityRoboPayment : AppCompatActivity() {

    private lateinit var binding: ActivityRobopaymentBinding

    /**
     * Filled from the intent in onCreate; a null value selects the error branch in the coroutine.
     */
    var item: RoboProductItem? = null

    /**
     * Set only by showUrl; the Client's mirpay branch reopens it and throws if showUrl has not run
     * yet.
     */
    private var cachedUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRobopaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        item = RoboProductItem.from(intent)
        Log.d("develop", "ActivityRoboPayment: onCreate: item = $item")

        binding.tbToolbar.setNavigationOnClickListener { finish() }

        // The progress bar stays visible until showUrl finishes the screen or showError replaces
        // it.
        showProgress()

        binding.wvRobo.webViewClient = Client()
        binding.wvRobo.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setNeedInitialFocus(false)
        }

        lifecycleScope.launch {
            // The block runs while the activity is at least CREATED and is cancelled when the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // safeCall sends the message of an HTTP failure, or the text of any other failure,
                // to showError.
                safeCall(onCall = {
                    when (val item = item) {
                        null -> {
                            showError("Ошибка, код - 0")
                        }
                        is RoboProductItem.Subscription -> {
                            showUrl(BillingRobo.paySubscription(item))
                        }
                        is RoboProductItem.CoinsProduct -> {
                            showUrl(BillingRobo.payCoinsProduct(item))
                        }
                        is RoboProductItem.Map -> {
                            showUrl(BillingRobo.payMap(item))
                        }
                    }
                }, onHttpError = { _, message ->
                    showError(message)
                }, onError = {
                    showError(it)
                })
            }
        }
    }

    override fun onDestroy() {
        // Triggers a BillingRobo refresh on every destroy, including the one that follows
        // showUrl's finish().
        BillingRobo.refreshInBackground()
        super.onDestroy()
    }

    private fun showProgress() {
        binding.pbProgress.visible()
        binding.tvMessage.gone()
        binding.wvRobo.gone()
    }

    fun showUrl(url: String) {
        Log.d("develop", "ActivityRoboPayment: showUrl: url = $url")
        // Kept so the mirpay branch of Client can open the same URL again.
        this.cachedUrl = url
        openUrl(url)
        finish()
    }

    private fun appInstalledOrNot(uri: String): Boolean {
        val packageManager = packageManager
        return try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Hides both the progress bar and the WebView so only the message text remains.
     */
    fun showError(message: String) {
        binding.pbProgress.gone()
        binding.wvRobo.gone()

        binding.tvMessage.visible()
        binding.tvMessage.text = message
    }

    inner class Client : WebViewClient() {
        /**
         * Returning true means the URL was handed to another activity; false lets the WebView load
         * it. http and https URLs always fall through to false.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!URLUtil.isNetworkUrl(url)) {
                if (url.contains("mirpay")) {
                    Utils.openUrl(this@ActivityRoboPayment, cachedUrl!!)
                    finish()
                } else if (url.contains("sberpay")  || url.contains("sbolpay")) {
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
                    startActivity(intent)
                } else if (url.startsWith("intent:")) {
                    // Rebuild the intent URI using its "scheme" parameter
                    val map = url.split(";")
                        .filter { it.contains("=") }
                        .associate { it.split("=").let { split -> split[0] to split[1] } }
                    val newUrl =
                        url.split("#Intent")
                            .first()
                            .replace("intent:", map["scheme"] + ":")

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))

                    startActivity(intent)
                } else {
                    // Other non-network schemes stay with the WebView.
                    return false
                }
                return true
            }

            return false
        }
    }

    companion object {

        fun start(activity: Activity, item: RoboProductItem) {
            Log.d("develop", "ActivityRoboPayment: start: item = $item")
            val intent = Intent(activity, ActivityRoboPayment::class.java)

            // Puts the item into the intent so that RoboProductItem.from can read it back in
            // onCreate.
            RoboProductItem.put(item, intent)

            activity.startActivity(intent)
        }
    }
}
