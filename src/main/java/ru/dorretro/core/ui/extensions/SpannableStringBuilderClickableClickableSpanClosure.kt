/*
 * A ClickableSpan built with no arguments; a tap on its text calls onClick with the view that
 * holds it.
 */
package ru.dorretro.core.ui.extensions

import android.text.style.ClickableSpan
import android.view.View

class SpannableStringBuilderClickableClickableSpanClosure : ClickableSpan() {
    override fun onClick(widget: View) {
        throw NullPointerException()
    }
}
