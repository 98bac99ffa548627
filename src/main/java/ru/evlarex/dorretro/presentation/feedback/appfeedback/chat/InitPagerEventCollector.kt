/*
 * Turns each page of domain messages into a page of chat events in four stages. It maps each
 * message with the view model, drops items that the filter rejects, inserts separators between
 * neighbours, and then maps again with a closure that can see previous items. The stages are lazy
 * transformations on PagingData and run as the page is consumed.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.domain.feedback.model.FeedbackMessageData

class InitPagerEventCollector(
    val collector: FlowCollector<PagingData<FeedbackChatEvent>>,
    val viewModel: FeedbackChatViewModel,
) : FlowCollector<PagingData<FeedbackMessageData>> {

    override suspend fun emit(value: PagingData<FeedbackMessageData>) {
        val events = value
            .map(FeedbackChatViewModelInitPagerClosure3x1(viewModel))
            .filter(FeedbackChatViewModelInitPagerClosure3x2())
            .insertSeparators(generator = FeedbackChatViewModelInitPagerClosure3x3())
        // State shared between successive items of the mapping below
        val previousItem = AtomicReference<FeedbackChatEvent?>(null)
        // Both references are created anew for every emitted page, so the first item of each new
        // PagingData sees null as the previous value.
        val previousMapped = AtomicReference<FeedbackChatEvent?>(null)
        val result = events.map(
            FeedbackChatViewModelInitPagerLambdaInlinedMapWithPreviousClosure14x1(previousMapped, previousItem),
        )
        return collector.emit(result)
    }
}
