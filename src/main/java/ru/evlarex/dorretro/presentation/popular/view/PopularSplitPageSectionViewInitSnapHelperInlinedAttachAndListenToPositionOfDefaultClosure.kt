/*
 * Reports, once a paged list stops scrolling, which page the snap helper has settled on, passing
 * the page index and the bound section's code to the listener. A settle on the page already seen
 * is dropped.
 */
package ru.evlarex.dorretro.presentation.popular.view

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ru.evlarex.domain.popular.model.PopularLinkSection

class PopularSplitPageSectionViewInitSnapHelperInlinedAttachAndListenToPositionOfDefaultClosure(
    private val snapHelper: PagerSnapHelper,
    private val listener: PopularSplitPageSectionView.PageScrollListener,
    private val section: PopularLinkSection,
): RecyclerView.OnScrollListener() {

    /**
     * Starts at -1, meaning nothing has settled yet; after that it holds the last page seen.
     */
    private var lastPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager ?: return
            snapHelper.findSnapView(layoutManager)?.let {
                val position = layoutManager.getPosition(it)
                if (position != RecyclerView.NO_POSITION) {
                    // A settle on the page already seen reports nothing, e.g. a small drag on page
                    // 2 that snaps back to page 2.
                    if (position == lastPosition) return
                    // the first settle on page 0 is only remembered, not reported
                    if (position == 0 && lastPosition == -1) {
                        lastPosition = position
                        return
                    }
                    lastPosition = position
                    listener.onPageChanged(position, section.code)
                }
            }
        }
    }

}
