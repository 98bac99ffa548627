/*
 * Koin definition for BackOfferMediaBenefitsViewModel. It has the same three dependencies, in the
 * same order, as the general benefits definition, and each is resolved from the scope given to
 * invoke.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.media.BackOfferMediaBenefitsViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x7: Function2<Scope, ParametersHolder,
        BackOfferMediaBenefitsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BackOfferMediaBenefitsViewModel {
        // Arguments go by position, so this order must follow the view model's constructor. Kotlin
        // evaluates them left to right, so the first failed lookup stops the later ones.
        return (BackOfferMediaBenefitsViewModel(
            p1.get(SuspendSubscriptionParams::class, null, null) as SuspendSubscriptionParams,
            p1.get(BackOfferAnalyticsLogger::class,null,null) as BackOfferAnalyticsLogger,
            p1.get(PostBackOffersShownUseCase::class,null,null) as PostBackOffersShownUseCase
        ))

    }
}
