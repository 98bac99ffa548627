package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.paging.PagingData

internal class FeedbackChatFragmentSetObserversClosure1x5(
    private val adapter: FeedbackChatAdapter
) : suspend (PagingData<Any>) -> Unit {
    override suspend fun invoke(data: PagingData<Any>) {
        // Suspends until the adapter has taken the new page data.
        adapter.submitData(data)
    }
}
