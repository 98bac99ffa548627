/*
 * Builds GetPayWallPointsSliderUseCaseImpl for Koin from the TelemedDataSource resolved in the
 * given scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPayWallPointsSliderUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x75 : Function2<Scope, ParametersHolder, GetPayWallPointsSliderUseCaseImpl> {
  /**
   * params is never read, and each call constructs a new instance around the resolved data source.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetPayWallPointsSliderUseCaseImpl = GetPayWallPointsSliderUseCaseImpl(scope.get(TelemedDataSource::class))
}
