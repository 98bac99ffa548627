/*
 * Builds a GetAllAppointmentsUseCaseImpl for Koin. Each invoke resolves AppointmentsDataSource
 * from the given scope and hands it to a newly created use case.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.GetAllAppointmentsUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x9 : Function2<Scope, ParametersHolder, GetAllAppointmentsUseCaseImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetAllAppointmentsUseCaseImpl {
        // If no AppointmentsDataSource definition can be resolved, scope.get throws and no use
        // case is returned.
        return GetAllAppointmentsUseCaseImpl(
            appointmentsDataSource = scope.get(
                clazz = AppointmentsDataSource::class,
            )
        )
    }
}
