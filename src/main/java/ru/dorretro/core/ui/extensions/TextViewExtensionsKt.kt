package ru.dorretro.core.ui.extensions

import android.text.SpannableString
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import ru.dorretro.core.ui.view.TextViewTouchListener

fun TextView.setHtmlText(text: String?) {
    val spanned = text?.let { it ->
        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
    // Null text becomes an empty spannable.
    val spannable = SpannableString(spanned ?: "")

    // The listener gets the same spannable that is set as text, so touches map onto its spans.
    setOnTouchListener(TextViewTouchListener(spannable))
    setText(spannable)
}

/** Shows [text] in this view, or hides the view while there is none. */
fun TextView.showTextIfNotNull(text: String?) {
    isVisible = text != null
    if (text != null) setText(text)
}
