/*
 * Creates BackOfferDiaryViewModel from the suspend parameters, the shared analytics logger, the
 * back-offer data use case and the shown use case.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.diary.BackOfferDiaryViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@Suppress("FunctionName", "ClassName")
internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x15 : Function2<Scope, ParametersHolder, BackOfferDiaryViewModel> {
  /**
   * The logger resolved here is the singleton declared in the module, so this view model's
   * analytics calls go through the same instance as the other back-offer screens.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferDiaryViewModel = BackOfferDiaryViewModel(scope.get(SuspendSubscriptionParams::class, null, null), scope.get(BackOfferAnalyticsLogger::class, null, null), scope.get(GetBackOfferDataUseCase::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
