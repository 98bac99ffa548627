/*
 * Maps every item of an emitted page of database message entities to the domain message type with
 * FeedbackChatViewModelInitPagerClosure2x1. It then forwards the mapped page to the wrapped
 * collector and suspends until that emit returns.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.feedback.chat.FeedbackMessageDataEntity
import ru.evlarex.domain.feedback.model.FeedbackMessageData

class InitPagerMessageCollector(
    val collector: FlowCollector<PagingData<FeedbackMessageData>>,
) : FlowCollector<PagingData<FeedbackMessageDataEntity>> {

    override suspend fun emit(value: PagingData<FeedbackMessageDataEntity>) {
        return collector.emit(value.map(FeedbackChatViewModelInitPagerClosure2x1()))
    }
}
