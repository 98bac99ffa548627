/*
 * Gives Koin a builder for SendConclusionUseCaseImpl whose single dependency, TelemedDataSource,
 * comes from the calling scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.SendConclusionUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Builds SendConclusionUseCaseImpl from the scope's TelemedDataSource; params is unused.
 */
internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x65 : Function2<Scope, ParametersHolder, SendConclusionUseCaseImpl> {
  /**
   * Each call returns a new instance. The lookup by type fails here if the scope has no
   * TelemedDataSource definition.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SendConclusionUseCaseImpl = SendConclusionUseCaseImpl(scope.get(TelemedDataSource::class))
}
