/*
 * Passes only AppEvent.ConversationHistoryUpdate values from an untyped stream to the downstream
 * collector and silently drops every other value, null included.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.events.AppEvent

internal class AppEventFilterCollector(
  private val downstream: FlowCollector<Any>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is AppEvent.ConversationHistoryUpdate) {
      downstream.emit(value)
    }
  }
}
