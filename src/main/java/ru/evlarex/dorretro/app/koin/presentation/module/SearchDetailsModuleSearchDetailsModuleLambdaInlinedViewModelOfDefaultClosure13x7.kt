package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.search.details.booking.screen.DateAndTimeViewModel

/**
 * Builds DateAndTimeViewModel; its state is only the SavedStateHandle, with analytics as the other
 * dependency.
 */
internal class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x7 :
  Function2<Scope, ParametersHolder, DateAndTimeViewModel> {

  override fun invoke(p1: Scope, p2: ParametersHolder): DateAndTimeViewModel = DateAndTimeViewModel(
    savedStateHandle = p1.get<SavedStateHandle>(),
    analyticsLogger = p1.get<AnalyticsLogger>(),
  )
}
