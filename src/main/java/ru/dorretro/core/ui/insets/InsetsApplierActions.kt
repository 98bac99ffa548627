package ru.dorretro.core.ui.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * On each insets pass hands the system bars and display cutout insets to [block], run on an
 * [InsetsApplier] of this view (made once, so padding and margins applied from the block add to
 * the view's own values). The window insets are passed on unconsumed.
 */
fun View.applyInsets(block: InsetsApplier<*>.(Insets) -> Any?) =
    doOnApplyInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(), block)

/** [applyInsets] with the system bars insets. */
fun View.doOnApplySystemBarsInsets(block: InsetsApplier<*>.(Insets) -> Any?) =
    doOnApplyInsets(WindowInsetsCompat.Type.systemBars(), block)

/** [applyInsets] with the status bar insets. */
fun View.doOnApplyStatusBarInsets(block: InsetsApplier<*>.(Insets) -> Any?) =
    doOnApplyInsets(WindowInsetsCompat.Type.statusBars(), block)

/** [applyInsets] with the navigation bar insets. */
fun View.doOnApplyNavigationBarsInsets(block: InsetsApplier<*>.(Insets) -> Any?) =
    doOnApplyInsets(WindowInsetsCompat.Type.navigationBars(), block)

/** [applyInsets] with the insets of [types]. */
fun View.doOnApplyInsets(types: Int, block: InsetsApplier<*>.(Insets) -> Any?) {
    val applier = InsetsApplierImpl<View>(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        applier.block(windowInsets.getInsets(types))
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}

/** [applyInsets] handing [block] the view itself and the system bars and display cutout insets. */
@JvmName("applyInsetsToView")
fun View.applyInsets(block: (View, Insets) -> Unit) =
    doOnApplyInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()) { block(view, it) }
