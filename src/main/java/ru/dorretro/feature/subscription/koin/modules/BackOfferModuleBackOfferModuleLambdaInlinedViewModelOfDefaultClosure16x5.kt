/*
 * Creates BackOfferDiscountViewModel from the suspend parameters, the analytics logger, the
 * back-offer data and tariffs use cases, and the shown use case, each looked up by type.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.discount.BackOfferDiscountViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@Suppress("FunctionName", "ClassName")
internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x5 : Function2<Scope, ParametersHolder, BackOfferDiscountViewModel> {
  /**
   * Five lookups run in constructor order. The first one that finds no definition throws, and the
   * remaining ones are never attempted.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferDiscountViewModel = BackOfferDiscountViewModel(scope.get(SuspendSubscriptionParams::class, null, null), scope.get(BackOfferAnalyticsLogger::class, null, null), scope.get(GetBackOfferDataUseCase::class, null, null), scope.get(GetTariffsUseCase::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
