/*
 * Models single listing filters that each fold into an AllFilters value. applyTo returns a copy of
 * the input with only that filter's fields changed, so filters can be applied one after another,
 * with later ones overwriting the same fields. Each filter also reports an analytics category and
 * whether it holds no selection. Every When subtype goes through updateWhen: DateAndTime edits the
 * current WhenFilter, while the two presets replace it outright.
 */
package ru.evlarex.domain.search.model

import java.time.LocalDate

import ru.evlarex.domain.analytics.models.events.BookingCopilotFilterAnalytics
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.MetroStation

import kotlin.ranges.ClosedRange

sealed interface FunctionalListingFilter {

  fun applyTo(input: AllFilters): AllFilters

  /**
   * Null for Sort, OnlyHighRating, TodayAndTomorrow and NearestWeek; PriceRange and
   * PriceNestedService report PRICE, Geo reports LOCATION and DateAndTime reports TIMESLOT.
   */
  val analyticsFilter: BookingCopilotFilterAnalytics.Filter?

  fun isEmpty(): Boolean

  /**
   * Both bounds are written together, overwriting any earlier range in the input.
   */
  data class PriceRange(val start: Float, val end: Float) : FunctionalListingFilter {
    override val analyticsFilter: BookingCopilotFilterAnalytics.Filter
      get() = BookingCopilotFilterAnalytics.Filter.PRICE

    override fun applyTo(input: AllFilters): AllFilters {
      return input.copy(priceRangeStart = start, priceRangeEnd = end)
    }

    override fun isEmpty(): Boolean {
      return false
    }
  }

  /**
   * Only the nested service's id reaches AllFilters; its name is not used by applyTo.
   */
  data class PriceNestedService(val nestedService: IdWithName) :
      FunctionalListingFilter {
    override val analyticsFilter: BookingCopilotFilterAnalytics.Filter
      get() = BookingCopilotFilterAnalytics.Filter.PRICE

    override fun applyTo(input: AllFilters): AllFilters {
      return input.copy(nestedServiceId = nestedService.id)
    }

    override fun isEmpty(): Boolean {
      return false
    }
  }

  data class Sort(val sortFilter: SortOptions) : FunctionalListingFilter {

    override fun applyTo(input: AllFilters): AllFilters {
      return input.copy(sortFilter = sortFilter)
    }

    override val analyticsFilter: BookingCopilotFilterAnalytics.Filter?
      get() = null

    override fun isEmpty(): Boolean {
      return false
    }
  }

  data class Geo(
      val metroStations: List<MetroStation>,
      val cityDistricts: List<CityDistrict>
  ) : FunctionalListingFilter {

    override fun applyTo(input: AllFilters): AllFilters {
      // Entries with a null id are dropped and duplicate ids collapse into one set entry; the new
      // sets replace any earlier ones rather than merging with them.
      return input.copy(
          metroStationIds = metroStations.mapNotNull { it.id }.toSet(),
          cityDistrictIds = cityDistricts.mapNotNull { it.id }.toSet()
      )
    }

    override val analyticsFilter: BookingCopilotFilterAnalytics.Filter
      get() = BookingCopilotFilterAnalytics.Filter.LOCATION

    /**
     * Computed once, when the filter is built from its two lists.
     */
    private val empty = metroStations.isEmpty() && cityDistricts.isEmpty()

    override fun isEmpty(): Boolean {
      return empty
    }
  }

  data object OnlyHighRating : FunctionalListingFilter {

    override fun applyTo(input: AllFilters): AllFilters {
      return input.copy(onlyHighRating = true)
    }

    override val analyticsFilter: BookingCopilotFilterAnalytics.Filter?
      get() = null

    override fun isEmpty() = false
  }

  sealed class When : FunctionalListingFilter {

    data class DateAndTime(
        val range: ClosedRange<LocalDate>?,
        val time: Set<TimeOptions>
    ) : When() {

      /**
       * Keeps the chosen days of the current when filter and replaces its times with these; the
       * range becomes the active custom dates, or clears them when null.
       */
      override fun applyTo(input: AllFilters): AllFilters = updateWhen(input) {
        it.copy(
            time = time,
            customDatesFilter = range?.let { dates ->
              CustomDatesFilter(AppDate(dates.start), AppDate(dates.endInclusive), true)
            }
        )
      }

      /**
       * Empty only when there is neither a range nor any time; a range with an empty time set
       * still counts as a selection.
       */
      private val empty = range == null && time.isEmpty()

      override val analyticsFilter: BookingCopilotFilterAnalytics.Filter
        get() = BookingCopilotFilterAnalytics.Filter.TIMESLOT

      override fun isEmpty(): Boolean {
        return empty
      }
    }

    data object TodayAndTomorrow : When() {

      val options = setOf(DateOptions.TODAY, DateOptions.TOMORROW)
      override fun applyTo(input: AllFilters): AllFilters = updateWhen(input) {
        // Builds a new WhenFilter from the date options alone, so its other fields take
        // WhenFilter's defaults instead of the current values.
        WhenFilter(date = options)
      }

      override val analyticsFilter: BookingCopilotFilterAnalytics.Filter?
        get() = null

      override fun isEmpty() = false
    }

    data object NearestWeek : When() {
      override fun applyTo(input: AllFilters): AllFilters = updateWhen(input) {
        // Like TodayAndTomorrow, this starts from a fresh WhenFilter rather than the current one,
        // so every other field takes its default.
        WhenFilter(customDatesFilter = customDates)
      }

      /**
       * Both dates are read from LocalDate.now() when the object is first initialized, so the
       * window stays fixed for the life of the process: a first use on the 10th gives the 10th to
       * the 17th, even on later days.
       */
      val customDates = CustomDatesFilter(
          from = AppDate(LocalDate.now()),
          to = AppDate(LocalDate.now().plusDays(7L)),
          isActive = true
      )

      override val analyticsFilter: BookingCopilotFilterAnalytics.Filter?
        get() = null

      override fun isEmpty() = false
    }

    companion object {
      /**
       * The update lambda receives the current when filter and returns the one to set.
       */
      fun updateWhen(
          input: AllFilters,
          update: (WhenFilter) -> WhenFilter
      ): AllFilters {
        // Passes the current whenFilter to update and stores its result; every other field of
        // input is left unchanged.
        return input.copy(whenFilter = update(input.whenFilter))
      }
    }
  }

}
