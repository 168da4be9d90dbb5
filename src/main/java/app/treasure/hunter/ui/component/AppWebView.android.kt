/*
 * Embeds an Android WebView in Compose with JavaScript and DOM storage turned on, and routes its
 * navigations through Client. The initial url goes both to loadUrl and to Client.
 */
package app.treasure.hunter.ui.component

import android.app.Activity
import android.webkit.WebView
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun AppWebView(
    url: String,
) {
    val activity = LocalActivity.current as Activity

    // Without an update block, the factory runs only when the view is first created. A new url
    // passed later does not reload the page.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // The client is set before loadUrl, so every navigation from the first page passes
                // through it.
                webViewClient = Client(
                    activity,
                    url,
                )
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.setNeedInitialFocus(false)
                loadUrl(url)
            }
        },
    )
}
