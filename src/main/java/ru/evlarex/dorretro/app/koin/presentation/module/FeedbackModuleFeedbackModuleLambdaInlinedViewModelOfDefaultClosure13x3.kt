/*
 * Module-internal Koin factory function that builds a FeedbackRequestsViewModel from dependencies
 * resolved in the scope it is handed.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.feedback.FeedbackArchivedRequestsFactory
import ru.evlarex.domain.feedback.GetActiveFeedbackRequestsUseCase
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestsViewModel

internal class FeedbackModuleFeedbackModuleLambdaInlinedViewModelOfDefaultClosure13x3 :
  (Scope, ParametersHolder) -> FeedbackRequestsViewModel {

  /**
   * Resolves the application, archived requests factory and active requests use case on every
   * call, passing them in constructor order; any unregistered type makes scope.get throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): FeedbackRequestsViewModel {
    return FeedbackRequestsViewModel(
      scope.get<Application>(),
      scope.get<FeedbackArchivedRequestsFactory>(),
      scope.get<GetActiveFeedbackRequestsUseCase>()
    )
  }
}
