/*
 * Builds PricesChartViewModel from four values resolved by type from the Koin scope, and ignores
 * the parameters holder.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.filters.GetFiltersUseCase
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartInput
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartViewModel

class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x11 :
  Function2<Scope, ParametersHolder, PricesChartViewModel> {

  /**
   * PricesChartInput must already have a definition in the scope, or creation fails.
   * GetFiltersUseCase and GetListingPricesChartUseCase are the same types the price filter factory
   * resolves.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): PricesChartViewModel = PricesChartViewModel(
    input = scope.get<PricesChartInput>(),
    getFiltersUseCase = scope.get<GetFiltersUseCase>(),
    getListingPricesChartUseCase = scope.get<GetListingPricesChartUseCase>(),
    analyticsLogger = scope.get<AnalyticsLogger>(),
  )
}
