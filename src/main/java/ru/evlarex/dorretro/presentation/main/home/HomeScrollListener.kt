package ru.evlarex.dorretro.presentation.main.home

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Tracks vertical scroll to shrink the top card corners and to log each new page reached going
 * down.
 */
class HomeScrollListener(
    private val getRecyclerView: () -> RecyclerView?,
    private val getBackground: () -> GradientDrawable?,
    private val onLogScroll: (current: Int, total: Int) -> Unit,
    private val cornerRadius: Float,
) : RecyclerView.OnScrollListener() {
    /**
     * Built up from dy deltas, since RecyclerView reports no absolute offset; it drifts if the
     * list changes without scroll events.
     */
    private var totalScrollOffset = 0
    private var lastOffset = 0
    private var lastLoggedPage = 0

    // Height of one "page" of scrolling, used to turn the scroll offset into a page number
    private val pageHeight by lazy(LazyThreadSafetyMode.NONE) { getRecyclerView()?.height ?: 1 }
    /**
     * For example, a 3000 px range on a 1000 px view gives 3 + 1 = 4 pages.
     */
    private val pageCount by lazy(LazyThreadSafetyMode.NONE) {
        getRecyclerView()?.computeVerticalScrollRange()?.div(pageHeight)?.plus(1) ?: 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        totalScrollOffset += dy

        updateCardCornerRadius(totalScrollOffset)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Pages are one-based: offsets 0–999 on a 1000 px view are page 1.
        val page = (totalScrollOffset / pageHeight) + 1

        // Only log if we've scrolled to a new page and the user has scrolled further down
        if (lastOffset < totalScrollOffset) {
            if (lastLoggedPage < page) {
                onLogScroll(page, pageCount)
                lastLoggedPage = page
            }

            lastOffset = totalScrollOffset
        }
    }

    private fun updateCardCornerRadius(scrollY: Int) {
        getBackground()?.let { drawable ->
            // The factor (0.5) controls how fast the corners reduce
            val radius = (cornerRadius - (scrollY * 0.5).toFloat()).coerceIn(0f, cornerRadius)

            // Apply the new dynamic radius to the top-left and top-right corners
            // The bottom corners (index 4-7) remain 0
            drawable.cornerRadii = floatArrayOf(
                radius, radius, // Top left X, Y
                radius, radius, // Top right X, Y
                0f, 0f,         // Bottom right X, Y (remains 0)
                0f, 0f          // Bottom left X, Y (remains 0)
            )
        }
    }
}
