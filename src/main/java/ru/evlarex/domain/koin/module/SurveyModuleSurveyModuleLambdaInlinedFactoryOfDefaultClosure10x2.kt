/*
 * Produces CreateSurveyProfileUseCaseImpl from a Koin scope, passing in the scope's
 * SurveyDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.CreateSurveyProfileUseCaseImpl
import ru.evlarex.domain.survey.SurveyDataSource

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x2 : Function2<Scope, ParametersHolder, CreateSurveyProfileUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): CreateSurveyProfileUseCaseImpl {
    // The SurveyDataSource is resolved on every invoke, and a fresh use case instance wraps it
    // each time.
    return CreateSurveyProfileUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
