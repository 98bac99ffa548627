package ru.dorretro.core.ui.extensions

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Adds each side separately, e.g. (1,2,3,4) + (1,1,1,1) = (1,3,4,5).
 */
operator fun Insets.plus(other: Insets): Insets {
    return Insets.of(
        left + other.left,
        top + other.top,
        right + other.right,
        bottom + other.bottom,
    )
}

/**
 * Keeps the view's own bottom padding and adds what [bottomInset] takes from the navigation bar
 * insets, each time insets are dispatched.
 */
fun View.alignContainerBottomWithNavigationBar(bottomInset: (Insets) -> Int) {
    val initialBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.updatePadding(bottom = initialBottom + bottomInset(insets))
        windowInsets
    }
}

/**
 * Keeps the view's own top padding and adds what [topInset] takes from the system bar insets.
 */
fun View.alignContainerTopWithSystemBars(topInset: (Insets) -> Int) {
    val initialTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(top = initialTop + topInset(insets))
        windowInsets
    }
}
