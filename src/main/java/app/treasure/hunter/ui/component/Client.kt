/*
 * Intercepts WebView navigations to non-network URLs and hands certain payment and intent links to
 * other apps. Returning true stops the WebView from loading the URL itself, and returning false
 * lets it load normally. Each case that returns true does so whether or not an app was launched.
 */
package app.treasure.hunter.ui.component

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient

import app.treasure.hunter.utils.openUrl

internal class Client(
    val activity: Activity,
    val cachedUrl: String,
) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        when {
            // Any http or https URL falls through to false and loads in the page unchanged.
            !URLUtil.isNetworkUrl(url) -> {
                if (url.contains("mirpay")) {
                    openUrl(cachedUrl)
                    true
                } else if (url.contains("sberpay") || url.contains("sbolpay")) {
                    Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)).apply {
                        try {
                            // If no installed app handles the link, the exception is ignored and
                            // the WebView still skips the URL.
                            activity.startActivity(this)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    true
                } else if (url.startsWith("intent:")) {
                    // Turns an intent: URL into a deep link using its "scheme" parameter
                    val params = url.split(";").filter { it.contains("=") }.associate {
                        it.split("=").let { pieces ->
                            pieces[0] to pieces[1]
                        }
                    }

                    val deeplink = url.split("#Intent").first().replace("intent:", "${params["scheme"]}:")

                    // With no scheme parameter nothing is launched, yet true is still returned.
                    if (params["scheme"] != null) Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).apply {
                        try {
                            activity.startActivity(this)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    true
                } else {
                    // Any other non-network scheme, such as data: or about:, is left for the
                    // WebView to handle.
                    false
                }
            }
            else -> false
        }
}
