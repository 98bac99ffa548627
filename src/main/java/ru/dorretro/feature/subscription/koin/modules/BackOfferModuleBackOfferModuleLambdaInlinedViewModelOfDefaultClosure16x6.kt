/*
 * Builds a new BackOfferGeneralBenefitsViewModel on each call. It pulls the suspend parameters,
 * the analytics logger and the shown-offers use case from the calling Koin scope, so the view
 * model gets whatever instances that scope returns for those types.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.general.BackOfferGeneralBenefitsViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x6: Function2<Scope, ParametersHolder,BackOfferGeneralBenefitsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BackOfferGeneralBenefitsViewModel {
        // Each get passes no qualifier and no parameters, so it takes the default definition of
        // its type. If any lookup finds no definition, Koin throws and no view model is built.
        return (BackOfferGeneralBenefitsViewModel(
            p1.get(SuspendSubscriptionParams::class, null, null) as SuspendSubscriptionParams,
            p1.get(BackOfferAnalyticsLogger::class,null,null) as BackOfferAnalyticsLogger,
            p1.get(PostBackOffersShownUseCase::class,null,null) as PostBackOffersShownUseCase
        ))
    }
}
