/*
 * A WebView that loads a captcha page from the injected config URL and hands tokens reported by
 * the page's JavaScript to a Kotlin listener. The page calls onGetToken on the object registered
 * as "NativeClient". The bridge reads tokenListener at call time, so the listener can be set or
 * replaced after construction.
 */
package ru.dorretro.core.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlin.jvm.JvmOverloads
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import ru.dorretro.core.ui.model.SharedBuildConfig

@SuppressLint("SetJavaScriptEnabled")
class CaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), KoinComponent {

    companion object

    internal var tokenListener: ((String) -> Unit)? = null

    /**
     * Resolved lazily through getKoin, which uses the global context, so Koin must be started
     * before the page loads outside edit mode.
     */
    private val config: SharedBuildConfig by inject()

    class CaptchaJsListener(private val callback: (String) -> Unit) {
        @JavascriptInterface
        fun onGetToken(token: String) {
            callback.invoke(token)
        }
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        settings.javaScriptEnabled = true
        addJavascriptInterface(
            CaptchaJsListener { tokenListener?.invoke(it) },
            "NativeClient"
        )
        // Skipped in editor preview so the config is never resolved there.
        if (!isInEditMode) loadUrl(config.yandexCaptchaSite)
    }

    override fun getKoin(): Koin = GlobalContext.get()

    fun setOnGetTokenListener(listener: (String) -> Unit) {
        tokenListener = listener
    }

    /**
     * Drops the page state (and with it any token already shown) and loads the captcha page again.
     */
    fun resetAndLoadCaptcha() {
        // Loading is stopped and history cleared first, so back navigation cannot return to the
        // old captcha page.
        stopLoading()
        clearHistory()
        loadUrl(config.yandexCaptchaSite)
    }
}
