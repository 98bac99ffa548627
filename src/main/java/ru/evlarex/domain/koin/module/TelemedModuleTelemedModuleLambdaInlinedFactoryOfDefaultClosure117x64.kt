/*
 * Lets Koin construct GetConversationOpenWorkTimeUseCaseImpl, passing it the TelemedDataSource
 * that the supplied scope resolves by type.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetConversationOpenWorkTimeUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates GetConversationOpenWorkTimeUseCaseImpl on each call, resolving only TelemedDataSource
 * from scope.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x64 : Function2<Scope, ParametersHolder, GetConversationOpenWorkTimeUseCaseImpl> {
  /**
   * If the scope cannot supply a TelemedDataSource, resolution fails here before the constructor
   * runs, so no partial instance is returned.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetConversationOpenWorkTimeUseCaseImpl = GetConversationOpenWorkTimeUseCaseImpl(scope.get(TelemedDataSource::class))
}
