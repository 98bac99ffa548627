/*
 * Draws the simple_inset_divider drawable over every visible child, including the last one. It
 * spans the parent's padded width and starts at the child's bottom plus its bottom margin. Because
 * onDrawOver runs after the items are drawn, the divider stays on top of them. If the drawable is
 * null, the safe calls skip drawing.
 */
package ru.dorretro.core.ui.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import ru.dorretro.core.ui.R

class ServicesDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val drawable: Drawable? = context.getDrawable(R.drawable.simple_inset_divider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight

        val childCount: Int = parent.childCount

        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            // Every child must carry RecyclerView.LayoutParams, or this cast throws
            // ClassCastException.
            val params = child.layoutParams as RecyclerView.LayoutParams

            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + (drawable?.intrinsicHeight ?: 0)

            drawable?.setBounds(left, top, right, bottom)
            drawable?.draw(c)
        }
    }

}
