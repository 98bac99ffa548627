package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.search.GetCompletedBookingUseCase
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PreviousFiltersViewModel

/**
 * Builds PreviousFiltersViewModel; the BookingInput must already be resolvable in the scope, as it
 * is not taken from p2.
 */
class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x10 :
  Function2<Scope, ParametersHolder, PreviousFiltersViewModel> {

  override fun invoke(p1: Scope, p2: ParametersHolder): PreviousFiltersViewModel = PreviousFiltersViewModel(
    input = p1.get<BookingInput>(),
    getCompletedBookingUseCase = p1.get<GetCompletedBookingUseCase>(),
    analyticsLogger = p1.get<AnalyticsLogger>(),
  )
}
