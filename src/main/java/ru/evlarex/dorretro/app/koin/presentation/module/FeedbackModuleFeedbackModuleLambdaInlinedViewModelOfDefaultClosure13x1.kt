/*
 * Koin factory function that builds a FeedbackNavigatorViewModel from three dependencies resolved
 * in the scope it is handed.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.feedback.GetFeedbackNavigatorUseCase
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorViewModel

class FeedbackModuleFeedbackModuleLambdaInlinedViewModelOfDefaultClosure13x1 :
  (Scope, ParametersHolder) -> FeedbackNavigatorViewModel {

  /**
   * Each call resolves the saved state handle, navigator use case and analytics logger in
   * constructor order; scope.get throws if any of them has no definition.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): FeedbackNavigatorViewModel {
    return FeedbackNavigatorViewModel(
      scope.get<SavedStateHandle>(),
      scope.get<GetFeedbackNavigatorUseCase>(),
      scope.get<AnalyticsLogger>()
    )
  }
}
