/*
 * Flow of event contents: each collection wraps the downstream collector in MapNotNullCollector,
 * so only events not yet handled are emitted.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.Event

class PriceFilterScreenPriceFilterScreenInvokeSuspendInlinedMapNotNullClosure3x5x1x1(
  private val source: Flow<Event<PriceFilterUiEvent>>,
) : Flow<PriceFilterUiEvent> {
  override suspend fun collect(collector: FlowCollector<PriceFilterUiEvent>) {
    source.collect(MapNotNullCollector(collector))
  }
}
