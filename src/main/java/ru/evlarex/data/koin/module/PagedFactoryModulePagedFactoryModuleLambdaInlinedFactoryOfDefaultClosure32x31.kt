/*
 * Builds a ClinicsConfiguratorFactory for Koin from four dependencies resolved out of the calling
 * scope: the app preferences interactor, the first-appointment banner, the far-distant promo block
 * and the promotions-by-params use cases.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.clinics.ClinicsConfiguratorFactory
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.promoblocks.GetFarDistantPromoBlockUseCase
import ru.evlarex.domain.promotions.GetPromotionsByParamsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x31 : Function2<Scope, ParametersHolder, ClinicsConfiguratorFactory> {
    /**
     * The arguments are positional and must follow the constructor's order. Each is resolved by
     * type alone, and if any one is missing, Koin throws before the factory exists.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ClinicsConfiguratorFactory = ClinicsConfiguratorFactory(scope.get(AppPrefsInteractor::class, null, null),
            scope.get(GetFirstAppointmentBannerUseCase::class, null, null), scope.get(GetFarDistantPromoBlockUseCase::class, null, null),
            scope.get(GetPromotionsByParamsUseCase::class, null, null))
}
