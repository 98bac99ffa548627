package ru.evlarex.dorretro.presentation.search.details.booking.model

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.filled.Flash_24
import ru.dorretro.core.compose.icons.filled.Location
import ru.dorretro.core.compose.icons.filled.Rub_24
import ru.dorretro.core.compose.icons.filled.Star_24
import ru.dorretro.core.compose.icons.outlined.Clock16
import ru.evlarex.domain.filters.model.ListingFilterCriteria
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.R

/**
 * What the user wants most from a booking: the main choice and the additional ones of the booking
 * flow. Saved as a list of entries (enums are serialisable) and rebuilt by ordinal.
 */
enum class BookingCriteria(val icon: ImageVector, @StringRes val textRes: Int) {
  Closeness(NpIcons16.Filled.Location, R.string.booking_criteria_closeness),
  BestRating(NpIcons24.Filled.Star_24, R.string.booking_criteria_best_rating),
  LowestPrice(NpIcons24.Filled.Rub_24, R.string.booking_criteria_lowest_price),
  FastestAppointment(NpIcons24.Filled.Flash_24, R.string.booking_criteria_fastest_appointment),
  AppointmentAtSpecificDatetime(NpIcons16.Outlined.Clock16, R.string.booking_criteria_specific_datetime),
}

/**
 * The when expression has no else branch, so adding a BookingCriteria entry fails compilation
 * until it is mapped here.
 */
fun BookingCriteria.toListingFilterCriteria(): ListingFilterCriteria =
  when (this) {
    BookingCriteria.Closeness -> ListingFilterCriteria.LOCATION
    BookingCriteria.BestRating -> ListingFilterCriteria.RATING
    BookingCriteria.LowestPrice -> ListingFilterCriteria.PRICE
    BookingCriteria.FastestAppointment -> ListingFilterCriteria.APPOINTMENT
    BookingCriteria.AppointmentAtSpecificDatetime -> ListingFilterCriteria.DATE_TIME
  }

/**
 * The listing sort that fits the criterion: the nearest place, the best rating, the lowest price;
 * both time criteria sort by the nearest appointment.
 */
val BookingCriteria.sortOption: SortOptions
  get() =
    when (this) {
      BookingCriteria.Closeness -> SortOptions.BY_DISTANCE
      BookingCriteria.BestRating -> SortOptions.BY_RATING
      BookingCriteria.LowestPrice -> SortOptions.BY_PRICE
      BookingCriteria.FastestAppointment -> SortOptions.CLOSEST
      BookingCriteria.AppointmentAtSpecificDatetime -> SortOptions.CLOSEST
    }
