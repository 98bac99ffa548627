/*
 * A scroll listener that acts only when scrolling settles into the idle state while the list has a
 * layout manager; other state changes do nothing.
 */
package ru.dorretro.core.ui.extensions

import androidx.recyclerview.widget.RecyclerView

class SnapHelperExtensionsAttachAndListenToPositionOfScrollListenerClosure : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.layoutManager != null) {
            throw NullPointerException()
        }
    }
}
