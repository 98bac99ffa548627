/*
 * Passes scroll-state changes to the base listener only when scrolling stops and a layout manager
 * is attached; subclasses cannot override this.
 */
package ru.dorretro.core.ui

import androidx.recyclerview.widget.RecyclerView

open class SnapScrollListener : RecyclerView.OnScrollListener() {

    final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.layoutManager != null) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
}
