/*
 * Ties chat list scrolling to the fragment and view model. When a drag starts, focus and the
 * keyboard leave the message field. Every scroll-state change recomputes whether the list is at
 * the top. Vertical scroll steps show or hide the header.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.dorretro.core.ui.utils.KeyboardUtils

class TelemedChatFragmentScrollListenerClosure2x1(private val fragment: TelemedChatFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the start of a user drag does this, not flinging or settling.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.binding.editMessage.clearFocus()
            KeyboardUtils.hideKeyboard(fragment.binding.editMessage)
            fragment.onScrollStarted()
        }

        (fragment.binding.chatList.layoutManager as? LinearLayoutManager)?.run {
            // Skipped when the layout manager is not a LinearLayoutManager. Positions 0 and 1 both
            // count as the top: a first visible item of 1 gives true, and 2 gives false.
            val isAtTop = findFirstVisibleItemPosition() <= 1
            fragment.viewModel.run {
                this.isAtTop.value = isAtTop
                if (isAtTop) {
                    // Reaching the top resets the stored scroll position to zero; leaving the top
                    // keeps the last value.
                    scrollPosition.intValue = 0
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(fragment.viewModel) {
            when {
                // Steps within ±20 pixels leave the header as it is: dy −30 hides it, dy 30 shows
                // it, and dy 10 changes nothing.
                dy < -20 -> isHeaderVisible.value = false
                dy > 20 -> isHeaderVisible.value = true
            }
        }
    }
}
