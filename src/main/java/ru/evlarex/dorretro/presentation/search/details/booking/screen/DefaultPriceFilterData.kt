/*
 * Holds the state behind a price filter: a bar chart with a range slider, an optional choice among
 * nested services, and the current price range. The chart starts as content built from the
 * constructor data, and updateChartState later swaps in a loading, error or new content state
 * while recomputing the price range. Slider callbacks turn a pair of bar indices into a price pair
 * in priceRangeSelection. priceBounds reads the chosen service and that range, and onApply
 * publishes the service choice through priceState and clears the range.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.dorretro.core.ui.compose.component.chart.BarChartWithRangeSliderState
import ru.dorretro.core.ui.model.UiState

@Stable
public class DefaultPriceFilterData(
    val isFilterEnabled: Boolean,
    val isMultiSelect: Boolean,
    private val selectedServiceId: Int?,
    initialChartData: List<PricesChartGroup>,
    val nestedServices: List<IdWithName>,
    private val logOnNestedServiceClick: () -> Unit,
) : PriceFilterData {
    companion object {
        // Spans from the lower bound of the first group to the upper bound of the last one.
        private fun calculatePriceRange(data: List<PricesChartGroup>): Pair<Float, Float> {
            // With an empty list both ends fall back to 0f, so the result is (0f, 0f).
            val minPrice = data.firstOrNull()?.leftBorder ?: 0f
            val maxPrice = data.lastOrNull()?.rightBorder ?: 0f
            return minPrice to maxPrice
        }
    }

    /**
     * True only when there are at least two nested services to choose between.
     */
    internal val showNestedServices = derivedStateOf { nestedServices.size > 1 }
    /**
     * Null when selectedServiceId is null or matches no nested service.
     */
    internal val initialService = nestedServices.firstOrNull { it.id == selectedServiceId }
    /**
     * With zero or one nested service the selection starts as null even if the id matched, so a
     * single matching service still gives null.
     */
    internal val selectedService = mutableStateOf(initialService.takeIf { nestedServices.size > 1 })
    internal val chartState = mutableStateOf<UiState<BarChartWithRangeSliderState<PricesChartGroup>>>(
        UiState.Content(
            BarChartWithRangeSliderState(
                data = initialChartData,
                onBarClick = {},
                onRangeChange = { from, to ->
                    priceRangeSelection.value = initialChartData[from].leftBorder to initialChartData[to].rightBorder
                },
            ),
        ),
    )
    private val nestedServiceSelection = mutableStateOf<SelectNestedServiceData?>(null)
    internal val priceRangeSelection = mutableStateOf<Pair<Float, Float>?>(null)
    /**
     * Starts equal to initialPriceRange but is replaced whenever updateChartState receives new
     * content.
     */
    private val priceRange = mutableStateOf(calculatePriceRange(initialChartData))
    override val selectedOption: IdWithName? get() = selectedService.value

    override val priceBounds: Pair<IdWithName?, Pair<Float, Float>?>
        get() {
            // The service is reported only when it differs from initialService, so keeping the
            // starting choice yields a null service.
            val service = selectedOption.takeIf { it != initialService }
            return service to priceRangeSelection.value
        }

    override val uiState: UiState<BarChartWithRangeSliderState<PricesChartGroup>> get() = chartState.value

    override val isLoading: Boolean get() = isFilterEnabled

    override fun onReset() {
        // Only clears the published selection; selectedService and priceRangeSelection keep their
        // values.
        nestedServiceSelection.value = null
    }

    override fun onApply() {
        logOnNestedServiceClick()
        // Publishes the current choice through priceState and drops any slider range, so the
        // next bounds carry only the service.
        nestedServiceSelection.value = SelectNestedServiceData(selectedOption?.id, nestedServices)
        priceRangeSelection.value = null
    }

    override val priceState: State<SelectNestedServiceData?> get() = nestedServiceSelection

    override val isSelected: Boolean get() = showNestedServices.value

    override val isEnabled: Boolean get() = isMultiSelect

    override val selectedPriceRange: Pair<Float, Float> get() = priceRange.value

    /**
     * Computed once from the constructor data and, unlike selectedPriceRange, not changed by
     * updateChartState.
     */
    override val initialPriceRange: Pair<Float, Float> = calculatePriceRange(initialChartData)

    /**
     * Converts an untyped UiState into the chart state, keeping Loading and the Error throwable as
     * they are.
     */
    internal fun updateChartState(state: UiState<*>) {
        chartState.value = when (state) {
            UiState.Loading -> {
                UiState.Loading
            }

            is UiState.Error -> {
                UiState.Error(state.throwable)
            }

            is UiState.Content<*> -> {
                // Content is expected to carry a list of PricesChartGroup; the cast does not check
                // the element type.
                val data = state.data as List<PricesChartGroup>
                // The range is updated before the new chart is published, and priceRangeSelection
                // is left untouched here.
                priceRange.value = calculatePriceRange(data)
                UiState.Content(
                    BarChartWithRangeSliderState(
                        data = data,
                        onBarClick = {},
                        onRangeChange = { from, to ->
                            priceRangeSelection.value = data[from].leftBorder to data[to].rightBorder
                        },
                    ),
                )
            }
        }
    }
}
