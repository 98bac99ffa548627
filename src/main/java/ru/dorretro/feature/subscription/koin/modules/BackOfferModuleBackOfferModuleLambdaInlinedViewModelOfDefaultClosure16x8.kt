/*
 * Creates BackOfferComparePricesViewModel from the scope. It receives the same suspend parameters,
 * analytics logger and shown-offers use case as the benefits view models, which share their
 * injected set with this screen.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.price.BackOfferComparePricesViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x8: Function2<Scope, ParametersHolder, BackOfferComparePricesViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BackOfferComparePricesViewModel {
        // Like the sibling definitions, this returns a new view model on every call, while the
        // three injected objects keep whatever lifetime their own definitions give them.
        return BackOfferComparePricesViewModel(
            p1.get(SuspendSubscriptionParams::class, null, null) as SuspendSubscriptionParams,
            p1.get(BackOfferAnalyticsLogger::class, null, null) as BackOfferAnalyticsLogger,
            p1.get(PostBackOffersShownUseCase::class, null, null) as PostBackOffersShownUseCase
        )
    }
}
