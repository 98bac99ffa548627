/*
 * Feeds RecyclerView scroll events to ListPreloader in the AbsListView form it expects. Each
 * onScrolled reads the first and last visible positions from a LinearLayoutManager and the item
 * count from the adapter. It calls onScroll only when the position, visible count or item count
 * has changed since the last forwarded call.
 */
package ru.evlarex.dorretro.app.coil

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/** This is a utility class to allow [ListPreloader] to be used with [RecyclerView]s. */
class RecyclerToListViewScrollListener(
    private val scrollListener: ListPreloader,
) : RecyclerView.OnScrollListener() {
    private var lastFirstVisibleItem = RecyclerView.NO_POSITION
    private var lastVisibleCount = RecyclerView.NO_POSITION
    private var lastItemCount = RecyclerView.NO_POSITION

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        // Other layout managers give no positions here, so no preloading happens with them.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Distance between the first and last visible positions; for example, positions 3 through
        // 7 give 4.
        val visibleCount = abs(firstVisibleItem - lastVisibleItem)
        val itemCount = recyclerView.adapter?.itemCount ?: return

        // Don't renotify if this scroll event didn't change the position or size of the view port.
        if (firstVisibleItem != lastFirstVisibleItem ||
            visibleCount != lastVisibleCount ||
            itemCount != lastItemCount
        ) {
            // The view argument is null because ListPreloader does not read it.
            scrollListener.onScroll(
                view = null,
                firstVisibleItem = firstVisibleItem,
                visibleItemCount = visibleCount,
                totalItemCount = itemCount
            )
            lastFirstVisibleItem = firstVisibleItem
            lastVisibleCount = visibleCount
            lastItemCount = itemCount
        }
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        // Do nothing.
    }
}
