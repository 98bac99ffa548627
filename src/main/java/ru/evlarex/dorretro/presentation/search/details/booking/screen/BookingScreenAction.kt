/*
 * Runs one of several no-argument actions of the booking screen, casting target and argument to
 * the types its kind expects. Kinds 0 and 1 read calendar or date-and-time state to build a month
 * title or to pass the chosen range and time options to a callback. Kinds 2 to 5 act on
 * geolocation data or callbacks, and the rest update PreviousFiltersData. A target or argument of
 * the wrong type for the kind throws ClassCastException when invoked.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import android.content.Context
import java.util.Locale
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState

// Each value of [kind] selects a separate action sharing this class.
class BookingScreenAction(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val state = argument as MonthCalendarState

                // The current pager page indexes months, so the page must lie within the months
                // list; page 2 picks months[2].
                val monthKey = state.months[state.pagerState.currentPage].yearMonth

                // Only the first character is title-cased, using the default locale, so a
                // lowercase month name gains a capital initial and anything else stays as it is.
                DateTimeFormatUtils.formatYearMonth(target as Context, monthKey)
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }

            1 -> {
                val state = (target as DateAndTimeViewModel).state

                val selectedDates =
                    state.selectedRange.value
                // Both flags set give {MORNING, EVENING}; neither set gives an empty set.
                val options =
                    buildSet {
                        if (state.firstItemSelected) add(TimeOptions.MORNING)
                        if (state.secondItemSelected) add(TimeOptions.EVENING)
                    }

                (argument as (ClosedRange<*>?, Set<TimeOptions>) -> Unit).invoke(selectedDates, options)
            }

            2 -> (target as GeolocationData).setCityDistrictSelected(argument as CityDistrict, false)

            3 -> (target as GeolocationData).setMetroStationSelected(argument as MetroStation, false)

            // Unlike kinds 2 and 3, target here is the callback and argument is the data; metro
            // stations are passed before districts.
            4 -> {
                val data = argument as GeolocationData
                (target as (List<MetroStation>, List<CityDistrict>) -> Unit)
                    .invoke(
                        data.selectedMetroStations,
                        data.selectedCityDistricts,
                    )
            }

            5 -> (target as (GeolocationTab) -> Unit).invoke(argument as GeolocationTab)

            6 -> (target as PreviousFiltersData).setSort(argument as FunctionalListingFilter.Sort)

            7 -> (target as PreviousFiltersData).addFilter(argument as FunctionalListingFilter)

            8 -> (target as PreviousFiltersData).addFilter(argument as FunctionalListingFilter.PriceNestedService)

            else -> (target as PreviousFiltersData).addFilter(argument as FunctionalListingFilter.PriceRange)
        }
}
