/*
 * Back handler for a filter screen. It logs a back_click analytics event labelled with the
 * filter's string form, then emits BookingEvent.Back and collapses the state.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import ru.evlarex.domain.analytics.models.events.BookingCopilotFilterAnalytics
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingEvent

internal fun BookingFragmentOnCreateViewClosure1x1x1x2x1(viewModel: BookingViewModel): (BookingCopilotFilterAnalytics.Filter) -> Unit = {
  viewModel.analyticsLogger.logEvent(
      BookingCopilotFilterAnalytics(mapOf("eventaction" to "back_click", "eventlabel" to "$it"))
  )

  viewModel.emitEvent(event = BookingEvent.Back)
  viewModel.state.setExpanded(value = false)
}
