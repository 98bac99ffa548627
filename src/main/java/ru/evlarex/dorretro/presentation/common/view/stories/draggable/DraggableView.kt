/*
 * Lets a FrameLayout be flung away vertically. onInterceptTouchEvent watches moves until one
 * passes the touch slop in an allowed direction, then takes over the gesture. onTouchEvent moves
 * the view by translationY and decides on release between calling the dismiss listener and
 * animating back. Both methods share startY and isDragging, and both use screen coordinates.
 */
package ru.evlarex.dorretro.presentation.common.view.stories.draggable

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A container that follows a vertical drag of its content and is dismissed when the drag is
 * released far enough (a quarter of its height); a shorter drag springs back. Dragging down is
 * always allowed, dragging up only while [setDragUpEnabled] is on.
 */
class DraggableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixels a finger must travel before a move counts as a drag, so taps and jitter still reach
     * the children.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var dragUpEnabled = true
    private var onDragDismissed: ((DragDirection) -> Unit)? = null
    /**
     * Taken from rawY (screen coordinates), because the view's own coordinates shift as
     * translationY moves it.
     */
    private var startY = 0f
    private var isDragging = false

    fun setDragUpEnabled(enabled: Boolean) {
        dragUpEnabled = enabled
    }

    internal fun setOnDragDismissedListener(listener: (DragDirection) -> Unit) {
        onDragDismissed = listener
    }

    /**
     * Once this returns true, the children get ACTION_CANCEL and the rest of the gesture comes to
     * onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.rawY
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - startY
                // With a slop of 16 and drag-up off, dy = -20 is not taken over, while dy = 20 is.
                if (abs(dy) > touchSlop && isAllowed(dy)) isDragging = true
            }
        }
        return isDragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startY = event.rawY
            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - startY
                // dy is measured from the down point, so the view jumps by the slop distance at
                // takeover. A disallowed upward dy pins it at 0.
                translationY = if (isAllowed(dy)) dy else 0f
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dy = translationY
                isDragging = false
                // With a height of 800, the release must be more than 200px away. A view of height
                // 0 never dismisses, and CANCEL always springs back.
                if (event.actionMasked == MotionEvent.ACTION_UP && height > 0 && abs(dy) > height / 4f) {
                    onDragDismissed?.invoke(if (dy > 0) DragDirection.DOWN else DragDirection.UP)
                } else {
                    animate().translationY(0f).start()
                }
            }
        }
        return true
    }

    /**
     * Downward movement is always allowed; upward or zero movement only while drag-up is on.
     */
    private fun isAllowed(dy: Float): Boolean = dy > 0 || dragUpEnabled
}
