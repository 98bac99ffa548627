package ru.dorretro.core.ui.utils

import android.text.style.ClickableSpan
import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * Link movement method in which a long press on a link opens nothing: once the press outlasts the
 * system long-press timeout, lifting the finger no longer counts as a click on the link.
 */
class NoLongClickMovementMethod : BetterLinkMovementMethod() {

    override fun dispatchUrlLongClick(textView: TextView, clickableSpan: ClickableSpan) {
        // A long press is not a click, so the link stays closed.
    }
}
