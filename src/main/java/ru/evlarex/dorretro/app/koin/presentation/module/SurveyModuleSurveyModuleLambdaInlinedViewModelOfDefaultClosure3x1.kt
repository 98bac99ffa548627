/*
 * Supplies the Koin factory for SurveyMainViewModel, resolving the saved-state handle, the
 * subscription and patient use cases, and the analytics logger from the scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.dorretro.presentation.survey.main.SurveyMainViewModel

// Koin definition: builds the view model from dependencies resolved in the scope.
internal class SurveyModuleSurveyModuleLambdaInlinedViewModelOfDefaultClosure3x1 :
    Function2<Scope, ParametersHolder, SurveyMainViewModel> {
  /**
   * Lookups run left to right in constructor-argument order with no qualifier and no parameters; a
   * missing definition for any of the four types fails the whole construction before the view
   * model exists.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): SurveyMainViewModel =
      SurveyMainViewModel(scope.get(SavedStateHandle::class, null, null),
      scope.get(GetUserSubscriptionUseCase::class, null, null),
      scope.get(GetPatientsUseCase::class, null, null), scope.get(AnalyticsLogger::class, null, null))
}
