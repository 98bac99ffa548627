/*
 * Exposes a wrapped-event flow as a flow of plain feedback events.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

// Unwraps each upstream event and passes on only non-null content
class TelemedCreateFeedbackFragmentSetObserversLambdaInlinedMapNotNullClosure11x1(
  private val upstream: Flow<Event<TelemedCreateFeedbackEvent>>,
) : Flow<TelemedCreateFeedbackEvent> {

  override suspend fun collect(collector: FlowCollector<TelemedCreateFeedbackEvent>) {
    // Each collect call starts its own upstream collection, with a fresh NotNullEventCollector
    // around the given collector.
    upstream.collect(NotNullEventCollector(collector))
  }
}
