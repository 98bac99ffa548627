/*
 * Builds CreateSymptomatorQuestionsUseCaseImpl for Koin using the TelemedDataSource resolved from
 * the given scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.CreateSymptomatorQuestionsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x61 : Function2<Scope, ParametersHolder, CreateSymptomatorQuestionsUseCaseImpl> {
  /**
   * params is unused, so values passed at injection cannot change the result. Each call constructs
   * a new instance.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CreateSymptomatorQuestionsUseCaseImpl = CreateSymptomatorQuestionsUseCaseImpl(scope.get(TelemedDataSource::class))
}
