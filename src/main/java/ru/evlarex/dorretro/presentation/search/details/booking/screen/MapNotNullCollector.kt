package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.Event

/**
 * Passes on the content of each event that has not been handled yet and skips the rest.
 */
class MapNotNullCollector(
  private val collector: FlowCollector<PriceFilterUiEvent>,
) : FlowCollector<Event<PriceFilterUiEvent>> {
  /**
   * getContentIfNotHandled returns null for an event already consumed, so each event reaches the
   * collector at most once.
   */
  override suspend fun emit(value: Event<PriceFilterUiEvent>) {
    value.getContentIfNotHandled()?.let { collector.emit(it) }
  }
}
