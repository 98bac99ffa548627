package ru.dorretro.core.ui.extensions

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ru.dorretro.core.ui.insets.InsetsApplier
import ru.dorretro.core.ui.insets.InsetsApplierImpl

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

/**
 * Calls [block] with an [InsetsApplier] of this view (which keeps the view's own padding and
 * margins) and the navigation bar insets on each insets pass; the window insets are passed on to
 * the children unconsumed. What [block] returns is ignored (merged lambdas of the tree return Any?).
 */
fun <T : View> T.attachDispatcher(block: (InsetsApplier<T>, Insets) -> Any?) {
    val applier = InsetsApplierImpl<T>(this)
    doOnApplyWindowInsets { _, windowInsets ->
        block(applier, windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()))
    }
}

/**
 * Calls [block] with this view and the insets at its bottom (navigation bars and the keyboard) on
 * each insets pass.
 */
fun View.applyBottomInsets(block: (View, Insets) -> Unit) {
    doOnApplyWindowInsets { view, windowInsets ->
        block(view, windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()))
    }
}

/**
 * Calls [block] with this view and the insets at its top (status bar and display cutout) on each
 * insets pass.
 */
fun View.applyTopInsets(block: (View, Insets) -> Unit) {
    doOnApplyWindowInsets { view, windowInsets ->
        block(view, windowInsets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()))
    }
}

/**
 * Adds the window insets of [insetsType] (a WindowInsetsCompat.Type mask) to this view's own
 * padding on each insets pass.
 */
fun View.applyInsetsPadding(insetsType: Int) {
    val applier = InsetsApplierImpl<View>(this)
    doOnApplyWindowInsets { _, windowInsets ->
        applier.applyPadding(windowInsets.getInsets(insetsType))
    }
}

/**
 * Calls [onLayout] with this view after each of its layout passes.
 */
fun View.setLayoutListener(onLayout: (View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> onLayout(view) }
}
