/*
 * Builds UpdateSymptomatorProfileUseCaseImpl for Koin from the TelemedDataSource held by the given
 * scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.UpdateSymptomatorProfileUseCaseImpl

internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x60 : Function2<Scope, ParametersHolder, UpdateSymptomatorProfileUseCaseImpl> {
  /**
   * Any injection parameters in params are ignored, and each call returns a new instance around
   * the resolved data source.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): UpdateSymptomatorProfileUseCaseImpl = UpdateSymptomatorProfileUseCaseImpl(scope.get(TelemedDataSource::class))
}
