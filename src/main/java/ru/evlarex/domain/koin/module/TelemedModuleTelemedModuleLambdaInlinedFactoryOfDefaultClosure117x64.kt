package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetConversationOpenWorkTimeUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates GetConversationOpenWorkTimeUseCaseImpl on each call, resolving only TelemedDataSource
 * from p1.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x64 : Function2<Scope, ParametersHolder, GetConversationOpenWorkTimeUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): GetConversationOpenWorkTimeUseCaseImpl = GetConversationOpenWorkTimeUseCaseImpl(p1.get(TelemedDataSource::class))
}
