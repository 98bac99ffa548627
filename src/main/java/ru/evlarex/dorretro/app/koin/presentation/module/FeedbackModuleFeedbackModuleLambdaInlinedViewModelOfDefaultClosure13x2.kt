/*
 * Koin factory function that builds a FeedbackFaqViewModel from four dependencies resolved in the
 * scope it is handed.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.feedback.GetFeedbackFaqUseCase
import ru.evlarex.dorretro.presentation.feedback.appfeedback.faq.FeedbackFaqViewModel

class FeedbackModuleFeedbackModuleLambdaInlinedViewModelOfDefaultClosure13x2 :
  (Scope, ParametersHolder) -> FeedbackFaqViewModel {

  /**
   * The application, saved state handle, FAQ use case and analytics logger are resolved on every
   * call, so each call yields a new ViewModel; a missing definition makes scope.get throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): FeedbackFaqViewModel {
    return FeedbackFaqViewModel(
      scope.get<Application>(),
      scope.get<SavedStateHandle>(),
      scope.get<GetFeedbackFaqUseCase>(),
      scope.get<AnalyticsLogger>()
    )
  }
}
