package ru.evlarex.dorretro.presentation.main.home

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.dorretro.core.ui.utils.DimensUtils

/**
 * Spacing of the horizontal item lists of the home blocks (advantages, promotions, tips): the
 * screen's side margin before the first and after the last item, a smaller gap between items.
 */
class MainItemsDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val sideMargin = DimensUtils.dpToPx(context, 16f)
    private val itemGap = DimensUtils.dpToPx(context, 8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty()
            return
        }
        val isLast = position == state.itemCount - 1
        outRect.left = if (position == 0) sideMargin else itemGap / 2
        outRect.right = if (isLast) sideMargin else itemGap / 2
    }
}
