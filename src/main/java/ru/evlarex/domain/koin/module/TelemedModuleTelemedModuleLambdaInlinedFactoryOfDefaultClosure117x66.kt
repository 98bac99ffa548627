/*
 * Builds GetBlocksUseCaseImpl for Koin from four dependencies resolved in the requesting scope:
 * TelemedDataSource, BlocksDbDataSource, GetAppEventsUseCase and GetActualUserUseCase.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.telemed.BlocksDbDataSource
import ru.evlarex.domain.telemed.GetBlocksUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.user.GetActualUserUseCase

internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x66 : Function2<Scope, ParametersHolder, GetBlocksUseCaseImpl> {
  /**
   * The four lookups run left to right in constructor order, and each must succeed before the
   * constructor runs. params is not read, and each call builds a new instance.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetBlocksUseCaseImpl = GetBlocksUseCaseImpl(scope.get(TelemedDataSource::class), scope.get(BlocksDbDataSource::class), scope.get(GetAppEventsUseCase::class), scope.get(GetActualUserUseCase::class))
}
