package ru.dorretro.core.ui.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Empty space around the items of a linear or grid list, measured along the list's own axis
 * (read from its layout manager): [before] and [after] are the spaces before and after each item
 * along the axis (top/bottom in a vertical list, start/end in a horizontal one), [side] the space
 * on both sides across it.
 * The first item gets its [before] space only when [needToAddSpaceForFirstItem], the last item its
 * [after] space only when [needToAddSpaceForLastItem]. In a grid the outer columns get [side] on
 * their outer edge only when [includeEdge]. Positions in [excludedPositions] get no space at all.
 */
open class SimpleEmptySpaceDecoration(
    private val before: Int,
    private val after: Int = 0,
    private val side: Int = 0,
    private val needToAddSpaceForFirstItem: Boolean = true,
    private val needToAddSpaceForLastItem: Boolean = true,
    private val includeEdge: Boolean = true,
    private val excludedPositions: List<Int>? = null,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || excludedPositions?.contains(position) == true) {
            outRect.setEmpty()
            return
        }
        val layoutManager = parent.layoutManager
        val isHorizontal = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val itemCount = state.itemCount
        val firstRowEnd = spanCount
        val lastRowStart = itemCount - ((itemCount - 1) % spanCount) - 1

        val spaceBefore = if (position < firstRowEnd && !needToAddSpaceForFirstItem) 0 else before
        val spaceAfter = if (position >= lastRowStart && !needToAddSpaceForLastItem) 0 else after

        val column = position % spanCount
        val sideStart = if (column == 0 && !includeEdge) 0 else side
        val sideEnd = if (column == spanCount - 1 && !includeEdge) 0 else side

        if (isHorizontal) {
            outRect.set(spaceBefore, sideStart, spaceAfter, sideEnd)
        } else {
            val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
            outRect.set(if (isRtl) sideEnd else sideStart, spaceBefore, if (isRtl) sideStart else sideEnd, spaceAfter)
        }
    }
}
