package ru.dorretro.core.ui.extensions

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Calls [block] with this view and its window insets on each insets pass; the insets are passed on
 * to the children unconsumed.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * Calls [block] with this view and its system bar insets on each insets pass; the window insets
 * are passed on to the children unconsumed.
 */
fun View.setInsetsListener(block: (View, Insets) -> Unit) {
    doOnApplyWindowInsets { view, windowInsets ->
        block(view, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
    }
}
