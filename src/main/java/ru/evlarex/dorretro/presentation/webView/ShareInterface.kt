/*
 * Lets page JavaScript share the url alone, or the text and url on separate lines.
 */
package ru.evlarex.dorretro.presentation.webView

import android.webkit.JavascriptInterface
import ru.dorretro.core.ui.utils.IntentUtils

class ShareInterface(private val context: WebViewActivity) {
    @JavascriptInterface
    fun share(text: String?, url: String) = IntentUtils.shareText(
        context,
        if (text == null) url else text + System.lineSeparator() + url,
        null
    )
}
