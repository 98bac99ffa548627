/*
 * Creates BackOfferTariffBenefitsViewModel from five dependencies looked up in the Koin scope by
 * type, with no qualifier and no injected parameters.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.tariff.BackOfferTariffBenefitsViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@Suppress("FunctionName", "ClassName")
class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x1 : Function2<Scope, ParametersHolder, BackOfferTariffBenefitsViewModel> {
  /**
   * The lookups run in constructor order: params, logger, tariffs, subscription, then the shown
   * use case. Koin's get throws when no definition matches, so a missing dependency makes view
   * model creation fail instead of passing null.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferTariffBenefitsViewModel = BackOfferTariffBenefitsViewModel(scope.get(SuspendSubscriptionParams::class, null, null), scope.get(BackOfferAnalyticsLogger::class, null, null), scope.get(GetTariffsUseCase::class, null, null), scope.get(GetUserSubscriptionUseCase::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
