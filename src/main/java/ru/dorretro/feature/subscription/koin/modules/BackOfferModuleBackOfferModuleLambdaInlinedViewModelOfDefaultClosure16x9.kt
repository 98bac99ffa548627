/*
 * Koin definition for BackOfferStatisticsViewModel that resolves its three constructor arguments
 * from the calling scope.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.telemed.GetStatisticsUseCase
import ru.dorretro.feature.subscription.backoffer.statistics.BackOfferStatisticsViewModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class BackOfferModuleBackOfferModuleLambdaInlinedViewModelOfDefaultClosure16x9: Function2<Scope, ParametersHolder, BackOfferStatisticsViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): BackOfferStatisticsViewModel {
        // Unlike the other back offer definitions here, the second argument is
        // GetStatisticsUseCase rather than BackOfferAnalyticsLogger. Any definition that serves
        // this screen must therefore be able to resolve that use case.
        return BackOfferStatisticsViewModel(
            p1.get(SuspendSubscriptionParams::class, null, null) as SuspendSubscriptionParams,
            p1.get(GetStatisticsUseCase::class, null, null) as GetStatisticsUseCase,
            p1.get(PostBackOffersShownUseCase::class, null, null) as PostBackOffersShownUseCase
        )
    }
}
