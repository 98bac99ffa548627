/*
 * Builds a GetUrgentAppointmentsBannerBenchmarkUseCaseImpl for the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.GetUrgentAppointmentsBannerBenchmarkUseCaseImpl

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x2 :
    Function2<Scope, ParametersHolder, GetUrgentAppointmentsBannerBenchmarkUseCaseImpl> {
    /**
     * Unlike the other two benchmark builders, this one needs a BannersDataSource, so it fails to
     * resolve when no such definition is loaded.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetUrgentAppointmentsBannerBenchmarkUseCaseImpl = GetUrgentAppointmentsBannerBenchmarkUseCaseImpl(scope.get(BannersDataSource::class, null, null))

}
