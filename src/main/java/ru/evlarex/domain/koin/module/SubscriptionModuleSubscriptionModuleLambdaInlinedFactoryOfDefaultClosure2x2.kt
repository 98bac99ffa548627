/*
 * Creates GetExtendedSubscriptionLandingFaqsUseCaseImpl instances from a Koin scope, with
 * StaticInfoDataSource as the only dependency.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.subscription.GetExtendedSubscriptionLandingFaqsUseCaseImpl

/**
 * Declared internal, so code outside this Kotlin module cannot reference the class, although Koin
 * can still call it through its Function2 type.
 */
internal class SubscriptionModuleSubscriptionModuleLambdaInlinedFactoryOfDefaultClosure2x2 : Function2<Scope, ParametersHolder, GetExtendedSubscriptionLandingFaqsUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetExtendedSubscriptionLandingFaqsUseCaseImpl {
    // A missing StaticInfoDataSource definition makes scope.get throw.
    return GetExtendedSubscriptionLandingFaqsUseCaseImpl(
      scope.get<StaticInfoDataSource>(),
    )
  }

}
