package ru.evlarex.dorretro.presentation.search.details.booking.model

import ru.evlarex.domain.filters.model.ListingFilterCriteria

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
