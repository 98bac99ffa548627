/*
 * Gives Koin a way to build GetRelatedSymptomsUseCaseImpl from the TelemedDataSource found in the
 * calling scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetRelatedSymptomsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x58 : Function2<Scope, ParametersHolder, GetRelatedSymptomsUseCaseImpl> {
  /**
   * params is never read, and each call constructs a new instance around the resolved data source.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetRelatedSymptomsUseCaseImpl = GetRelatedSymptomsUseCaseImpl(scope.get(TelemedDataSource::class))
}
