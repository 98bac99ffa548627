package ru.dorretro.core.ui.extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * In a draggable container (a bottom sheet), a press that moves a little is taken over by the
 * container's drag and the click under the finger is lost. Every clickable view in this tree
 * (this one included) keeps its touch stream from the press on: its parents may not intercept it,
 * so the click lands. Call it after the click listeners are set.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.fixDragPointerClicks() {
    if (isClickable) {
        setOnTouchListener { view, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                view.parent?.requestDisallowInterceptTouchEvent(true)
            }
            // The event goes on to the view's own handling (press state, click).
            false
        }
    }
    if (this is ViewGroup) {
        children.forEach { it.fixDragPointerClicks() }
    }
}
