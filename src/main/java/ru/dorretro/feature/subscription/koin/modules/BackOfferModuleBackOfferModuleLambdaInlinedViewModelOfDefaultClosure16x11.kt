/*
 * Builds BackOfferRepurchaseSavePriceViewModel from a SavedStateHandle, two payments use cases,
 * the analytics logger and the shown use case, each resolved by type.
 */
package ru.dorretro.feature.subscription.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceViewModel

@Suppress("FunctionName", "ClassName")
internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x11 : Function2<Scope, ParametersHolder, BackOfferRepurchaseSavePriceViewModel> {
  /**
   * The back-offer data use case comes before the tariffs use case, matching the constructor.
   * Because each get is keyed only by class, any change to the constructor's parameter order must
   * be mirrored here.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferRepurchaseSavePriceViewModel = BackOfferRepurchaseSavePriceViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(GetBackOfferDataUseCase::class, null, null), scope.get(GetTariffsUseCase::class, null, null), scope.get(BackOfferAnalyticsLogger::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
