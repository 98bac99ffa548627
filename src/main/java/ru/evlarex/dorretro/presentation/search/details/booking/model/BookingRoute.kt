/*
 * Reads the booking route flags from saved state, and a missing key reads as false.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.model

import androidx.lifecycle.SavedStateHandle

class BookingRoute {
  object Args {
    fun readIsFinal(savedStateHandle: SavedStateHandle): Boolean = savedStateHandle["isFinal"] ?: false

    fun readIsRequired(savedStateHandle: SavedStateHandle): Boolean = savedStateHandle["isRequired"] ?: false
  }
}
