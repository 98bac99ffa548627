/*
 * Creates GetSurveyProfileUseCaseImpl instances that depend only on the SurveyDataSource from the
 * supplied scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.GetSurveyProfileUseCaseImpl
import ru.evlarex.domain.survey.SurveyDataSource

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x4 : Function2<Scope, ParametersHolder, GetSurveyProfileUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetSurveyProfileUseCaseImpl {
    // The lookup runs at call time, so the data source definition must exist before the first
    // request.
    return GetSurveyProfileUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
