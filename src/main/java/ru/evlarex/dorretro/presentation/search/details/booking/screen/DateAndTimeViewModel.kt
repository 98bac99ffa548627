/*
 * Keeps one DateAndTimeStateImpl alive as long as the view model and builds it from navigation
 * arguments. Labels handed through onItemSelected go to analytics as TIMESLOT checkbox events.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BookingCopilotFilterAnalytics
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingRoute

internal class DateAndTimeViewModel(
  savedStateHandle: SavedStateHandle,
  private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
  /**
   * readIsFinal becomes isCalendarEnabled and readIsRequired becomes isTimeEnabled; both are read
   * once, at construction.
   */
  val state: DateAndTimeStateImpl =
    DateAndTimeStateImpl(
      ::logItemSelected,
      BookingRoute.Args.readIsFinal(savedStateHandle),
      BookingRoute.Args.readIsRequired(savedStateHandle),
    )
  private fun logItemSelected(item: String) {
    analyticsLogger.logEvent(
      BookingCopilotFilterAnalytics.choiceCheckbox(BookingCopilotFilterAnalytics.Filter.TIMESLOT, item),
    )
  }
}
