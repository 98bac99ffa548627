/*
 * Wires GetExtendedSubscriptionBenefitsUseCaseImpl from four scope lookups: the static info source
 * plus three payment use cases covering the extended user subscription, the plain user
 * subscription and the extended tariff.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.subscription.GetExtendedSubscriptionBenefitsUseCaseImpl

class SubscriptionModuleSubscriptionModuleLambdaInlinedFactoryOfDefaultClosure2x3 : Function2<Scope, ParametersHolder, GetExtendedSubscriptionBenefitsUseCaseImpl> {

  override operator fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder,
  ): GetExtendedSubscriptionBenefitsUseCaseImpl {
    // The dependencies resolve in the order listed, matching the constructor's positional
    // parameters. If any one of the four types has no definition, invoke throws at that lookup,
    // and the later ones are never resolved.
    return GetExtendedSubscriptionBenefitsUseCaseImpl(
      scope.get<StaticInfoDataSource>(),
      scope.get<GetExtendedUserSubscriptionUseCase>(),
      scope.get<GetUserSubscriptionUseCase>(),
      scope.get<GetExtendedTariffUseCase>(),
    )
  }

}
