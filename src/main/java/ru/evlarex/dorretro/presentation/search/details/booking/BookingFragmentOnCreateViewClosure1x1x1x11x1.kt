/*
 * Turns BookingEvent values into navigation on the NavHostController or into calls on the
 * fragment's contract. Back goes up the nav stack. Complete hands the results to the host. The
 * other events navigate to string routes, and the filter routes carry isFinal and isRequired query
 * arguments.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import ru.evlarex.domain.filters.model.ListingFilterScreenType
import ru.evlarex.dorretro.presentation.patients.disease.CaseLambda
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingEvent
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInputType

internal class BookingFragmentOnCreateViewClosure1x1x1x11x1(
  private val navController: NavHostController,
  private val fragment: BookingFragment,
) : suspend (BookingEvent) -> Unit {

  override suspend operator fun invoke(event: BookingEvent) {
    when (event) {
      BookingEvent.Back -> {
        // navigateUp returns false when there is no destination to go up to, so the host gets a
        // null booking count instead.
        if (!navController.navigateUp()) {
          fragment.contract.setBookingCount(null)
        }
      }

      is BookingEvent.AfterPreviousFilters -> {
        val route =
            when (event.type) {
              // Only the PreviousFilters type goes to the previous-filters route; every other
              // input type goes to the main criteria.
              BookingInputType.PreviousFilters -> "previous-filters"
              else -> "booking-main-criteria"
            }

        // The cast is unchecked; the CaseLambda is passed as the nav options builder for this
        // navigation.
        @Suppress("UNCHECKED_CAST")
        navController.navigate(route, CaseLambda(25) as NavOptionsBuilder.() -> Unit)
      }

      is BookingEvent.Complete -> {
        // isError is true only for the PartiallyApplied subtype of Complete.
        fragment.contract.showBookings(
            filters = event.filters,
            bookings = event.appliedFilters,
            isError = event is BookingEvent.Complete.PartiallyApplied,
          )
      }

      BookingEvent.AdditionalCriteria -> navController.navigate("booking-additional-criteria")

      is BookingEvent.OpenFilter -> {
        val screen = event.screen
        val isFinal = event.isFinal

        // Any screen name other than these three leads to no navigation.
        when (screen.name) {
          ListingFilterScreenType.GEOLOCATION -> {
            // For example, isFinal true on a required screen gives
            // booking-geolocation?isFinal=true&isRequired=true.
            navController.navigate(
                "booking-geolocation?isFinal=$isFinal&isRequired=${screen.required}"
            )
          }

          ListingFilterScreenType.DATE_AND_TIME -> {
            navController.navigate(
                "booking-date-and-time?isFinal=$isFinal&isRequired=${screen.required}"
            )
          }

          ListingFilterScreenType.PRICE -> {
            navController.navigate(
                "booking-price-filter?isFinal=$isFinal&isRequired=${screen.required}"
            )
          }
        }
      }
    }
  }
}
