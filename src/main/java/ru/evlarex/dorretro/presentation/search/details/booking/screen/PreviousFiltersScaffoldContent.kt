/*
 * Builds the scaffold body for the previous-filters screen: a scrollable column with a title and
 * items for the selected filters. Compound filters are split so that each date range, time option,
 * metro station or district gets its own item. Each item's click replaces selectedFilters on the
 * shared filtersData with the result of update, called with that filter or a narrowed copy of it.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The result is a lambda that takes the content padding. The padding is applied after
 * verticalScroll, so it sits inside the scrolled area and scrolls with the items.
 */
@Composable
internal fun PreviousFiltersScaffoldContent(
  filtersData: PreviousFiltersData,
  modifier: Modifier = Modifier,
): (@Composable ((PaddingValues) -> Unit)) = { contentPadding ->
  Column(
    modifier = modifier
      .verticalScroll(rememberScrollState())
      .padding(contentPadding)
  ) {
    Text(
      text = stringResource(R.string.ui_mainfeed_previous_filters_title),
      modifier = Modifier
        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
      color = NpTheme.colors.textPrimary,
      style = NpTheme.typography.title5
    )
    Column(
      modifier = Modifier
        .padding(start = 16.dp, top = 24.dp, end = 16.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      filtersData.selectedFilters.forEach { filter: FunctionalListingFilter ->
        when (filter) {
          is FunctionalListingFilter.Sort -> {
            // A Sort filter set to CLOSEST gets no item; any other sort option is shown with its
            // title.
            if (filter.sortFilter != SortOptions.CLOSEST) {
              FilterItem(
                title = filter.title(),
                onClick = {
                  filtersData.selectedFilters = filtersData.selectedFilters.update(filter)
                },
              )
            }
          }

          is FunctionalListingFilter.OnlyHighRating,
          is FunctionalListingFilter.When.TodayAndTomorrow,
          is FunctionalListingFilter.When.NearestWeek -> {
            // These filter kinds are not split, so each gets one titled item that passes the
            // filter itself to update.
            FilterItem(
              title = filter.title(),
              onClick = {
                filtersData.selectedFilters = filtersData.selectedFilters.update(filter)
              },
            )
          }

          is FunctionalListingFilter.When.DateAndTime -> {
            // The range is copied to a local value so that the null check below smart-casts it for
            // the title and the click lambda.
            val range = filter.range
            if (range != null) {
              // With a null range no date item appears, but the time items below are still shown.
              FilterItem(
                title = stringResource(
                  R.string.ui_mainfeed_filter_date_title,
                  DateTimeFormatUtils.formatDateForUser(range.start),
                  DateTimeFormatUtils.formatDateForUser(range.endInclusive)
                ),
                onClick = {
                  filtersData.selectedFilters = filtersData.selectedFilters.update(
                    filter.copy(range = range)
                  )
                },
              )
            }

            // Each time option becomes its own item, and the copy keeps only that option. For
            // example, MORNING and EVENING give two items, and clicking EVENING passes a copy with
            // time {EVENING}.
            filter.time.forEach { time ->
              FilterItem(
                title = stringResource(
                  when (time) {
                    // This when has no else branch, so a new TimeOptions value stops compilation
                    // until it is mapped to a string.
                    TimeOptions.MORNING -> R.string.ui_mainfeed_filter_time_morning
                    TimeOptions.EVENING -> R.string.ui_mainfeed_filter_time_evening
                  }
                ),
                onClick = {
                  filtersData.selectedFilters = filtersData.selectedFilters.update(
                    filter.copy(time = setOf(time))
                  )
                }
              )
            }
          }

          is FunctionalListingFilter.Geo -> {
            // Each station gets an item named after it. The copy holds only that station and keeps
            // the filter's districts unchanged.
            filter.metroStations.forEach { metro ->
              FilterItem(
                title = metro.name,
                onClick = {
                  filtersData.selectedFilters = filtersData.selectedFilters.update(
                    filter.copy(metroStations = listOf(metro))
                  )
                },
              )
            }
            // The district copy likewise holds only the clicked district and keeps all the metro
            // stations.
            filter.cityDistricts.forEach { cityDistrict ->
              FilterItem(
                title = cityDistrict.name,
                onClick = {
                  filtersData.selectedFilters = filtersData.selectedFilters.update(
                    filter.copy(cityDistricts = listOf(cityDistrict))
                  )
                },
              )
            }
          }

          is FunctionalListingFilter.PriceNestedService -> {
            // The copy sets nestedService to its current value, so update gets a filter equal to
            // this one.
            FilterItem(
              title = filter.nestedService.name,
              onClick = {
                filtersData.selectedFilters = filtersData.selectedFilters.update(
                  filter.copy(nestedService = filter.nestedService)
                )
              },
            )
          }

          is FunctionalListingFilter.PriceRange -> {
            // The copy keeps the same range, so the click passes a filter equal to this one.
            FilterItem(
              title = filter.title(),
              onClick = {
                filtersData.selectedFilters = filtersData.selectedFilters.update(
                  filter.copy(range = filter.range)
                )
              }
            )
          }
        }
      }
    }
  }
}
