/*
 * Wraps an untyped flow so collecting it forwards only AppEvent.ConversationHistoryUpdate values,
 * and every collect starts a fresh collection of the source.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters app events down to ConversationHistoryUpdate only.
 */
internal class ConversationHistoryViewModelObserveAppEventInlinedFilterIsInstanceClosure(
  private val source: Flow<Any?>,
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    source.collect(AppEventFilterCollector(collector))
  }
}
