/*
 * Supplies the Koin factory for SurveyQuestionImageViewModel from a pair of use cases that read
 * the question-image informer and mark it as shown.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetQuestionImageInformerUseCase
import ru.evlarex.domain.telemed.SetQuestionImageInformerShownUseCase
import ru.evlarex.dorretro.presentation.survey.image.SurveyQuestionImageViewModel

// Koin definition: builds the view model from dependencies resolved in the scope.
class SurveyModuleSurveyModuleLambdaInlinedViewModelOfDefaultClosure3x4 : Function2<Scope, ParametersHolder,
    SurveyQuestionImageViewModel> {
  /**
   * It is the only factory here that needs no SavedStateHandle or analytics logger; the parameters
   * holder goes unused, and each call builds a new instance from the two resolved use cases.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder):
      SurveyQuestionImageViewModel = SurveyQuestionImageViewModel(
      scope.get(GetQuestionImageInformerUseCase::class, null, null),
      scope.get(SetQuestionImageInformerShownUseCase::class, null, null))
}
