package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.paging.PagingSource
import ru.evlarex.data.db.feedback.chat.FeedbackMessageDataEntity

/**
 * Merged lambdas of initPager; [index] picks which one this instance stands for.
 * 1: the paging source factory, the stored messages of the conversation [query] page by page.
 */
internal class InitPagerMap(
    private val index: Int,
    private val viewModel: FeedbackChatViewModel,
    private val query: String,
) : () -> PagingSource<Int, FeedbackMessageDataEntity> {

    override fun invoke(): PagingSource<Int, FeedbackMessageDataEntity> = when (index) {
        1 -> viewModel.messagesDao.pagedEvents(query)
        else -> throw IllegalArgumentException("No initPager lambda with index $index")
    }
}
