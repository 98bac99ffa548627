package ru.evlarex.dorretro.presentation.test

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

// Unwraps each event and emits its content, skipping events that yield none
internal class MyHealthFragmentSetObserversLambdaInlinedMapNotNullClosure1x1(
  private val upstream: Flow<Event<MyHealthRoute>>,
) : Flow<MyHealthRoute> {
  /**
   * Each event's content is taken once; an event already handled yields null and is dropped, so a
   * route is not replayed on recollection.
   */
  override suspend fun collect(collector: FlowCollector<MyHealthRoute>) {
    upstream.collect { event ->
      event.getContentIfNotHandled()?.let {
        collector.emit(it)
      }
    }
  }
}
