/*
 * Loads the page once, when the lifecycle first reaches STARTED. The loaded flag stops later
 * restarts from loading it again.
 */
package ru.evlarex.dorretro.presentation.webView

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PageLoadLauncher(
    private val activity: WebViewActivity,
    private val webView: WebView,
) {
    private var loaded = false

    suspend fun load() = with(activity) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (!loaded) {
                PageUrlLoader(activity, webView).load()
                loaded = true
            }
        }
    }
}
