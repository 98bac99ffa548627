package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class PullToRefreshForNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var scrollListener: ScrollListener? = null
    private var lastY = 0f
    private var downY = 0f

    private fun getMetricsDensity(): Float = resources.displayMetrics.density

    // Pull distance, in dp, needed to trigger a refresh
    private fun getRefreshThresholdPx(): Float = 80 * getMetricsDensity()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Checked on every layout pass, so a wrong child count or type fails as soon as the view
        // is laid out.
        if (childCount != 1 || getChildAt(0) !is NestedScrollView) {
            throw IllegalStateException("PullToRefreshForNestedScrollView should contain exactly one child, and that child must be a NestedScrollView")
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down position is the baseline for the pull distance measured on release.
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A downward pull past the touch slop is taken from the child while it is scrolled to
                // the top; the rest of the gesture then reaches onTouchEvent and drives the listener.
                if (event.y - downY > ViewConfiguration.get(context).scaledTouchSlop) {
                    val currentY = event.historySize.takeIf { it >= 1 }?.let { it - 1 }?.let { event.getHistoricalY(it) }
                        ?: event.y

                    lastY = currentY
                    return !getChildAt(0).canScrollVertically(-1)
                } else {
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A cancelled gesture is treated like a release, so it can also trigger a refresh if
            // pulled far enough.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Truncated to whole pixels before comparing; a release exactly at the threshold
                // counts as below it and reports onPullUpdate.
                val touchDiff = (event.y - downY).toInt()
                val thresholdInPx = getRefreshThresholdPx()
                if (thresholdInPx < touchDiff) {
                    scrollListener?.onRefresh()
                } else {
                    scrollListener?.onPullUpdate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Updates fire only after the finger moves more than 1 dp since the last update,
                // in either direction.
                if (abs(event.y - lastY) / getMetricsDensity() > 1f) {
                    lastY = event.y
                    scrollListener?.onPullUpdate()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Set the scroll listener
     *
     * @param scrollListener the listener for pull events
     */
    fun setOnScrollListener(scrollListener: ScrollListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.scrollListener = scrollListener
    }

    interface ScrollListener {
        /**
         * Fired when the pull is released beyond the refresh threshold
         */
        fun onRefresh()

        /**
         * Fired while pulling and when the pull is released below the refresh threshold
         */
        fun onPullUpdate()
    }
}
