/*
 * Builds a GetUrgentAppointmentsBannerUseCaseImpl from a single BannersDataSource resolved in the
 * given scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.GetUrgentAppointmentsBannerUseCaseImpl

internal class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x5 :
    Function2<Scope, ParametersHolder, GetUrgentAppointmentsBannerUseCaseImpl> {
    /**
     * The lookup passes a null qualifier and null parameters, so it matches the default definition
     * of BannersDataSource and throws if there is none.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetUrgentAppointmentsBannerUseCaseImpl = GetUrgentAppointmentsBannerUseCaseImpl(scope.get(BannersDataSource::class, null, null))

}
