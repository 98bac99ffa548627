/*
 * Reports page changes in the multi-block split-page list to the home view model. When scrolling
 * stops, the position of the snapped view is compared with the last one seen. A new position is
 * stored and sent as a section scroll event, except for the very first settle on page 0.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.main.home.HomeFragmentMultiBlockListener

internal class MultiBlockSplitPageSectionViewInitSnapHelperInlinedAttachAndListenToPositionOfDefaultClosure(
    private val snapHelper: PagerSnapHelper,
    private val listener: HomeFragmentMultiBlockListener
) : RecyclerView.OnScrollListener() {
    private var lastPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            val centerView = layoutManager?.let { snapHelper.findSnapView(it) }
            // With no layout manager or no snap view the position is -1, which equals NO_POSITION,
            // so the check below skips it.
            val currentPosition = centerView?.let { layoutManager?.getPosition(it) } ?: -1
            if (currentPosition != RecyclerView.NO_POSITION && currentPosition != lastPosition) {
                // For example, the first idle on page 0 only stores 0; moving to page 2 stores and
                // sends 2; another idle on page 2 sends nothing.
                if (currentPosition == 0 && lastPosition == -1) {
                    lastPosition = currentPosition
                    return
                }

                lastPosition = currentPosition
                // Reports the new page index as the multi-block section's scroll event (switch 11
                // picks the MultiBlock section).
                listener.fragment.homeViewModel.sendSectionScrollEvent(currentPosition, DocumentSwitchFunction(11))
            }
        }
    }
}
