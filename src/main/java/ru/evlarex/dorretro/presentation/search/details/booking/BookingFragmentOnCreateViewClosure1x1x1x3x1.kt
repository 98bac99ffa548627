/*
 * Back handler without analytics: it emits BookingEvent.Back and then sets the state's expanded
 * flag to false.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingEvent

internal fun BookingFragmentOnCreateViewClosure1x1x1x3x1(viewModel: BookingViewModel): () -> Unit = {
  viewModel.emitEvent(event = BookingEvent.Back)
  viewModel.state.setExpanded(value = false)
}
