/*
 * Tracks which page a list driven by a PagerSnapHelper settles on. Each time scrolling stops, it
 * asks the helper for the snapped view, reads that view's adapter position and stores it when it
 * differs from the last stored one.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

internal class HomeSubscriptionSnapListener(
    private val snapHelper: PagerSnapHelper,
    private val listener: HomeSubscriptionRecommendationView.SubscriptionRecommendationListener
) : RecyclerView.OnScrollListener() {
    private var lastPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            val centerView = layoutManager?.let { snapHelper.findSnapView(it) }
            // A missing layout manager or snap view gives -1, the same value as NO_POSITION, so
            // nothing is stored.
            val currentPosition = centerView?.let { layoutManager?.getPosition(it) } ?: -1
            if (currentPosition != RecyclerView.NO_POSITION && currentPosition != lastPosition) {
                // The first settle on page 0 from the unset state only primes lastPosition: -1
                // becomes 0 and the method returns.
                if (currentPosition == 0 && lastPosition == -1) {
                    lastPosition = currentPosition
                    return
                }

                lastPosition = currentPosition
            }
        }
    }
}
