/*
 * Handles the selection's total and price-chart block. Taps are logged as
 * SelectionPriceBannerAnalytics events whose eventaction is either show or click, and service taps
 * are passed on to the search details contract.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.models.events.SelectionPriceBannerAnalytics
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.services.model.NestedService
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartActivity
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartInput
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelListener

class ClinicsSearchResultFragmentTotalListenerClosure2x1(
    private val fragment: ClinicsSearchResultFragment
) : TotalModelListener {
    /**
     * A total tap only logs the show action and opens nothing.
     */
    override fun onTotalClick() {
        fragment.viewModel.logEvent.invoke(
            SelectionPriceBannerAnalytics(
                map = mapOf(
                    "eventaction" to "show"
                )
            )
        )
    }

    override fun onPricesChartClick(data: PricesChart) {
        fragment.viewModel.logEvent.invoke(
            SelectionPriceBannerAnalytics(
                map = mapOf(
                    "eventaction" to "click"
                )
            )
        )
        // The chart screen receives the chart data together with the view model's current search
        // result.
        PricesChartActivity.start(
            context = fragment.requireContext(),
            input = PricesChartInput(
                data = data,
                searchResult = fragment.viewModel.searchResult
            )
        )
    }

    /**
     * No event is logged for a service tap.
     */
    override fun onServiceClick(service: NestedService) {
        fragment.searchDetailsContract.onServiceSelected(service)
    }
}
