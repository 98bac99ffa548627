/*
 * Builds GeolocationViewModel from saved state, the booking input, a placements use case and
 * analytics, all looked up in the Koin scope by type.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.placemetns.GetPlacementsUseCase
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput
import ru.evlarex.dorretro.presentation.search.details.booking.screen.GeolocationViewModel

internal class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x6 :
  Function2<Scope, ParametersHolder, GeolocationViewModel> {

  /**
   * BookingInput is resolved exactly as in the booking factory, so both ViewModels receive
   * whatever that scope's definition yields for it. The parameters holder is not consulted.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GeolocationViewModel = GeolocationViewModel(
    savedStateHandle = scope.get<SavedStateHandle>(),
    input = scope.get<BookingInput>(),
    getPlacementsUseCase = scope.get<GetPlacementsUseCase>(),
    analyticsLogger = scope.get<AnalyticsLogger>(),
  )
}
