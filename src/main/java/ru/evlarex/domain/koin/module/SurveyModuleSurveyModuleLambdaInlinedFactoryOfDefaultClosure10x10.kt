/*
 * Creates GetPagedSurveysUseCaseImpl for Koin, using the SurveyDataSource that the supplied scope
 * resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.GetPagedSurveysUseCaseImpl
import ru.evlarex.domain.survey.SurveyDataSource

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x10 : Function2<Scope, ParametersHolder, GetPagedSurveysUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetPagedSurveysUseCaseImpl {
    // The data source is fetched when invoke runs, so its definition must be registered in or
    // visible from this scope.
    return GetPagedSurveysUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
