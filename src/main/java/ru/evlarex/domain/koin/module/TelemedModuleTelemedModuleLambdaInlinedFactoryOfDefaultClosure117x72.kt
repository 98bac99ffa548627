package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSubscriptionShortListUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates GetSubscriptionShortListUseCaseImpl on each call from the scope's TelemedDataSource; params
 * is never read.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x72 : Function2<Scope, ParametersHolder, GetSubscriptionShortListUseCaseImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): GetSubscriptionShortListUseCaseImpl = GetSubscriptionShortListUseCaseImpl(scope.get(TelemedDataSource::class))
}
