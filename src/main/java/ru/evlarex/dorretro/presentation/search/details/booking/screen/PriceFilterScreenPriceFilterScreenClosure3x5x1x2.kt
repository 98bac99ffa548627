/*
 * Collects filter UI events and hands each Continue event's service id and price range to
 * onContinue; only Continue events reach that callback.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.common.model.IdWithName

internal class PriceFilterScreenPriceFilterScreenClosure3x5x1x2(
  private val onContinue: (IdWithName?, Pair<*, *>?) -> Unit,
) : FlowCollector<PriceFilterUiEvent> {
  override suspend fun emit(value: PriceFilterUiEvent) {
    when (value) {
      is PriceFilterUiEvent.Continue -> onContinue(value.serviceId, value.priceRange)
    }
  }
}
