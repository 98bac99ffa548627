/*
 * Routes taps on the results total block in doctor search. Chart and total taps each log a
 * price-banner event through the view model. After logging, a chart tap opens the prices chart
 * screen. A service tap goes straight to the search details contract.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.analytics.models.events.SelectionPriceBannerAnalytics
import ru.evlarex.domain.filters.model.PricesChart
import ru.evlarex.domain.services.model.NestedService
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartActivity
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartInput
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelListener
import util.EventParams

class DoctorsSearchResultFragmentTotalListenerClosure2x1(private val fragment: DoctorsSearchResultFragment) : TotalModelListener {
  override fun onPricesChartClick(data: PricesChart) {
    fragment.viewModel.analyticsLogFunction.invoke(
      SelectionPriceBannerAnalytics(
        EventParams.of("eventaction", "click")
      )
    )

    // The chart screen gets the tapped chart data along with the view model's current search
    // result. requireContext throws if the fragment is not attached.
    PricesChartActivity.start(
      fragment.requireContext(),
      PricesChartInput(data, fragment.viewModel.searchResult)
    )
  }

  /**
   * A total tap only logs a show action, and no navigation follows.
   */
  override fun onTotalClick() {
    fragment.viewModel.analyticsLogFunction.invoke(
      SelectionPriceBannerAnalytics(
        EventParams.of("eventaction", "show")
      )
    )
  }

  override fun onServiceClick(service: NestedService) {
    fragment.searchDetailsContract.onServiceSelected(service)
  }
}
