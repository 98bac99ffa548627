/*
 * Runs the booking copilot: it takes a snapshot of the booking filters, fetches the listing config
 * for the chosen criteria together with an optional prices chart, and turns each result into a
 * BookingEvent for the UI. The config flow and the chart flow are combined. Each successful pair
 * rebuilds the BookingFilterManager, whose event is logged, saved as a completed booking when it
 * is a Complete, and published through emitEvent. SavedStateHandle keeps the input under
 * KEY_BOOKING_INPUT and the last usable config under KEY_CONFIG, so applyInput can rebuild the
 * filter manager when the ViewModel is recreated. logFilterStep and the small mappers in the
 * companion turn screen types and criteria into analytics values.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BookingCopilotAnalytics
import ru.evlarex.domain.analytics.models.events.BookingCopilotFilterAnalytics
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.GetListingConfigParam
import ru.evlarex.domain.filters.GetListingConfigUseCase
import ru.evlarex.domain.filters.GetListingPricesChartParam
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.filters.model.ListingConfig
import ru.evlarex.domain.filters.model.ListingFilterScreen
import ru.evlarex.domain.filters.model.ListingFilterScreenType
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.search.SaveCompletedBookingUseCase
import ru.evlarex.domain.search.SaveCompletedBookingUseCaseParam
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.toCapitalizedDatePair
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsBookingContract
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingEvent
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInputType
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl
import ru.evlarex.dorretro.presentation.search.details.booking.model.sortOption
import ru.evlarex.dorretro.presentation.search.details.booking.model.toListingFilterCriteria
import ru.dorretro.core.ui.model.UiEvent

/**
 * In this class's own code, the injected scope is used only by saveBooking; every other launch
 * here runs in viewModelScope.
 */
