/*
 * Creates BackOfferLackOfSpecialityViewModel from the same four dependency types as the diary
 * factory: suspend parameters, logger, back-offer data and the shown use case.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.speciality.BackOfferLackOfSpecialityViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@Suppress("FunctionName", "ClassName")
class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x3 : Function2<Scope, ParametersHolder, BackOfferLackOfSpecialityViewModel> {
  /**
   * Every lookup uses a null qualifier and null parameters, so only the default definition of each
   * type is used.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferLackOfSpecialityViewModel = BackOfferLackOfSpecialityViewModel(scope.get(SuspendSubscriptionParams::class, null, null), scope.get(BackOfferAnalyticsLogger::class, null, null), scope.get(GetBackOfferDataUseCase::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
