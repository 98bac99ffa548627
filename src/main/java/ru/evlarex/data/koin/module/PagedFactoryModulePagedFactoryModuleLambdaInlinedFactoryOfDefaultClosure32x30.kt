/*
 * Builds a DoctorsConfiguratorFactory for Koin from seven dependencies resolved out of the calling
 * scope, one of which is AppPrefsInteractor and the rest use cases. The class matches Koin's
 * definition shape (a function of Scope and ParametersHolder), so a module can register it
 * directly.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.doctors.DoctorsConfiguratorFactory
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.promoblocks.GetFarDistantPromoBlockUseCase
import ru.evlarex.domain.promoblocks.GetSearchSpecialitiesPromoBlockUseCase
import ru.evlarex.domain.promoblocks.GetSubscriptionDoctorsPromoBlockUseCase
import ru.evlarex.domain.promotions.GetPromotionsByParamsUseCase
import ru.evlarex.domain.user.GetUserCachedUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x30 : Function2<Scope, ParametersHolder, DoctorsConfiguratorFactory> {
    /**
     * Arguments are positional, so their order here must follow the DoctorsConfiguratorFactory
     * constructor. Each one is looked up by type with no qualifier or parameters, in order from
     * left to right. If any lookup fails, Koin throws and no factory is built.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): DoctorsConfiguratorFactory = DoctorsConfiguratorFactory(scope.get(AppPrefsInteractor::class, null, null),
            scope.get(GetSubscriptionDoctorsPromoBlockUseCase::class, null, null), scope.get(GetSearchSpecialitiesPromoBlockUseCase::class, null, null),
            scope.get(GetUserCachedUseCase::class, null, null), scope.get(GetFirstAppointmentBannerUseCase::class, null, null),
            scope.get(GetFarDistantPromoBlockUseCase::class, null, null), scope.get(GetPromotionsByParamsUseCase::class, null, null))
}
