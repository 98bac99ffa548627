/*
 * Narrows an untyped event flow to extended subscription updates, passing each matching event on
 * unchanged and in order while dropping every other value.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.events.AppEvent

internal class TelemedChatViewModelSubscribeToUpdatesInlinedFilterIsInstanceClosure(
  private val source: Flow<Any>,
) : Flow<AppEvent.ExtendedSubscriptionUpdate> {
  override suspend fun collect(collector: FlowCollector<AppEvent.ExtendedSubscriptionUpdate>) {
    source.collect { event ->
      if (event is AppEvent.ExtendedSubscriptionUpdate) {
        collector.emit(event)
      }
    }
  }
}
