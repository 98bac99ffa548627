package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SelectionPriceDistributionAnalytics
import ru.evlarex.domain.filters.GetFiltersUseCase
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.dorretro.core.ui.model.UiState

class PricesChartViewModel(
    val input: PricesChartInput,
    private val getFiltersUseCase: GetFiltersUseCase,
    val getListingPricesChartUseCase: GetListingPricesChartUseCase,
    val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    var state by mutableStateOf<UiState<PricesChartData>>(UiState.Loading)
        private set

    private var loadJob: Job? = null
    var serviceJob: Job? = null

    // Set once the chart interaction event has been logged
    var analyticsSent = false

    init {
        loadData()

        analyticsLogger.logEvent(
            SelectionPriceDistributionAnalytics(mapOf("eventaction" to "open")),
        )
    }

    /**
     * Cancels any earlier collection first so only one filters flow writes the state.
     */
    internal fun loadData() {
        loadJob?.cancel()
        val param = input.searchResult.params

        loadJob = getFiltersUseCase(param)
            .onEach { filters ->
                val services = filters.getOrNull()?.nestedServices.orEmpty()
                // The current service is only offered when there is a choice
                val currentService = services.find { it.id == input.data.requestParam.entityId }
                    .takeIf { services.size > 1 }

                // Every filters emission rebuilds the content from the original chart, and a
                // failed result yields an empty service list.
                updateState(
                    UiState.Content(
                        PricesChartData(
                            nestedServices = services,
                            currentService = currentService,
                            pricesChart = input.data,
                        ),
                    ),
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * The price category of a chart group, by its place among the chart's groups (ordered by
     * price): the first third is Low, the middle third Good, the last third High; null for a
     * group the chart does not hold.
     */
    fun getPriceCategory(group: PricesChartGroup): PriceCategory? {
        val groups = input.data.groups.sortedBy { it.leftBorder }
        val index = groups.indexOf(group)
        if (index < 0) return null
        val third = groups.size / 3f
        return when {
            index < third -> PriceCategory.Low
            index < 2 * third -> PriceCategory.Good
            else -> PriceCategory.High
        }
    }

    /** Logs leaving the chart with the back button. */
    fun onAnalyticsBackClick() {
        analyticsLogger.logEvent(
            SelectionPriceDistributionAnalytics(mapOf("eventaction" to "back")),
        )
    }

    /**
     * Public because the service selection listener drives state changes from outside.
     */
    fun updateState(state: UiState<PricesChartData>) {
        this.state = state
    }

}
