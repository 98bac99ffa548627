/*
 * Creates BackOfferTemporarySuspendViewModel from the same two dependencies as the partners and
 * paramedical factories: the suspend parameters and the shown use case.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.suspend.BackOfferTemporarySuspendViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@Suppress("FunctionName", "ClassName")
internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x14 : Function2<Scope, ParametersHolder, BackOfferTemporarySuspendViewModel> {
  /**
   * Each call returns a new view model, while the arguments are whatever instances the scope's
   * definitions hand out.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferTemporarySuspendViewModel = BackOfferTemporarySuspendViewModel(scope.get(SuspendSubscriptionParams::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
