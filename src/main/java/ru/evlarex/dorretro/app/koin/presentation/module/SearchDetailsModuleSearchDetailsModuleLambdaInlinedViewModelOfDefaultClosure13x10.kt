/*
 * Supplies PreviousFiltersViewModel with three values looked up by type: the booking input, a use
 * case for completed bookings, and the analytics logger.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.search.GetCompletedBookingUseCase
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.screen.PreviousFiltersViewModel

/**
 * Builds PreviousFiltersViewModel; the BookingInput must already be resolvable in the scope, as it
 * is not taken from params.
 */
class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x10 :
  Function2<Scope, ParametersHolder, PreviousFiltersViewModel> {

  /**
   * BookingInput is the same type resolved by the booking, geolocation and price filter factories.
   * All four therefore see whatever the scope's single definition for it yields.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): PreviousFiltersViewModel = PreviousFiltersViewModel(
    input = scope.get<BookingInput>(),
    getCompletedBookingUseCase = scope.get<GetCompletedBookingUseCase>(),
    analyticsLogger = scope.get<AnalyticsLogger>(),
  )
}
