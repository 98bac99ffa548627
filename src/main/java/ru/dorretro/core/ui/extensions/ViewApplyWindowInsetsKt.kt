package ru.dorretro.core.ui.extensions

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.core.ui.insets.doOnApplyInsets

/**
 * Calls [block] on an [InsetsApplier] of this view with the system bars and display cutout insets
 * on each insets pass (see [ru.dorretro.core.ui.insets.applyInsets]).
 */
fun View.applyWindowInsets(block: InsetsApplier<*>.(Insets) -> Any?) =
    doOnApplyInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(), block)

/** Calls [block] with this view and its system bars and display cutout insets on each insets pass. */
@JvmName("applyWindowInsetsToView")
fun View.applyWindowInsets(block: (View, Insets) -> Unit) =
    doOnApplyInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()) { block(view, it) }

/**
 * Calls [block] with this view and its system bars insets on each insets pass, for the caller to
 * set them as padding.
 */
fun View.applyInsetsPadding(block: (View, Insets) -> Unit) = setInsetsListener(block)

/**
 * Calls [block] with this view and its system bars insets on each insets pass, for the caller to
 * set them as margins.
 */
fun View.applyInsetsMargin(block: (View, Insets) -> Unit) = setInsetsListener(block)
