/*
 * Applies window insets to one view on top of the padding and margins the view had when this
 * object was built. Both baselines are captured once in the constructor, so repeated calls replace
 * earlier insets instead of stacking them.
 */
package ru.dorretro.core.ui.insets

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import ru.dorretro.core.ui.extensions.plus

class InsetsApplierImpl<T : View>(override val view: View) : InsetsApplier<T> {

    /**
     * Captured at construction, so calling applyPadding twice with the same insets gives the same
     * padding.
     */
    private val initialPadding = Insets.of(
        Rect(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            view.paddingBottom,
        ),
    )

    /**
     * Each side falls back to 0 when layoutParams is null or not MarginLayoutParams.
     */
    private val initialMargin = Insets.of(
        Rect(
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
        ),
    )

    override fun applyMargins(insets: Insets) {
        val finalInsets = insets + initialMargin
        // Reassigning layoutParams below makes the view request a layout, so the new margins take
        // effect.
        with(view.layoutParams as ViewGroup.MarginLayoutParams) {
            leftMargin = finalInsets.left
            rightMargin = finalInsets.right
            topMargin = finalInsets.top
            bottomMargin = finalInsets.bottom
            view.layoutParams = this
        }
    }

    override fun applyPadding(insets: Insets) {
        val paddings = insets + initialPadding
        view.setPadding(
            paddings.left,
            paddings.top,
            paddings.right,
            paddings.bottom,
        )
    }

    override fun applyHeight(insets: Insets) {
        view.layoutParams.apply {
            // Height is only top plus bottom insets and ignores the original size; for example,
            // top 24 and bottom 0 give a height of 24.
            height = insets.top + insets.bottom
            view.layoutParams = this
        }
    }
}
