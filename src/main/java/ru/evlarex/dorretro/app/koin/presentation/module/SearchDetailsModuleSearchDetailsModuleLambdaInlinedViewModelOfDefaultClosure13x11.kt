package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.filters.GetFiltersUseCase
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartInput
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartViewModel

/**
 * Builds PricesChartViewModel from scope lookups only; the parameters holder is ignored.
 */
class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x11 :
  Function2<Scope, ParametersHolder, PricesChartViewModel> {

  override fun invoke(p1: Scope, p2: ParametersHolder): PricesChartViewModel = PricesChartViewModel(
    input = p1.get<PricesChartInput>(),
    getFiltersUseCase = p1.get<GetFiltersUseCase>(),
    getListingPricesChartUseCase = p1.get<GetListingPricesChartUseCase>(),
    analyticsLogger = p1.get<AnalyticsLogger>(),
  )
}
