package ru.evlarex.dorretro.presentation.search.details.booking.model

/**
 * Holds the booking screen state that is changed from outside its implementation.
 */
sealed interface BookingState {
  /** Toggle one selected auxiliary criterion. */
  fun toggleAdditionalCriteria(criteria: BookingCriteria)
}
