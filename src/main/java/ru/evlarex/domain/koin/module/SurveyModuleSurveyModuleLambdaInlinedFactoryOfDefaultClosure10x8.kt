/*
 * Creates GetSurveyResultsServicesUseCaseImpl for Koin by resolving SurveyDataSource from the
 * supplied scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.GetSurveyResultsServicesUseCaseImpl
import ru.evlarex.domain.survey.SurveyDataSource

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x8 : Function2<Scope, ParametersHolder, GetSurveyResultsServicesUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetSurveyResultsServicesUseCaseImpl {
    // A new use case is built on every call, and a missing SurveyDataSource makes scope.get throw
    // before construction.
    return GetSurveyResultsServicesUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
