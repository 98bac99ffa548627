package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.filters.GetFiltersUseCase
import ru.evlarex.domain.filters.GetListingPricesChartUseCase
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PriceFilterViewModel

/**
 * Builds PriceFilterViewModel with the same filter and chart use cases as PricesChartViewModel,
 * plus BookingInput and saved state.
 */
internal class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x8 :
  Function2<Scope, ParametersHolder, PriceFilterViewModel> {

  override fun invoke(p1: Scope, p2: ParametersHolder): PriceFilterViewModel = PriceFilterViewModel(
    savedStateHandle = p1.get<SavedStateHandle>(),
    input = p1.get<BookingInput>(),
    getFiltersUseCase = p1.get<GetFiltersUseCase>(),
    getListingPricesChartUseCase = p1.get<GetListingPricesChartUseCase>(),
    analyticsLogger = p1.get<AnalyticsLogger>(),
  )
}
