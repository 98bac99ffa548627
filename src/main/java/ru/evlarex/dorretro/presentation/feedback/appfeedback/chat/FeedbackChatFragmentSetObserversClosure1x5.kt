/*
 * Passes each PagingData emission of chat events to the chat adapter. submitData suspends, so it
 * holds the collecting coroutine until presentation ends.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.paging.PagingData
import ru.evlarex.domain.feedback.model.FeedbackChatEvent

internal class FeedbackChatFragmentSetObserversClosure1x5(
    private val adapter: FeedbackChatAdapter
) : suspend (PagingData<FeedbackChatEvent>) -> Unit {
    override suspend fun invoke(data: PagingData<FeedbackChatEvent>) {
        adapter.submitData(data)
    }
}
