/*
 * Draws a divider drawable under each visible child of a RecyclerView during onDraw, so the
 * divider is painted beneath the item views. Its horizontal extent is the parent's padded width
 * narrowed by the two insets. Each divider starts at the child's bottom plus its bottom margin and
 * is as tall as the drawable's intrinsic height.
 */
package ru.dorretro.core.ui.decorators

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    private val drawable: Drawable,
    private val leftInset: Int = 0,
    private val rightInset: Int = 0,
    // Lets the caller skip the divider under an item depending on the item that follows it
    private val isNextViewHolderToIgnore: (childCount: Int, nextViewHolder: RecyclerView.ViewHolder?) -> Boolean =
        { _, _ -> false }
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val start: Int = parent.paddingLeft + leftInset
        // For example, a width of 1080, right padding of 0 and rightInset of 32 give a stop of
        // 1048.
        val stop: Int = parent.width - parent.paddingRight - rightInset

        parent.children.forEach { view ->
            val position: Int = parent.getChildAdapterPosition(view)
            // The last item has no holder at position + 1, so the predicate receives null; the
            // default predicate draws in every case.
            if (!isNextViewHolderToIgnore(parent.childCount, parent.findViewHolderForAdapterPosition(position + 1))) {
                val top: Int = view.bottom + ((view.layoutParams as? RecyclerView.LayoutParams)?.bottomMargin ?: 0)
                val bottom: Int = top + drawable.intrinsicHeight

                drawable.setBounds(start, top, stop, bottom)
                drawable.draw(canvas)
            }
        }
    }
}
