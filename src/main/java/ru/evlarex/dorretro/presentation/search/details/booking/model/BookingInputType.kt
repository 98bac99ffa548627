/*
 * Lists the parcelable booking flow variants that BookingInput derives from its flags.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class BookingInputType : Parcelable {
  OnlyFirstStep,
  Default,
  PreviousFilters,
}
