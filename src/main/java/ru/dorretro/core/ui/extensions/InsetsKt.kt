package ru.dorretro.core.ui.extensions

import android.view.View
import androidx.core.graphics.Insets
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.insets.doOnApplySystemBarsInsets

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
fun View.alignContainerBottomWithNavigationBar(bottomInset: (Insets) -> Int) =
    doOnApplyNavigationBarsInsets { applyPadding(Insets.of(0, 0, 0, bottomInset(it))) }

/**
 * Keeps the view's own top padding and adds what [topInset] takes from the system bar insets.
 */
fun View.alignContainerTopWithSystemBars(topInset: (Insets) -> Int) =
    doOnApplySystemBarsInsets { applyPadding(Insets.of(0, topInset(it), 0, 0)) }
