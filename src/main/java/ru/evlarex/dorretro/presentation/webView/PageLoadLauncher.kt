package ru.evlarex.dorretro.presentation.webView

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PageLoadLauncher(
    private val activity: WebViewActivity,
    private val webView: WebView,
) {
    suspend fun load() = with(activity) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PageUrlLoader(activity, webView).load()
        }
    }
}
