/*
 * Once scrolling stops, reports the first completely visible item position; it reports nothing for
 * a layout manager other than LinearLayoutManager or when no item is fully visible.
 */
package ru.dorretro.core.ui.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollUtilsGetRecyclerScrollListenerForLinearLayoutClosure(private val onScrolled: (position: Int) -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.findVisibleItemPosition()
                .takeIf { it != RecyclerView.NO_POSITION }?.let(onScrolled::invoke)
        }
    }

    private fun RecyclerView.findVisibleItemPosition(): Int? {
        return (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
    }
}
