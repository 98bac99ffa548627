/*
 * Creates BackOfferParamedicalQuestionsViewModel from just SuspendSubscriptionParams and
 * PostBackOffersShownUseCase. It takes no analytics logger and no data use case.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.paramedical.BackOfferParamedicalQuestionsViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

/**
 * Implementing Function2 lets an instance serve directly as a Koin definition. ParametersHolder is
 * part of that required signature even though it goes unused.
 */
@Suppress("FunctionName", "ClassName")
internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x12 : Function2<Scope, ParametersHolder, BackOfferParamedicalQuestionsViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferParamedicalQuestionsViewModel = BackOfferParamedicalQuestionsViewModel(scope.get(SuspendSubscriptionParams::class, null, null), scope.get(PostBackOffersShownUseCase::class, null, null))
}
