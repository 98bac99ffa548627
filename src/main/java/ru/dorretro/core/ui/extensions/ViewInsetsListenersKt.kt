package ru.dorretro.core.ui.extensions

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.doOnApplyInsets

/**
 * Listeners that hand this view and one kind of window insets to [block] on each insets pass, for
 * the caller to apply as padding or margins. The window insets are passed on unconsumed.
 */

/** System bars insets, for content that must stay clear of them. */
fun View.applyContentInsets(block: (View, Insets) -> Unit) =
    doOnApplyInsets(WindowInsetsCompat.Type.systemBars()) { block(view, it) }

/** Navigation bars insets. */
fun View.applyNavigationBarInsets(block: (View, Insets) -> Unit) =
    doOnApplyInsets(WindowInsetsCompat.Type.navigationBars()) { block(view, it) }

/** Status bars insets. */
fun View.applyStatusBarInsets(block: (View, Insets) -> Unit) =
    doOnApplyInsets(WindowInsetsCompat.Type.statusBars()) { block(view, it) }

/** System bars insets. */
fun View.setInsetsHandler(block: (View, Insets) -> Unit) =
    doOnApplyInsets(WindowInsetsCompat.Type.systemBars()) { block(view, it) }

/** System bars insets, for views pinned to the bottom edge. */
fun View.setBottomInsetsListener(block: (View, Insets) -> Unit) =
    doOnApplyInsets(WindowInsetsCompat.Type.systemBars()) { block(view, it) }

/** System bars and display cutout insets, run on an applier of this view. */
fun View.handleInsets(block: InsetsApplier<*>.(Insets) -> Any?) = applyInsets(block)

/** System bars and display cutout insets, run on an applier of this view. */
fun View.applyPaddingInsets(block: InsetsApplier<*>.(Insets) -> Any?) = applyInsets(block)

/** Hands the window insets to [block], run on this view, on each insets pass. */
fun <V : View> V.setInsetsApplyHandler(block: V.(WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        block(windowInsets)
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}

/** [setInsetsApplyHandler] for views whose block applies the top inset. */
fun <V : View> V.setInsetsApplyTopHandler(block: V.(WindowInsetsCompat) -> Unit) = setInsetsApplyHandler(block)
