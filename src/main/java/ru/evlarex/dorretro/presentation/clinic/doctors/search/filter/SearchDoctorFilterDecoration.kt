/*
 * Spaces the filter list rows and draws a horizontal divider in the gap above each row.
 * getItemOffsets reserves the space and onDraw paints into it; both use half the item spacing.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.filter

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R

class SearchDoctorFilterDecoration(
    context: SearchDetailsFilterActivity,
    private val horizontalSpacing: Int,
    spacing: Int,
    private val topSpacing: Int
) : RecyclerView.ItemDecoration() {

    private val divider = context.getDrawable(R.drawable.divider_horizontal)
    /**
     * Each row gets half the spacing above and half below, so neighbours sit a full spacing apart.
     * For example, a spacing of 16 gives 8 + 8.
     */
    private val halfSpacing = spacing / 2

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val right = parent.width - horizontalSpacing
        parent.children.forEachIndexed { index, view ->
            if (index < 2) return@forEachIndexed

            val bottom = view.top - halfSpacing
            // The divider's bottom sits halfSpacing above the row top, the middle of the gap, and
            // it rises by its intrinsic height.
            val top = view.top - (divider?.intrinsicHeight ?: 0) - halfSpacing

            divider?.setBounds(horizontalSpacing, top, right, bottom)
            divider?.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        with(outRect) {
            right = horizontalSpacing
            left = horizontalSpacing
            // Adapter position 0 takes topSpacing, and the last item gets no bottom gap.
            top = if (position == 0) topSpacing else halfSpacing
            bottom = if (state.itemCount > 0 && position == state.itemCount - 1) 0 else halfSpacing
        }
    }
}
