/*
 * Reacts to scroll changes of the view it is attached to, and while scrolling down drives paging
 * on a shared NestedPaginationHelper. It treats the inner list as pages of ten items. When the
 * last index lands on a multiple of ten and the scroll offset passes a trigger item, it loads the
 * next page through the helper's counters. When an onNearEnd callback is supplied, it also scans
 * from the last adapter position down toward the loaded count. It reports the first laid-out item
 * that is visible and ends above the bottom of the scrolled view. Upward and purely horizontal
 * scrolls do nothing.
 */
package ru.dorretro.core.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NestedPaginationScrollListener(
    private val helper: NestedPaginationHelper<*, *, *>,
    private val innerRecyclerView: RecyclerView,
    private val onNearEnd: ((lastVisiblePosition: Int) -> Unit)? = null,
    private val loadedCountProvider: (() -> Int)? = null,
) : View.OnScrollChangeListener {

    /**
     * Highest page attempted here; it is recorded before the loading checks, so a page skipped
     * while a load runs is not attempted again by this listener.
     */
    private var lastRequestedPage = -1

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Always 1.
        val visibleThresholdIndex = maxOf(1, 0)
        val layoutManager = innerRecyclerView.layoutManager
        val deltaY = scrollY - oldScrollY
        if (deltaY > 0) {
            // Index of the last item, floored at 0; no layout manager or no items gives 0, and
            // nothing happens below.
            var lastIndex = (layoutManager?.itemCount ?: 0) - visibleThresholdIndex
            if (lastIndex < 0) {
                lastIndex = 0
            }

            val scrollView = innerRecyclerView.parent as? View
            val scrollViewTop = scrollView?.top ?: 0

            if (lastIndex > 0 && layoutManager != null) {
                // Example: 21 items give lastIndex 20, fullPages 2 and totalKnownPages 2; 25 items
                // give lastIndex 24 and 3 pages.
                val fullPages = lastIndex / 10
                val totalKnownPages =
                    if (lastIndex % 10 == 0) fullPages else fullPages + 1

                if (totalKnownPages > 0) {
                    val isLoading = helper.loading
                    // Only counts one above a multiple of ten, such as 21 or 31 items, reach the
                    // page trigger.
                    if (lastIndex % 10 == 0) {
                        // Seven items before the last: with lastIndex 20 this is item 13, and page
                        // 3 is the candidate.
                        val triggerIndex = lastIndex - 7
                        val triggerView = layoutManager.findViewByPosition(triggerIndex)
                        val triggerY =
                            triggerView?.bottom ?: (0 - scrollViewTop)
                        val currentPage = totalKnownPages + 1
                        if (scrollY >= triggerY && currentPage > lastRequestedPage) {
                            lastRequestedPage = currentPage
                            if (!isLoading.get()) {
                                val pageAtomic = helper.pageNumber
                                if (pageAtomic.get() < currentPage && helper.hasMore.get()) {
                                    val loadedAtomic = helper.loadedPage
                                    val loadedPageValue = loadedAtomic.get()
                                    val pageValue = pageAtomic.get()
                                    // Rechecked after reading the counters; loads only when the
                                    // requested page has delivered data, as loadNextPage does.
                                    if (helper.hasMore.get() && !isLoading.get() && pageValue == loadedPageValue) {
                                        helper.loadJob?.cancel()
                                        helper.loadPage(pageAtomic.get() + 1)
                                    }
                                }
                            }
                        }
                    }

                    val onNearEndAction = onNearEnd
                    if (onNearEndAction != null && !isLoading.get()) {
                        var lastVisiblePosition = layoutManager.itemCount - 1
                        val providerCount = loadedCountProvider?.invoke()
                        val loadedCount =
                            if (providerCount != null && providerCount >= 0) providerCount else 0
                        // The scan stops at loadedCount + 1, e.g. loadedCount 20 with 30 items
                        // checks positions 29 down to 21.
                        val triggerIndexNear = loadedCount + visibleThresholdIndex
                        if (lastVisiblePosition > triggerIndexNear) {
                            val rvVisibleRect = Rect()
                            v.getGlobalVisibleRect(rvVisibleRect)
                            val rvBottom = rvVisibleRect.bottom
                            if (triggerIndexNear <= lastVisiblePosition) {
                                // Positions without a laid-out view are skipped; the loop ends at
                                // the first visible view whose global bottom lies above rvBottom,
                                // or at triggerIndexNear.
                                while (true) {
                                    val holder =
                                        layoutManager.findViewByPosition(lastVisiblePosition)
                                    if (holder != null) {
                                        val globalRect = Rect()
                                        v.getHitRect(globalRect)
                                        val childHitRect = Rect()
                                        val visible =
                                            holder.getLocalVisibleRect(globalRect)
                                        holder.getGlobalVisibleRect(childHitRect)
                                        val inBottom = childHitRect.bottom < rvBottom
                                        if (visible && inBottom) {
                                            // Reports the position one before the item found.
                                            onNearEndAction.invoke(lastVisiblePosition - visibleThresholdIndex)
                                            break
                                        }
                                    }
                                    if (lastVisiblePosition == triggerIndexNear) {
                                        break
                                    }
                                    lastVisiblePosition--
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
