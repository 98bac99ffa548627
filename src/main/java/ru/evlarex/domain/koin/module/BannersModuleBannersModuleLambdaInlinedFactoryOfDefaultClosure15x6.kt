/*
 * Builds a GetAbandonedAppointmentInAppUseCaseImpl from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.BannersDataSource
import ru.evlarex.domain.banners.GetAbandonedAppointmentInAppUseCaseImpl

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x6 :
    Function2<Scope, ParametersHolder, GetAbandonedAppointmentInAppUseCaseImpl> {
    /**
     * BannersDataSource is requested by class, and the second dependency's type is inferred from
     * the constructor, so both must have definitions when invoke runs.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetAbandonedAppointmentInAppUseCaseImpl = GetAbandonedAppointmentInAppUseCaseImpl(scope.get(BannersDataSource::class, null, null), scope.get())

}
