/*
 * Builds BackOfferSaveCurrentPriceViewModel from a SavedStateHandle, the back-offer data use case,
 * the analytics logger and the shown use case, all taken from the scope.
 */
package ru.dorretro.feature.subscription.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.save.current.BackOfferSaveCurrentPriceViewModel

@Suppress("FunctionName", "ClassName")
internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x10 : Function2<Scope, ParametersHolder, BackOfferSaveCurrentPriceViewModel> {
  /**
   * This factory reads a SavedStateHandle from the scope where others take
   * SuspendSubscriptionParams. The scope in use must therefore be able to supply a handle for this
   * view model.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferSaveCurrentPriceViewModel = BackOfferSaveCurrentPriceViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(GetBackOfferDataUseCase::class, null, null), scope.get(BackOfferAnalyticsLogger::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
