/*
 * Loads metro stations and city districts for the booking location filter and exposes them to
 * Compose through a state that wraps one shared GeolocationDataImpl. loadData fetches the
 * unfiltered placements first. On success it stores them, shows content and starts watching the
 * search query typed into geolocationData. Each debounced, trimmed query of two or more characters
 * triggers a query-based fetch, and the items it returns take their totals from the stored
 * unfiltered result. A shorter or blank query restores the stored result, and any failed fetch
 * replaces the content with an error state.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BookingCopilotFilterAnalytics
import ru.evlarex.domain.filters.model.createFilterParams
import ru.evlarex.domain.placemetns.GetPlacementsUseCase
import ru.evlarex.domain.placemetns.PlacementsParams
import ru.evlarex.domain.placemetns.PlacementsResult
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingRoute
import ru.dorretro.core.ui.model.UiState

internal class GeolocationViewModel(
  savedStateHandle: SavedStateHandle,
  private val input: BookingInput,
  private val getPlacementsUseCase: GetPlacementsUseCase,
  internal val analyticsLogger: AnalyticsLogger
) : ViewModel() {

  /**
   * Unfiltered result of the last successful load. It supplies totals to search results and is the
   * list restored when the query is cleared. It stays null until the first success.
   */
  private var placementsResult: PlacementsResult? = null

  /**
   * This one instance is shared with the UI. Every load and search writes into it through
   * applyPlacements, and each checkbox choice is reported through logItemSelected.
   */
  val geolocationData = GeolocationDataImpl(
    onItemSelected = ::logItemSelected,
    isCityDistrictsEnabled = BookingRoute.Args.readIsFinal(savedStateHandle),
    isMetroEnabled = BookingRoute.Args.readIsRequired(savedStateHandle)
  )

  val state: MutableState<UiState<GeolocationDataImpl>> = mutableStateOf(UiState.Loading)

  /**
   * Cancelled before a new watcher starts, so each successful load leaves only one query watcher
   * running.
   */
  private var observeJob: Job? = null
  /**
   * Cancelled on every new query, so a slower, older search cannot overwrite newer results.
   */
  private var searchJob: Job? = null

  init {
    loadData()
  }

  private fun logItemSelected(item: String) {
    analyticsLogger.logEvent(
      BookingCopilotFilterAnalytics.choiceCheckbox(BookingCopilotFilterAnalytics.Filter.LOCATION, item)
    )
  }

  fun loadData() {
    val filterParams = createFilterParams(input.sourceType, null, params = input.searchParams)
    getPlacementsUseCase(PlacementsParams.WithoutQuery(filterParams))
      .onEach { result ->
        result
          .onSuccess {
            placementsResult = it
            geolocationData.applyPlacements(it)
            state.value = UiState.Content(geolocationData)
            observeJob?.cancel()
            // After 400 ms without typing, the query is trimmed and mapped. For example, " a "
            // becomes "a", which has length 1 and maps to null, while "ab" passes. Because of
            // distinctUntilChanged, "ab" followed by "ab " produces only one search.
            observeJob = snapshotFlow { geolocationData.searchQuery }
              .debounce(400L)
              .map { it.trim().takeUnless { it.isBlank() || it.length <= 1 } }
              .distinctUntilChanged()
              .onEach { query ->
                searchJob?.cancel()
                if (query == null) {
                  // A null query re-applies the unfiltered list instead of searching.
                  placementsResult?.let { geolocationData.applyPlacements(it) }
                } else {
                  val queryParams = PlacementsParams.QueryParams(query = query)
                  searchJob = getPlacementsUseCase(queryParams)
                    .onEach { result ->
                      result
                        .onSuccess {
                          // keep the totals from the unfiltered result for the matching items
                          for (station in it.metroStations) {
                            // Totals are matched by id. A station absent from the unfiltered
                            // result gets a null total.
                            station.total = placementsResult?.metroStations?.firstOrNull { it.id == station.id }?.total
                          }
                          for (cityDistrict in it.cityDistricts) {
                            cityDistrict.total = placementsResult?.cityDistricts?.firstOrNull { it.id == cityDistrict.id }?.total
                          }
                          geolocationData.applyPlacements(it)
                        }.onFailure {
                          // A search failure replaces the whole content with an error, but the
                          // query watcher keeps running.
                          state.value = UiState.Error(it)
                        }
                    }
                    .launchIn(viewModelScope)
                }
              }
              .launchIn(viewModelScope)
          }.onFailure {
            state.value = UiState.Error(it)
          }
      }
      .launchIn(viewModelScope)
  }
}
