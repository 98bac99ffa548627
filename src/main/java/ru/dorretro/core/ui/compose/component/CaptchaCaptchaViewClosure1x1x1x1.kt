package ru.dorretro.core.ui.compose.component

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.State

/**
 * Forwards page load and error events to the latest callbacks held in Compose state.
 */
class CaptchaCaptchaViewClosure1x1x1x1(
    private val onPageFinished: State<() -> Unit>,
    private val onReceivedError: State<(WebResourceError) -> Unit>,
) : WebViewClient() {
    private var hasError = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        hasError = false
    }

    /**
     * Called for every finished page load and forwarded unless the load failed, so a reload can
     * return state to SUCCESS after an error.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!hasError) {
            onPageFinished.value.invoke()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError
    ) {
        if (request?.isForMainFrame == true) {
            hasError = true
            // Reads the state at call time, so the error goes to the callback current when it happens.
            onReceivedError.value.invoke(error)
        }
        super.onReceivedError(view, request, error)
    }
}
