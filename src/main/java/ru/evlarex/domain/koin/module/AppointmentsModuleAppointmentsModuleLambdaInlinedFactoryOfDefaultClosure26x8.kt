/*
 * Builds a GetClosestAppointmentsUseCaseImpl for Koin. Each invoke resolves AppointmentsDataSource
 * from the scope and passes it in as appointmentsDataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.GetClosestAppointmentsUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x8 : Function2<Scope, ParametersHolder, GetClosestAppointmentsUseCaseImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetClosestAppointmentsUseCaseImpl {
        // The inaccuracy and all-appointments factories request this same data source type.
        // Whether they share state depends on how AppointmentsDataSource is defined.
        return GetClosestAppointmentsUseCaseImpl(
            appointmentsDataSource = scope.get(
                clazz = AppointmentsDataSource::class,
            )
        )
    }
}
