/*
 * Supplies the Koin factory for SurveyViewModel, whose constructor takes a saved-state handle, a
 * CoroutineScope, four survey use cases for loading the survey, creating and updating its profile
 * and fetching results, a use case for sending results to a conversation, and the analytics
 * logger.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.survey.CreateSurveyProfileUseCase
import ru.evlarex.domain.survey.GetSurveyResultsUseCase
import ru.evlarex.domain.survey.GetSurveyUseCase
import ru.evlarex.domain.survey.UpdateSurveyProfileUseCase
import ru.evlarex.domain.telemed.SendSurveyResultsToConversationUseCase
import ru.evlarex.dorretro.presentation.survey.SurveyViewModel

// Koin definition: builds the view model from dependencies resolved in the scope.
class SurveyModuleSurveyModuleLambdaInlinedViewModelOfDefaultClosure3x2 :
    Function2<Scope, ParametersHolder, SurveyViewModel> {
  /**
   * The CoroutineScope comes from the container rather than being created here, so its lifetime is
   * set by its own unqualified definition; the incoming parameters are ignored, and all eight
   * arguments are fetched in constructor order.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): SurveyViewModel =
      SurveyViewModel(scope.get(SavedStateHandle::class, null, null),
      scope.get(CoroutineScope::class, null, null), scope.get(GetSurveyUseCase::class,
      null, null), scope.get(CreateSurveyProfileUseCase::class, null, null),
      scope.get(UpdateSurveyProfileUseCase::class, null, null),
      scope.get(GetSurveyResultsUseCase::class, null, null),
      scope.get(SendSurveyResultsToConversationUseCase::class, null, null),
      scope.get(AnalyticsLogger::class, null, null))
}
