/*
 * Adapts two paged views to the same pair of callbacks: one receives the adapter's item count
 * whenever the adapter reports a change, the other receives the current page position and a
 * fractional scroll offset. Each variant keeps the bound view in a nullable field, which the count
 * callback reads and which becomes null for the count once unbound. The RecyclerView variant
 * registers its observer and scroll listener in attach and asks its PagerSnapHelper which child is
 * snapped. The ViewPager2 variant forwards ViewPager2's own page callback. Calling unbind on
 * either variant removes its listeners and clears its fields.
 */
package ru.dorretro.core.ui.view

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

interface NpDotsIndicatorViewInterop {

    // Detaches the observers and listeners and releases the bound view
    fun unbind()

    /**
     * Reports the snapped item's position only, so the offset passed on is always 0F and the dots
     * move in whole steps.
     */
    class RecyclerViewInterop(
        private val onSizeChanged: (Int) -> Unit,
        private val onPageScrolled: (Int, Float) -> Unit,
    ) : NpDotsIndicatorViewInterop {

        var recyclerView: RecyclerView? = null
        var snapHelper: PagerSnapHelper? = null

        private val dataObserver = OnChangeAdapterDataObserver {
            // Reads the count at notification time; with no view or no adapter it reports 0.
            onSizeChanged(recyclerView?.adapter?.itemCount ?: 0)
        }

        private val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll events arriving before attach or after unbind are ignored.
                val snapHelper = snapHelper ?: return

                val centerView =
                    snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val layoutManager = recyclerView.layoutManager ?: return
                val position = layoutManager.getPosition(centerView)
                onPageScrolled.invoke(position, 0F)
            }
        }

        fun attach(recyclerView: RecyclerView, snapHelper: PagerSnapHelper) {
            this.recyclerView = recyclerView
            this.snapHelper = snapHelper
            // Only the adapter set at attach time is observed; if the adapter is null here, or is
            // swapped later, count changes go unreported.
            recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
            recyclerView.addOnScrollListener(scrollListener)
            // Reports the starting count at once, since the observer fires only on later changes.
            onSizeChanged(recyclerView.adapter?.itemCount ?: 0)
        }

        override fun unbind() {
            // Listeners are removed while the fields still point at the view; clearing the fields
            // first would skip the removal.
            recyclerView?.adapter?.unregisterAdapterDataObserver(dataObserver)
            recyclerView?.removeOnScrollListener(scrollListener)
            recyclerView = null
            snapHelper = null
        }
    }

    class ViewPager2Interop(
        private val onSizeChanged: (Int) -> Unit,
        private val onPageScrolled: (Int, Float) -> Unit,
    ) : NpDotsIndicatorViewInterop {

        var viewPager: ViewPager2? = null

        private val dataObserver = OnChangeAdapterDataObserver {
            onSizeChanged(viewPager?.adapter?.itemCount ?: 0)
        }

        private val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // Passes on ViewPager2's position and fraction unchanged, for example 2 and 0.5F
                // halfway between pages 2 and 3; the pixel offset is dropped.
                onPageScrolled.invoke(position, positionOffset)
            }
        }

        override fun unbind() {
            viewPager?.unregisterOnPageChangeCallback(callback)
            viewPager?.adapter?.unregisterAdapterDataObserver(dataObserver)
            viewPager = null
        }
    }
}
