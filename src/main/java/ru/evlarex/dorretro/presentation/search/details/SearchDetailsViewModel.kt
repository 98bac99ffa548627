/*
 * Holds the state behind a search details screen. The UI state and the chosen filters live in the
 * SavedStateHandle, so they survive process recreation, while shared links and the booking-copilot
 * config are kept in in-memory flows. On first creation with a known source type, it starts a
 * performance trace and collects the copilot config in viewModelScope; onCleared stops that trace.
 * Each filter change writes a whole AllFilters object to saved state, and canProceedWith then
 * waits until analyticsParamsState holds a shared link for exactly those filters. Searched items
 * are recorded in appScope.
 */
package ru.evlarex.dorretro.presentation.search.details

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.evlarex.domain.analytics.models.events.GpsPopupAnalytics
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.BookingCopilotStartFlow
import ru.evlarex.domain.analytics.models.events.SelectionAnalytics
import ru.evlarex.domain.analytics.models.events.SelectionSortAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.model.Filters
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.config.BookingCopilotConfig
import ru.evlarex.domain.config.BookingCopilotVariant
import ru.evlarex.domain.config.GetBookingCopilotConfigUseCase
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.search.AddSearchedItemUseCase
import ru.evlarex.domain.search.GetGeoFilterUseCase
import ru.evlarex.domain.search.model.GeoFilter
import ru.evlarex.domain.search.HasPreviousBookingUseCase
import ru.evlarex.domain.search.RemoveGeoFilterUseCase
import ru.evlarex.domain.search.RemoveRecentlyUsedGeoUseCase
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.user.GetUserCachedUseCase
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInputType
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.performance.TraceName

/**
 * parameters only seeds searchRequestInfo, which is a var and may be replaced later.
 */
