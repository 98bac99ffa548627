/*
 * Builds the closest-appointment use case from three dependencies resolved out of the Koin scope.
 */
package ru.evlarex.domain.koin.module


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.main.FetchClosestAppointmentUseCaseImpl
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.user.GetActualUserUseCase

internal class MainModuleMainModuleLambdaInlinedFactoryOfDefaultClosure10x4 : Function2<Scope, ParametersHolder, FetchClosestAppointmentUseCaseImpl> {
    /**
     * Arguments go in constructor order: appointments source, app preferences, then the
     * actual-user use case. All three lookups are unqualified, and if any type has no definition
     * the get call fails before the use case is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchClosestAppointmentUseCaseImpl = FetchClosestAppointmentUseCaseImpl(scope.get<AppointmentsDataSource>(AppointmentsDataSource::class, null, null), scope.get<AppDataSourcePrefs>(AppDataSourcePrefs::class, null, null), scope.get<GetActualUserUseCase>(GetActualUserUseCase::class, null, null))
}
