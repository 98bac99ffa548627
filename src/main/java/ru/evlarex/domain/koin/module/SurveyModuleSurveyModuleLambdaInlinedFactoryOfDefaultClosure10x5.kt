/*
 * Supplies GetSurveyResultsUseCaseImpl to Koin, constructed around the SurveyDataSource that the
 * scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.GetSurveyResultsUseCaseImpl
import ru.evlarex.domain.survey.SurveyDataSource

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x5 : Function2<Scope, ParametersHolder, GetSurveyResultsUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetSurveyResultsUseCaseImpl {
    // Each invoke performs a new lookup and construction, and a failed lookup surfaces as an
    // exception.
    return GetSurveyResultsUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
