/*
 * Builds GetExtendedSubscriptionLandingBenefitsUseCaseImpl for Koin, injecting the
 * StaticInfoDataSource that the supplied scope resolves.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.subscription.GetExtendedSubscriptionLandingBenefitsUseCaseImpl

class SubscriptionModuleSubscriptionModuleLambdaInlinedFactoryOfDefaultClosure2x1 : Function2<Scope, ParametersHolder, GetExtendedSubscriptionLandingBenefitsUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetExtendedSubscriptionLandingBenefitsUseCaseImpl {
    // The StaticInfoDataSource lookup happens at call time, so a missing definition surfaces as an
    // exception from invoke rather than at startup.
    return GetExtendedSubscriptionLandingBenefitsUseCaseImpl(
      scope.get<StaticInfoDataSource>(),
    )
  }

}
