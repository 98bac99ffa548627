package ru.dorretro.core.ui.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Sides for [applyInsets], combined with `or`: 1 left, 2 top, 4 right, 8 bottom. */
const val INSETS_EDGE_LEFT = 1
const val INSETS_EDGE_TOP = 2
const val INSETS_EDGE_RIGHT = 4
const val INSETS_EDGE_BOTTOM = 8
const val INSETS_EDGES_ALL = INSETS_EDGE_LEFT or INSETS_EDGE_TOP or INSETS_EDGE_RIGHT or INSETS_EDGE_BOTTOM

/**
 * Applies the window insets of [types] on the sides in [edges] to this view, as padding or margins
 * by [strategy], on each insets pass. The view's own padding and margins at the time of the call
 * are kept and the insets added to them; the other sides get no inset.
 */
fun View.applyInsets(
    edges: Int = INSETS_EDGES_ALL,
    types: Int = WindowInsetsCompat.Type.systemBars(),
    strategy: InsetsApplierStrategy = InsetsApplierStrategy.Padding,
) {
    val applier = InsetsApplierImpl<View>(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val insets = windowInsets.getInsets(types)
        val sides = Insets.of(
            if (edges and INSETS_EDGE_LEFT != 0) insets.left else 0,
            if (edges and INSETS_EDGE_TOP != 0) insets.top else 0,
            if (edges and INSETS_EDGE_RIGHT != 0) insets.right else 0,
            if (edges and INSETS_EDGE_BOTTOM != 0) insets.bottom else 0,
        )
        when (strategy) {
            InsetsApplierStrategy.Padding -> applier.applyPadding(sides)
            InsetsApplierStrategy.Margin -> applier.applyMargins(sides)
        }
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}
