/*
 * Scrolls the HorizontalScrollView that holds a ChipGroup so that the chosen chip sits 16 dp from
 * the left edge, clamped at 0. Nothing happens for View.NO_ID, for an unknown chip id, or when the
 * parent is not a HorizontalScrollView.
 */
package ru.dorretro.core.ui.extensions

import android.view.View
import android.widget.HorizontalScrollView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ru.dorretro.core.ui.utils.DimensUtils

fun ChipGroup.scrollToChip(chipId: Int, withAnimation: Boolean = false) {
    if (chipId == View.NO_ID) return

    val chip = findViewById<Chip>(chipId)
    val parent = parent
    if (chip != null && parent is HorizontalScrollView) {
        val scrollLeft = DimensUtils.dpToPx(context, 16f)
        // The chip row's left plus chip.left gives the chip's x in the scroll content. For
        // example, a row left of 0, a chip at 300 and a 48 px margin give 252.
        val newX = (chip.parent as View).left + chip.left - scrollLeft

        if (withAnimation) {
            if (newX < 0) {
                parent.scrollTo(0, 0)
            } else {
                parent.scrollTo(newX, 0)
            }
        } else {
            parent.smoothScrollTo(if (newX < 0) 0 else newX, 0)
        }
    }
}
