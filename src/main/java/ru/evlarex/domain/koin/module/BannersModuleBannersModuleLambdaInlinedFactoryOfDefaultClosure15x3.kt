/*
 * Builds a GetAbandonedAppointmentInAppBenchmarkUseCaseImpl with its no-argument constructor.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.banners.GetAbandonedAppointmentInAppBenchmarkUseCaseImpl

public class BannersModuleBannersModuleLambdaInlinedFactoryOfDefaultClosure15x3 :
    Function2<Scope, ParametersHolder, GetAbandonedAppointmentInAppBenchmarkUseCaseImpl> {
    /**
     * Neither the scope nor the parameters are read, so this needs no definitions from the
     * container.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): GetAbandonedAppointmentInAppBenchmarkUseCaseImpl = GetAbandonedAppointmentInAppBenchmarkUseCaseImpl()

}
