/*
 * Builds PriceFilterViewModel by combining saved state and the booking input with the filters and
 * listing price chart use cases, plus analytics.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.filters.GetFiltersUseCase
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PriceFilterViewModel

internal class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x8 :
  Function2<Scope, ParametersHolder, PriceFilterViewModel> {

  /**
   * Follows the same pattern as the prices chart factory, with two differences: it takes
   * BookingInput instead of PricesChartInput, and it adds a SavedStateHandle. Every value comes
   * from the scope, so BookingInput must be defined there.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): PriceFilterViewModel = PriceFilterViewModel(
    savedStateHandle = scope.get<SavedStateHandle>(),
    input = scope.get<BookingInput>(),
    getFiltersUseCase = scope.get<GetFiltersUseCase>(),
    getListingPricesChartUseCase = scope.get<GetListingPricesChartUseCase>(),
    analyticsLogger = scope.get<AnalyticsLogger>(),
  )
}
