/*
 * Chains onto the domain message flow so that InitPagerEventCollector turns each emitted page into
 * chat events, using the view model for the item mapping. Nothing runs until collect is called.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.feedback.model.FeedbackChatEvent

class FeedbackChatViewModelInitPagerInlinedMapClosure2(
    val upstream: FeedbackChatViewModelInitPagerInlinedMapClosure,
    val viewModel: FeedbackChatViewModel,
) : Flow<PagingData<FeedbackChatEvent>> {

    override suspend fun collect(collector: FlowCollector<PagingData<FeedbackChatEvent>>) {
        return upstream.collect(collector = InitPagerEventCollector(collector, viewModel))
    }
}
