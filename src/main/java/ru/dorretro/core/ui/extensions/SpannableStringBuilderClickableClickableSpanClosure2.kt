/*
 * A ClickableSpan that runs the supplied callback on every tap of its text, whatever view was
 * tapped.
 */
package ru.dorretro.core.ui.extensions

import android.text.style.ClickableSpan
import android.view.View

class SpannableStringBuilderClickableClickableSpanClosure2(val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = action()
}
