/*
 * Wraps a string flow so that collectors receive only its non-blank values, in source order; empty
 * and whitespace-only strings are dropped.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TelemedChatViewModelSubscribeToTypingEventInlinedFilterClosure(
  private val source: Flow<String>,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect { text ->
      if (!text.isBlank()) {
        collector.emit(text)
      }
    }
  }
}
