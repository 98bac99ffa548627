/*
 * Converts a flow of paging data over database message entities into paging data over domain
 * messages. Collecting it collects the upstream and routes each page through
 * InitPagerMessageCollector, which maps the items.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.feedback.chat.FeedbackMessageDataEntity
import ru.evlarex.domain.feedback.model.FeedbackMessageData

class FeedbackChatViewModelInitPagerInlinedMapClosure(
    val upstream: Flow<PagingData<FeedbackMessageDataEntity>>,
) : Flow<PagingData<FeedbackMessageData>> {

    override suspend fun collect(collector: FlowCollector<PagingData<FeedbackMessageData>>) {
        return upstream.collect(collector = InitPagerMessageCollector(collector))
    }
}
