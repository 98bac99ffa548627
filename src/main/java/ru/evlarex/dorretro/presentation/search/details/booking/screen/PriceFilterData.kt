package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import kotlin.Pair
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.PricesChartGroup
import ru.dorretro.core.ui.compose.component.chart.BarChartWithRangeSliderState
import ru.dorretro.core.ui.model.UiState

@Stable
sealed interface PriceFilterData {
    val uiState: UiState<BarChartWithRangeSliderState<PricesChartGroup>>
    /**
     * What Continue sends: the service when it differs from the initial one, and the range picked
     * on the slider.
     */
    val priceBounds: Pair<IdWithName?, Pair<Float, Float>?>
    /**
     * The range to return to, unlike selectedPriceRange, which follows the chart data.
     */
    val initialPriceRange: Pair<Float, Float>
    val selectedPriceRange: Pair<Float, Float>
    val selectedOption: IdWithName?
    /** The nested-service choice published by onApply. */
    val priceState: State<SelectNestedServiceData?>
    val isSelected: Boolean
    val isEnabled: Boolean
    val isLoading: Boolean

    fun onReset()
    fun onApply()
}
