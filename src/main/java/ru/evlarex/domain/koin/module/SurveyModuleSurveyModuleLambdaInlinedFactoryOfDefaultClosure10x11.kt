/*
 * Supplies GetPagedSurveyTagsUseCaseImpl objects, each built on the SurveyDataSource resolved from
 * the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.GetPagedSurveyTagsUseCaseImpl
import ru.evlarex.domain.survey.SurveyDataSource

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x11 : Function2<Scope, ParametersHolder, GetPagedSurveyTagsUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetPagedSurveyTagsUseCaseImpl {
    // A missing SurveyDataSource definition propagates as an exception from scope.get, and no use
    // case is returned.
    return GetPagedSurveyTagsUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
