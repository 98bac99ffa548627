/*
 * Builds GetSurveyUseCaseImpl from a Koin scope, giving it the scope's SurveyDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.GetSurveyUseCaseImpl
import ru.evlarex.domain.survey.SurveyDataSource

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x1 : Function2<Scope, ParametersHolder, GetSurveyUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetSurveyUseCaseImpl {
    // Each call makes a new use case around the resolved SurveyDataSource, and the lookup throws
    // if none is defined.
    return GetSurveyUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
