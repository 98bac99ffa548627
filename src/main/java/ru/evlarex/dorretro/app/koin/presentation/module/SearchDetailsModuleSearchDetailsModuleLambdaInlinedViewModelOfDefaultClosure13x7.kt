/*
 * Builds DateAndTimeViewModel, which needs only saved state and the analytics logger from the
 * scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.search.details.booking.screen.DateAndTimeViewModel

internal class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x7 :
  Function2<Scope, ParametersHolder, DateAndTimeViewModel> {

  /**
   * No BookingInput is resolved here, unlike the geolocation and price filter factories. Both
   * arguments come from the scope and params is ignored.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DateAndTimeViewModel = DateAndTimeViewModel(
    savedStateHandle = scope.get<SavedStateHandle>(),
    analyticsLogger = scope.get<AnalyticsLogger>(),
  )
}
