/*
 * Loads the price-filter screen for a booking search into a Compose state the screen observes.
 * Construction calls loadData, which combines the filters flow with the prices-chart flow. On each
 * combined emission it replaces the state with a new DefaultPriceFilterData built from both flows
 * plus two saved-state flags. A NotFoundException emits a Continue event and leaves the state as
 * it was; other failures become UiState.Error. Once content is shown, loadChart, retryChart and
 * onServiceClick reload only the chart inside the existing data object, and they do nothing while
 * the state is loading or failed.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.common.model.IdWithName
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.net.common.exceptions.NotFoundException
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BookingCopilotFilterAnalytics
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.filters.GetFiltersUseCase
import ru.evlarex.domain.filters.GetListingPricesChartParam
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingRoute
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState

internal class PriceFilterViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val input: BookingInput,
    private val getFiltersUseCase: GetFiltersUseCase,
    private val getListingPricesChartUseCase: GetListingPricesChartUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel(), UiEventHost<PriceFilterUiEvent> by UiEventHostImpl() {

    /**
     * Starts as Loading. loadData replaces it as a whole, while chart reloads mutate the
     * DefaultPriceFilterData held inside Content.
     */
    val state = mutableStateOf<UiState<PriceFilterData>>(UiState.Loading)
    /**
     * Kept so that each reload cancels the previous collection first, leaving at most one data
     * load running.
     */
    private var dataJob: Job? = null
    /**
     * Same for chart loads: a newer loadChart cancels the older one.
     */
    private var chartJob: Job? = null

    fun loadChart(listingId: Int?) {
        // Returns early unless a DefaultPriceFilterData is shown, because the chart state lives on
        // that object.
        val data = (state.value as? UiState.Content<*>)?.data as? DefaultPriceFilterData ?: return
        // If no params can be built, the method returns before cancelling, so a chart job already
        // running keeps going.
        val params = GetListingPricesChartParam.fromSearchParams(input.sourceType, input.searchParams, entityId = listingId) ?: return
        chartJob?.cancel()

        // Loading is set when collection starts. Each result then sets Content with its groups or
        // Error with its exception.
        chartJob = getListingPricesChartUseCase(params)
            .onStart { data.updateChartState(UiState.Loading) }
            .onEach { result ->
                result.getOrNull()?.also { data.updateChartState(UiState.Content(it.groups)) }
                result.exceptionOrNull()?.also { data.updateChartState(UiState.Error(it)) }
            }
            .launchIn(viewModelScope)
    }

    init {
        // Until the combined flows emit, the state is the initial Loading.
        loadData()
    }

    internal fun loadData() {
        // entityId is null here, so the first chart has no listing id. If no params can be built,
        // the state and any running job are left untouched.
        val params = GetListingPricesChartParam.fromSearchParams(input.sourceType, input.searchParams, entityId = null) ?: return
        dataJob?.cancel()
        // combine waits for one value from each flow, then rebuilds on every later emission of
        // either. Each rebuild swaps in a new data object, dropping the chart state and selection
        // kept in the old one. A null filters value yields an empty nested-service list.
        val dataFlow = combine(
            getFiltersUseCase(input.searchParams).mapResultOrNull(),
            getListingPricesChartUseCase(params).mapResultOrThrow(),
        ) { filters, chart ->

            state.value = UiState.Content(
                data = DefaultPriceFilterData(
                    isFilterEnabled = BookingRoute.Args.readIsFinal(savedStateHandle),
                    isMultiSelect = BookingRoute.Args.readIsRequired(savedStateHandle),
                    selectedServiceId = input.searchParams.serviceId,
                    initialChartData = chart.groups,
                    nestedServices = filters?.nestedServices ?: emptyList(),
                    logOnNestedServiceClick = ::logOnNestedServiceClick,
                ),
            )
        }

        dataJob = dataFlow
            .catch {
                if (it is NotFoundException) {
                    // Continue carries two null values here.
                    emit(PriceFilterUiEvent.Continue(null, null))
                } else {
                    state.value = UiState.Error(it)
                }
            }
            .launchIn(viewModelScope)
    }

    /** The whole screen failed to load: loads it again. */
    fun retry() = loadData()

    /** The chart failed to load: loads it again for the chosen nested service. */
    fun retryChart() {
        val data = (state.value as? UiState.Content<*>)?.data as? DefaultPriceFilterData ?: return
        // A missing selected option passes null, which loads the chart the same way the first load
        // did.
        loadChart(data.selectedOption?.id)
    }

    /**
     * A nested service was picked in the sheet: it becomes the chosen one, the sheet closes and the
     * chart is loaded for it.
     */
    fun onServiceClick(service: IdWithName?) {
        val data = (state.value as? UiState.Content<*>)?.data as? DefaultPriceFilterData ?: return
        // The choice is stored and onReset runs before loadChart starts the new chart request.
        data.selectedService.value = service
        data.onReset()
        loadChart(service?.id)
    }

    /**
     * Handed to DefaultPriceFilterData as a function reference, so the data object can log the
     * choice without holding the logger.
     */
    private fun logOnNestedServiceClick() {
        val map = mapOf(
            "eventaction" to "choose_service",
            "filter" to BookingCopilotFilterAnalytics.Filter.PRICE.toString(),
        )
        analyticsLogger.logEvent(BookingCopilotFilterAnalytics(map))
    }
}
