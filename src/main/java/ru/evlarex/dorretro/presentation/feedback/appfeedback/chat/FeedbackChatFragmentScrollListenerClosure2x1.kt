/*
 * On drag start it clears focus, hides the keyboard and calls handleRecyclerScroll; on every
 * scroll state change it refreshes the view model's recognition flag.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.dorretro.core.ui.utils.KeyboardUtils

internal class FeedbackChatFragmentScrollListenerClosure2x1(
    private val fragment: FeedbackChatFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING
        if (newState == 1) {
            fragment.binding!!.editMessage.clearFocus()
            KeyboardUtils.hideKeyboard(fragment.binding!!.editMessage)
            fragment.handleRecyclerScroll()
        }
        (fragment.binding!!.messagesList.layoutManager as? LinearLayoutManager)?.let {
            fragment.viewModel.isRecognitionAvailableState.value = it.T0() <= 1
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = Unit
}
