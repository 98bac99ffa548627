/*
 * Creates BackOfferPartnersViewModel from the suspend parameters and the shown use case, both
 * resolved from the scope by type alone.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.partners.BackOfferPartnersViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@Suppress("FunctionName", "ClassName")
class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x13 : Function2<Scope, ParametersHolder, BackOfferPartnersViewModel> {
  /**
   * The null qualifier means a SuspendSubscriptionParams registered only under a named qualifier
   * would not be found here.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferPartnersViewModel = BackOfferPartnersViewModel(scope.get(SuspendSubscriptionParams::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
