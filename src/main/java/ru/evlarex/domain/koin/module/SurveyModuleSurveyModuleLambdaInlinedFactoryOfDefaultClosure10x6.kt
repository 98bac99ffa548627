/*
 * Builds GetSurveyResultsBlocksUseCaseImpl from a Koin scope, using SurveyDataSource as its only
 * dependency.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.GetSurveyResultsBlocksUseCaseImpl
import ru.evlarex.domain.survey.SurveyDataSource

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x6 : Function2<Scope, ParametersHolder, GetSurveyResultsBlocksUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetSurveyResultsBlocksUseCaseImpl {
    // If scope.get cannot find a SurveyDataSource definition, it throws instead of returning a use
    // case.
    return GetSurveyResultsBlocksUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