internal class BookingViewModel(
  internal val input: BookingInput,
  private val scope: CoroutineScope,
  private val savedStateHandle: SavedStateHandle,
  private val contract: SearchDetailsBookingContract,
  private val getListingConfigUseCase: GetListingConfigUseCase,
  private val getListingPricesChartUseCase: GetListingPricesChartUseCase,
  private val saveCompletedBookingUseCase: SaveCompletedBookingUseCase,
  internal val analyticsLogger: AnalyticsLogger
) : ViewModel() {

  /**
   * Read once at construction, so later updates in the contract do not replace it. Both the filter
   * manager and the failure fallback start from this value.
   */
  val allFilters: AllFilters = contract.getBookingState().value

  /**
   * Only createFilterManager builds it, and that returns null only when there is no config, so it
   * stays null until a config has been saved or fetched.
   */
  var filterManager: BookingFilterManager? = null

  /**
   * The lambda receives a BookingCriteria from the state and logs it as a choice_checkbox event.
   * For example, LowestPrice is sent with the value of CriteriaFilter.PRICE.
   */
  val state = BookingStateImpl(savedStateHandle) { criteria ->
    val filter = criteria.toCriteriaFilter()
    analyticsLogger.logEvent(BookingCopilotAnalytics(mapOf("eventaction" to "choice_checkbox", "filter" to filter.value)))
  }

  init {
    // Runs on every construction, so a config saved under KEY_CONFIG before the ViewModel was
    // recreated gives back a filter manager at once.
    applyInput(input)
  }

  /**
   * The config is saved before the manager is built, which is what lets applyInput restore it
   * later. With a null config nothing is written, and any config saved earlier stays in place.
   */
  private fun createFilterManager(config: ListingConfig?): BookingFilterManager? {
    config?.let {
      savedStateHandle.set("KEY_CONFIG", it)
      return BookingFilterManager(allFilters, it, contract::loadBookings)
    }
    return null
  }

  fun getListingConfig(
    firstCriteria: BookingCriteria,
    additionalCriteria: List<BookingCriteria>
  ) {
    val criteria = firstCriteria.toListingFilterCriteria()
    val criteriaList = additionalCriteria.map {
      it.toListingFilterCriteria()
    }
    val bookingInput = state.bookingInput
    // The copilot config carries no price-filter setting, so null is passed on: the data source
    // then applies its own default.
    val config = GetListingConfigParam(
      required = criteria,
      additional = ArrayList(criteriaList),
      extra = null
    )
    val flowListingConfig = getListingConfigUseCase(config)
    val pricesChartParam = GetListingPricesChartParam.fromSearchParams(
      bookingInput.sourceType,
      bookingInput.searchParams,
      null
    )
    // When fromSearchParams gives no param, no chart request is made, and the single success(null)
    // still lets combine emit, with a null chart.
    val flowPricesChart: Flow<PricesChart?> = (if (pricesChartParam != null) {
      getListingPricesChartUseCase(
        pricesChartParam
      )
    } else {
      flowOf(
        Result.success(null)
      )
    }).mapResultOrNull()

    // combine waits until both flows have emitted, then emits again whenever either one does.
    // Every pair runs the whole onEach block, which rebuilds the filter manager and emits a new
    // event.
    combine(flowListingConfig, flowPricesChart, ::Pair)
      .onStart {
        // The expanded flag is raised before the first pair arrives and is cleared at the end of
        // each onEach, whether the config succeeded or failed.
        state.setExpanded(true)
      }.onEach { (listingConfigResult, pricesChart) ->
        if (listingConfigResult.isSuccess) {
          val configSuccessful = listingConfigResult.getOrThrow()
          val priceScreen: ListingFilterScreen? =
            configSuccessful.filterScreens.find { screen ->
              screen.name == ListingFilterScreenType.PRICE
            }
          // Drop the price screen when no prices chart is available
          val config = if (priceScreen != null && pricesChart == null) {
            ListingConfig(
              sorting = configSuccessful.sorting,
              filters = configSuccessful.filters,
              filterScreens = configSuccessful.filterScreens.minus(priceScreen)
            )
          } else {
            configSuccessful
          }
          filterManager = createFilterManager(config)
          // config is non-null here, so createFilterManager returns a manager and the !! cannot
          // fail. The event is requested with null as the screen type.
          val event = filterManager!!.getEventForType(null)
          (event as? BookingEvent.OpenFilter)?.screen?.name?.let {
            val filter = it.toFilter()
            analyticsLogger.logEvent(BookingCopilotFilterAnalytics(mapOf("eventaction" to "open", "filter" to filter.toString())))
          }
          (event as? BookingEvent.Complete)?.let {
            saveBooking(it.appliedFilters)
          }
          emitEvent(event)
        }
        // On failure the UI still gets a Complete.AllApplied: the construction-time filters with
        // the first criterion's sort option and an empty applied list. filterManager is left as it
        // was.
        if (listingConfigResult.isFailure) {
          emitEvent(BookingEvent.Complete.AllApplied(allFilters.copy(sortFilter = firstCriteria.sortOption), emptyList()))
        }
        state.setExpanded(false)
      }.launchIn(this.viewModelScope)
  }

  internal fun applyInput(input: BookingInput) {
    // Written under KEY_BOOKING_INPUT before the filter manager is rebuilt.
    savedStateHandle["KEY_BOOKING_INPUT"] = input
    // Reuses the config that getListingConfig saved last; before any config has been saved this
    // gives null.
    filterManager = createFilterManager(savedStateHandle["KEY_CONFIG"])
    val inputType = input.inputType
    // Default and OnlyFirstStep log the same open event, and PreviousFilters logs nothing here.
    when (inputType) {
      BookingInputType.Default -> {
        analyticsLogger.logEvent(BookingCopilotAnalytics(mapOf("eventaction" to "open")))
      }

      BookingInputType.OnlyFirstStep -> {
        analyticsLogger.logEvent(BookingCopilotAnalytics(mapOf("eventaction" to "open")))
      }

      BookingInputType.PreviousFilters -> Unit
    }
  }

  fun proceedWithFilters(screen: ListingFilterScreenType) {
    // The flag is set at once, before the launched coroutine starts.
    state.setExpanded(true)
    viewModelScope.launch(block = BookingViewModelProceedWithFiltersClosure(this, screen))
  }

  /** Back from a criteria step: logged with its level, then the flow goes one step back. */
  fun onCriteriaBackClick(back: BookingCopilotAnalytics.Back) {
    analyticsLogger.logEvent(BookingCopilotAnalytics(mapOf("eventaction" to "back_click", "eventlabel" to back.value)))
    emitEvent(BookingEvent.Back)
    state.setExpanded(false)
  }

  /** "Yes" on the previous-filters prompt: the remembered filters are applied at once. */
  fun onPreviousFiltersYesClick(filters: List<FunctionalListingFilter>) {
    // Launched in viewModelScope, so the work is cancelled together with this ViewModel.
    viewModelScope.launch(block = BookingViewModelOnPreviousFiltersYesClickClosure(this, filters))
  }

  fun saveBooking(appliedFilters: List<FunctionalListingFilter>) {
    val param = SaveCompletedBookingUseCaseParam(
      state.bookingInput.searchParams,
      appliedFilters
    )
    // Collected in the injected scope rather than viewModelScope, so the save's lifetime follows
    // that scope and not this ViewModel.
    saveCompletedBookingUseCase(param).launchIn(scope)
  }

  fun emitEvent(event: BookingEvent) {
    // Each call replaces the previous pending value, so only the latest event is held.
    state.pendingFilters.value = UiEvent(event)
  }

  companion object {

    /**
     * Builds one step_completed event. For example, priceRangeStart 1000 with a null priceRangeEnd
     * sends price_range [1000], while two nulls leave the key out. A CLINICS source sends
     * entity_type "service". The date keys are sent as null when no custom dates are set.
     */
    fun logFilterStep(
      modelSelf: BookingViewModel,
      screenType: ListingFilterScreenType,
      allFilters: AllFilters
    ) {
      val filter = screenType.toFilter()
      // Taken from the constructor input, not from any input passed to applyInput later.
      val sourceType = modelSelf.input.sourceType
      val bookingFilters = allFilters
      val whenFilter = bookingFilters.whenFilter
      val datesPair = whenFilter.customDatesFilter?.toCapitalizedDatePair()
      val listOfNotNull = listOfNotNull(
        bookingFilters.priceRangeStart,
        bookingFilters.priceRangeEnd
      )
      val paramsMap = buildMap<String, Any?> {
        put("eventaction", "step_completed")
        put("filter", filter.toString())
        if (listOfNotNull.isNotEmpty()) {
          put("price_range", listOfNotNull)
        }
        put("date_start", datesPair?.first)
        put("date_end", datesPair?.second)
        put("entity_id", bookingFilters.nestedServiceId)
        put(
          "entity_type",
          when (sourceType) {
            SourceType.DOCTORS -> "speciality"
            SourceType.CLINICS -> "service"
            null -> null
          }
        )
      }
      val logEvent = BookingCopilotFilterAnalytics(paramsMap)
      modelSelf.analyticsLogger.logEvent(logEvent)
    }

    /**
     * The when is exhaustive, so a new screen type will not compile until it is mapped here.
     */
    private fun ListingFilterScreenType.toFilter(): BookingCopilotFilterAnalytics.Filter {
      return when (this) {
        ListingFilterScreenType.GEOLOCATION -> BookingCopilotFilterAnalytics.Filter.LOCATION
        ListingFilterScreenType.DATE_AND_TIME -> BookingCopilotFilterAnalytics.Filter.TIMESLOT
        ListingFilterScreenType.PRICE -> BookingCopilotFilterAnalytics.Filter.PRICE
      }
    }

    /**
     * Used by the criteria callback on state. Each criterion maps to exactly one analytics filter,
     * and a new criterion will not compile until it is mapped here.
     */
    internal fun BookingCriteria.toCriteriaFilter(): BookingCopilotAnalytics.CriteriaFilter {
      return when (this) {
        BookingCriteria.Closeness -> BookingCopilotAnalytics.CriteriaFilter.LOCATION
        BookingCriteria.BestRating -> BookingCopilotAnalytics.CriteriaFilter.RATING
        BookingCriteria.LowestPrice -> BookingCopilotAnalytics.CriteriaFilter.PRICE
        BookingCriteria.FastestAppointment -> BookingCopilotAnalytics.CriteriaFilter.APPOINTMENT
        BookingCriteria.AppointmentAtSpecificDatetime -> BookingCopilotAnalytics.CriteriaFilter.TIMESLOT
      }
    }
  }
}
