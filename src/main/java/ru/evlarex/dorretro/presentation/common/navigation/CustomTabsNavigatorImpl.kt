package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.dorretro.core.ui.customtabs.CustomTabsNavigator

/**
 * Opens urls that no Custom Tab can host in the app's own web view screen.
 */
class CustomTabsNavigatorImpl : CustomTabsNavigator {

    override fun buildBrowserIntent(context: Context, url: String): Intent =
        WebViewActivity.createIntent(context, url, null, null, null)

    override fun openInApp(context: Context, url: String) {
        WebViewActivity.start(context, url)
    }
}
