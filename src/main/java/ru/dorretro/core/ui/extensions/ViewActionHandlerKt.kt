package ru.dorretro.core.ui.extensions

import android.view.View

/**
 * Makes this view take taps itself and hands each tap to [action].
 */
fun View.setActionHandler(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
