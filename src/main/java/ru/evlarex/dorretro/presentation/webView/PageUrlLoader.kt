/*
 * Loads the view model's link into the web view. For one particular host, it also first loads the
 * link with the user id added, skipping history.
 */
package ru.evlarex.dorretro.presentation.webView

import android.net.Uri
import android.webkit.WebView

class PageUrlLoader(
    private val activity: WebViewActivity,
    private val webView: WebView,
) {
    fun load() = with(activity) {
        val viewLink = viewModel.viewLink
        // A link without a host never matches.
        if ((Uri.parse(viewLink).host ?: "") == "premium.medbooking.example") {
            loadUrlInWebView(
                url = activity.addUserIdToUrl(viewLink),
                skipHistory = true
            )
        }
        webView.loadUrl(viewModel.viewLink)
    }
}
