/*
 * Handles one-off chat events in four ways: it refreshes the paged adapter, rechecks which
 * messages have been seen, shows a short toast, or scrolls the message list to position 0. The
 * scroll waits until the view lifecycle is resumed, and then the seen messages are checked again.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.extensions.showToast

internal class FeedbackChatFragmentSetObserversClosure1x6(
    private val fragment: FeedbackChatFragment
) : suspend (FeedbackMessagesEvent) -> Unit {
    override suspend fun invoke(event: FeedbackMessagesEvent) {
        when (event) {
            FeedbackMessagesEvent.ChatEventsRefresh -> fragment.chatAdapter.refresh()
            FeedbackMessagesEvent.CheckViewedMessages -> fragment.handleRecyclerScroll()
            is FeedbackMessagesEvent.ToastMessage -> fragment.activity?.showToast(event.message, 0)
            FeedbackMessagesEvent.ScrollToBottom -> {
                val layoutManager =
                    fragment.binding!!.messagesList.layoutManager as? LinearLayoutManager
                        ?: return
                fragment.viewLifecycleOwner.launchWhen(Lifecycle.State.RESUMED) {
                    // A far-off list animates to position 0 and sets isRecognitionAvailableState.
                    // For example, a last visible position of 20 gives a smooth scroll, and 10
                    // jumps there at once.
                    if (layoutManager.findLastVisibleItemPosition() > 15) {
                        fragment.binding!!.messagesList.smoothScrollToPosition(0)
                        fragment.viewModel.isRecognitionAvailableState.value = true
                    } else {
                        fragment.binding!!.messagesList.scrollToPosition(0)
                    }
                    // The 300 ms pause lets the scroll settle before handleRecyclerScroll reads
                    // which items are visible.
                    delay(300)
                    fragment.handleRecyclerScroll()
                }
            }
        }
    }
}
