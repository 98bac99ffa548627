package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSubscriptionRulesUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates GetSubscriptionRulesUseCaseImpl from the TelemedDataSource in p1; injection parameters
 * have no effect.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x69 : Function2<Scope, ParametersHolder, GetSubscriptionRulesUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): GetSubscriptionRulesUseCaseImpl = GetSubscriptionRulesUseCaseImpl(p1.get(TelemedDataSource::class))
}
