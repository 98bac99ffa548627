/*
 * Builds UpdateSurveyProfileUseCaseImpl for Koin, wiring in the SurveyDataSource resolved from the
 * calling scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.survey.SurveyDataSource
import ru.evlarex.domain.survey.UpdateSurveyProfileUseCaseImpl

class SurveyModuleSurveyModuleLambdaInlinedFactoryOfDefaultClosure10x3 : Function2<Scope, ParametersHolder, UpdateSurveyProfileUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): UpdateSurveyProfileUseCaseImpl {
    // If no SurveyDataSource is resolvable, scope.get throws and construction never happens.
    return UpdateSurveyProfileUseCaseImpl(
      scope.get<SurveyDataSource>(),
    )
  }

}
