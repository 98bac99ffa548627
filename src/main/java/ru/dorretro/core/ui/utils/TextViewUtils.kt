/*
 * Helpers that fill a TextView from a nullable string: one turns newlines into HTML line breaks,
 * and the other hides the view when there is no text.
 */
package ru.dorretro.core.ui.utils

import android.view.View
import android.widget.TextView
import ru.dorretro.core.ui.extensions.setHtmlText

object TextViewUtils {

    fun setTextWithLineBreaks(textView: TextView, value: String?) {
        // A null value stays null and is still passed to setHtmlText.
        value
            ?.replace("\n", "<br>")
            .let(textView::setHtmlText)
    }

    fun setTextOrHide(textView: TextView, value: String?) {
        // Blank text such as "  " sets GONE but is still assigned to the view.
        textView.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
        textView.text = value
    }
}
