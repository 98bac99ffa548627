/*
 * Builds GetSubscriptionRulesUseCaseImpl for Koin, taking its only dependency, TelemedDataSource,
 * from the scope passed in.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetSubscriptionRulesUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

/**
 * Creates GetSubscriptionRulesUseCaseImpl from the TelemedDataSource in scope; injection parameters
 * have no effect.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x69 : Function2<Scope, ParametersHolder, GetSubscriptionRulesUseCaseImpl> {
  /**
   * A new instance is created on every call. Resolution fails here if the scope has no
   * TelemedDataSource definition.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetSubscriptionRulesUseCaseImpl = GetSubscriptionRulesUseCaseImpl(scope.get(TelemedDataSource::class))
}
