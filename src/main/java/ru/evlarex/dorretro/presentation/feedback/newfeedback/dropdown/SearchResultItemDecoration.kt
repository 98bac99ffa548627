/*
 * Draws a divider under each visible row of a RecyclerView except the first. The divider spans the
 * list's width inside its left and right padding, and its height is the drawable's intrinsic
 * height.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class SearchResultItemDecoration(
    private val drawable: Drawable,

) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        if (childCount > 1) {
            // Only attached views are walked, not adapter items. With three rows on screen,
            // dividers go below the second and third rows only.
            for (child in parent.children.drop(1)) {

                val layoutParams = child.layoutParams as? RecyclerView.LayoutParams

                // The divider starts below the child's bottom margin, so it does not overlap the
                // margin area.
                val dividerTop = child.bottom + (layoutParams?.bottomMargin ?: 0)
                val dividerBottom = dividerTop + drawable.intrinsicHeight

                drawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                drawable.draw(canvas)
            }
        }
    }
}
