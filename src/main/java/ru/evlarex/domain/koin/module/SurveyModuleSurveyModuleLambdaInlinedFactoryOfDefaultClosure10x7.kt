/*
 * Produces GetRelatedSurveysUseCaseImpl objects, each wrapping the SurveyDataSource resolved from
 * the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.GetRelatedSurveysUseCaseImpl
import ru.evlarex.domain.survey.SurveyDataSource

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x7 : Function2<Scope, ParametersHolder, GetRelatedSurveysUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetRelatedSurveysUseCaseImpl {
    // The dependency is fetched when invoke runs, so an absent definition fails here rather than
    // when the module loads.
    return GetRelatedSurveysUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
