/*
 * Defines the price filter's one-shot UI events; Continue carries an optional service and price
 * range.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.common.model.IdWithName

sealed interface PriceFilterUiEvent {
  data class Continue(
    val serviceId: IdWithName?,
    val priceRange: Pair<Double, Double>?
  ) : PriceFilterUiEvent
}