class SearchDetailsViewModel(
  val savedStateHandle: SavedStateHandle,
  parameters: SearchRequestInfo,
  val addSearchedItemUseCase: AddSearchedItemUseCase,
  val analyticsLogger: AnalyticsLogger,
  val appScope: CoroutineScope,
  val getBookingCopilotConfigUseCase: GetBookingCopilotConfigUseCase,
  val getGeoFilterUseCase: GetGeoFilterUseCase,
  val removeGeoFilterUseCase: RemoveGeoFilterUseCase,
  val removeRecentlyUsedGeoUseCase: RemoveRecentlyUsedGeoUseCase,
  val createAppEventsUseCase: CreateAppEventsUseCase,
  val getUserCachedUseCase: GetUserCachedUseCase,
  val hasPreviousBookingUseCase: HasPreviousBookingUseCase,
  val performanceMonitoring: PerformanceMonitoring
) : ViewModel() {

  /**
   * Backed by KEY_UI_STATE_FLOW in saved state, so a restored value is what init checks against
   * Initial.
   */
  val uiStateFlow = savedStateHandle.getStateFlow<SearchDetailsUiState>(
    key = KEY_UI_STATE_FLOW,
    initialValue = SearchDetailsUiState.Initial
  )

  /**
   * This flow is read-only and changes only when an AllFilters object is written to
   * KEY_FILTERS_STATE_FLOW. Its values are also keys of analyticsParamsState, so AllFilters
   * equality decides which link matches.
   */
  val filtersStateFlow = savedStateHandle.getStateFlow(
    key = KEY_FILTERS_STATE_FLOW,
    initialValue = AllFilters()
  )

  /**
   * handleCollectionSharedLink writes this flow; sharedLink below is its read-only view.
   */
  val sharedLinkState = MutableStateFlow<CollectionSharedLink?>(null)
  val sharedLink = sharedLinkState.asStateFlow()

  /**
   * Maps each filter set to its shared link; canProceedWith suspends until its own filters map to
   * a non-null link.
   */
  val analyticsParamsState = MutableStateFlow<Map<AllFilters, CollectionSharedLink?>>(emptyMap())

  var searchRequestInfo: SearchRequestInfo = parameters

  /**
   * canProceedWith reads the current value, so until the config use case emits, it checks against
   * this default.
   */
  val bookingCopilotConfigState = MutableStateFlow(BookingCopilotConfig(emptySet(), null, BookingCopilotVariant.NONE))

  /**
   * Read once by sendSelectionAnalytics and cleared after a successful log.
   */
  var bookingInput: BookingInput? = null

  val selectedFilterState = mutableStateOf<GeoFilter?>(value = null)

  /**
   * Set by the loading closures; the UI only reads it.
   */
  val loadingState = mutableStateOf(value = false)
  /**
   * The geo filter offered to the user: the selected one, only once loading has finished.
   */
  val canProceedState = derivedStateOf { SearchDetailsAction(9, this).invoke() as GeoFilter? }

  init {
    // A restored state other than Initial skips loading, so a recreated ViewModel neither reloads
    // nor restarts the trace.
    if (uiStateFlow.value is SearchDetailsUiState.Initial) {
      val sourceType = searchRequestInfo.searchResult.sourceType

      // Without a source type nothing is loaded and no trace starts, though onCleared still calls
      // stopTrace.
      if (sourceType != null) {
        performanceMonitoring.startTrace(TraceName.SelectionScreenLoading)

        // transformLatest cancels work for an earlier config when a newer one arrives; launchIn
        // ties the collection to viewModelScope.
        getBookingCopilotConfigUseCase(Unit)
          .transformLatest(SearchDetailsViewModelLoadDataInlinedFlatMapLatestClosure(this))
          .onEach(SearchDetailsViewModelLoadDataClosure2(this, sourceType))
          .launchIn(scope = viewModelScope)
      }
    }
  }

  override fun onCleared() {
    performanceMonitoring.stopTrace(TraceName.SelectionScreenLoading)
  }

  fun addOrUpdateSearchedItemInfo() {
    // A blank title means nothing is recorded.
    if (searchRequestInfo.searchResult.title.isBlank()) return

    val currentFilters = filtersStateFlow.value
    // The where-filter supplies the metro stations and city districts that become PlaceFilters
    // below.
    val whereFilter = currentFilters.toWhereFilter()

    val filters = searchRequestInfo.copy(
      filters = Filters(
        currentFilters.clinicOwnType,
        currentFilters.doctorGender,
        currentFilters.withAppointment,
        currentFilters.isAllDay,
        currentFilters.onlyHighRating,
        currentFilters.onlineConsultation
      ),
      whenFilter = currentFilters.whenFilter,
      placeFilters = PlaceFilters(whereFilter.metroStations, whereFilter.cityDistricts),
      sorts = currentFilters.sortFilter
    )

    // appScope outlives this ViewModel, so the save can finish after the screen closes.
    appScope.launch { addSearchedItemUseCase.execute(filters) }
  }

  // Waits until a shared link has been loaded for exactly these filters
  suspend fun canProceedWith(filters: AllFilters): Boolean {
    // Saving first updates filtersStateFlow before the wait below begins.
    savedStateHandle[KEY_FILTERS_STATE_FLOW] = filters

    // mapNotNull skips both missing keys and null links, so take(1).first() suspends until a link
    // for these exact filters arrives. There is no timeout; only cancellation of the caller ends
    // the wait.
    val sharedLink = analyticsParamsState.mapNotNull { it[filters] }.take(count = 1).first()

    return checkSharedLinkCondition(
      condition = bookingCopilotConfigState.value.condition,
      collectionSharedLink = sharedLink
    )
  }

  fun buildAnalyticsFilterParams() = AnalyticsSelectionFilterParams(
    selectionId = searchRequestInfo.searchResult.params.selectionId,
    sortOptions = filtersStateFlow.value.sortFilter
  )

  fun sendSelectionAnalytics(sharedLink: CollectionSharedLink?) {
    // With no link, or no first-page params, nothing is logged and bookingInput stays set for the
    // next call.
    sharedLink ?: return

    val analyticsParams = sharedLink.firstPageEventParams ?: return

    val isAfterCopilot = bookingInput != null
    // PreviousFilters maps to PREVIOUS_FILTERS and any other input type to DEFAULT. With no
    // bookingInput, the flow is null and is_after_copilot is false.
    val bookingCopilotStartFlow = bookingInput?.inputType?.let {
      when (it) {
        BookingInputType.PreviousFilters -> BookingCopilotStartFlow.PREVIOUS_FILTERS
        else -> BookingCopilotStartFlow.DEFAULT
      }
    }

    // A new map, so the extra keys are not added to the link's own params.
    val params = analyticsParams.toMutableMap()
    params["is_after_copilot"] = isAfterCopilot
    params["booking_copilot_start_flow"] = bookingCopilotStartFlow?.toString()

    analyticsLogger.logEvent(
      event = SelectionAnalytics(
        map = params
      )
    )

    // Cleared so that later selection events report is_after_copilot false.
    bookingInput = null
  }

  fun changeSort(newSort: SortOptions) {
    val currentFilters = filtersStateFlow.value

    savedStateHandle[KEY_FILTERS_STATE_FLOW] = currentFilters.copy(
      withAppointment = when (newSort) {
        SortOptions.CLOSEST, SortOptions.BY_DISTANCE -> true
        else -> currentFilters.hasLocationFilters()
      },
      sortFilter = newSort
    )

    // Built after the write, so sortOptions already equals newSort.
    val params = buildAnalyticsFilterParams()

    analyticsLogger.logEvent(
      event = SelectionSortAnalytics(
        mapOf(
          Pair(first = "eventaction", second = "submit"),
          Pair(first = "selection_id", second = params.selectionId.positiveOrNull()),
          Pair(
            first = "selection_sorted_type",
            second = AnalyticsSelectionSortedType.fromSortOptions(params.sortOptions).value
          )
        )
      )
    )
  }

  /**
   * Takes the filters the where-filter screen returned; a cancelled screen (null) or a result
   * without filters leaves the saved filters as they are.
   */
  fun applyWhereFilter(result: WhereFilterContract.FilterResult?) {
    val filters = result?.allFilters ?: return
    savedStateHandle[KEY_FILTERS_STATE_FLOW] = filters
  }

  /** Keeps the listing's shared link and records it for the current state. */
  fun handleCollectionSharedLink(data: CollectionSharedLink) {
    sharedLinkState.value = data
    // The closure receives data and runs in viewModelScope, so it is cancelled when the screen is
    // cleared.
    viewModelScope.launch(block = SearchDetailsViewModelHandleCollectionSharedLinkClosure(this, data))
  }

  /** The GPS popup was confirmed. */
  fun logGpsPopupSubmit() {
    analyticsLogger.logEvent(GpsPopupAnalytics(mapOf("eventaction" to "submit", "flow" to "general")))
  }

  companion object {
    /**
     * These keys name the saved-state entries; changing one drops any state restored under the old
     * key.
     */
    private const val KEY_UI_STATE_FLOW = "KEY_UI_STATE_FLOW"
    private const val KEY_FILTERS_STATE_FLOW = "KEY_FILTERS_STATE_FLOW"
  }
}
