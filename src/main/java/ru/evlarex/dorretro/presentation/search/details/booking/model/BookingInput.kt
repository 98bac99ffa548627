/*
 * Holds the parcelable launch arguments of the booking flow, with a derived input type that
 * chooses the flow variant.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.config.BookingCopilotConfig
import ru.evlarex.domain.search.model.SearchParams

@Parcelize
data class BookingInput(
  val sourceType: SourceType,
  val searchParams: SearchParams,
  val selectionName: String,
  val hasPreviousFilters: Boolean,
  val onlyFirstStep: Boolean,
  val config: BookingCopilotConfig,
) : Parcelable {
  val inputType: BookingInputType
    get() =
      when {
        // Order matters here: when both flags are set, previous filters win over first-step-only,
        // and with neither flag set the type is Default.
        hasPreviousFilters -> BookingInputType.PreviousFilters
        onlyFirstStep -> BookingInputType.OnlyFirstStep
        else -> BookingInputType.Default
      }
}
