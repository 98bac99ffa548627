/*
 * Turns each paged ConversationEventData into paged ChatEvent values through four stages in a
 * fixed order: a map backed by the view model, a filter, separator insertion, and a final map
 * given two shared references.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.domain.telemed.model.ConversationEventData

internal class TelemedChatViewModelInitPagerInlinedMap2Collector(
  private val downstream: FlowCollector<PagingData<ChatEvent>>,
  private val viewModel: TelemedChatViewModel,
) : FlowCollector<PagingData<ConversationEventData>> {
  override suspend fun emit(value: PagingData<ConversationEventData>) {
    val mapped = value.map(TelemedChatViewModelInitPagerClosure3x1(viewModel))
    val filtered = mapped.filter(TelemedChatViewModelInitPagerClosure3x2())
    val inserted = filtered.insertSeparators(generator = TelemedChatViewModelInitPagerClosure3x3())
    // These references are created anew for each PagingData, so whatever the final map stores in
    // them starts from null for every new emission.
    val lastEvent = AtomicReference<ChatEvent?>(null)
    val lastDate = AtomicReference<ChatEvent?>(null)
    val marked = inserted.map(TelemedChatViewModelInitPagerLambdaInlinedMapWithPreviousClosure16x1(lastDate, lastEvent))
    downstream.emit(marked)
  }
}
