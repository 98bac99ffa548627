/*
 * Builds GetSurveyResultsDoctorsUseCaseImpl from a Koin scope, wiring in the scope's
 * SurveyDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.GetSurveyResultsDoctorsUseCaseImpl
import ru.evlarex.domain.survey.SurveyDataSource

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x9 : Function2<Scope, ParametersHolder, GetSurveyResultsDoctorsUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetSurveyResultsDoctorsUseCaseImpl {
    // The data source lookup happens at invoke time, and if it fails, the exception propagates to
    // whoever requested the use case.
    return GetSurveyResultsDoctorsUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
