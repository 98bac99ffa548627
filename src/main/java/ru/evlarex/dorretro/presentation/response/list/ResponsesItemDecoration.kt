/*
 * Draws a divider drawable above every row except the one at adapter position 0. getItemOffsets
 * reserves the drawable's intrinsic height as a top offset, and onDraw paints the drawable into
 * that gap between the parent's paddings. If the drawable cannot be loaded, the offset is zero and
 * nothing is drawn.
 */
package ru.evlarex.dorretro.presentation.response.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R

class ResponsesItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

  private val divider = context.getDrawable(R.drawable.divider_16dp)

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    val dividerSize = divider?.intrinsicHeight ?: 0
    if (parent.getChildAdapterPosition(view) != 0) {
      outRect.top = dividerSize
    }
  }

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val left = parent.paddingLeft
    val right = parent.width - parent.paddingRight
    // The adapter position decides, matching getItemOffsets, so only the first item gets no
    // divider.
    parent.children.forEach { view ->
      if (parent.getChildAdapterPosition(view) != 0) {
        // This band ends at the row's top edge, so it fills exactly the offset reserved above the
        // row.
        val top = view.top - (divider?.intrinsicHeight ?: 0)
        val bottom = view.top
        divider?.setBounds(left, top, right, bottom)
        divider?.draw(canvas)
      }
    }
  }
}
