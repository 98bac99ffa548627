/*
 * Builds a PostAppointmentInaccuracyUseCaseImpl for Koin. Each invoke resolves
 * AppointmentsDataSource from the scope and hands it to the new use case as its dataSource.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.PostAppointmentInaccuracyUseCaseImpl

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x27 : Function2<Scope, ParametersHolder, PostAppointmentInaccuracyUseCaseImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): PostAppointmentInaccuracyUseCaseImpl {
        // The same AppointmentsDataSource type is also requested by the closest-appointments and
        // all-appointments factories. Whether they share one instance depends on how that type is
        // defined.
        return PostAppointmentInaccuracyUseCaseImpl(
            dataSource = scope.get(
                clazz = AppointmentsDataSource::class,
            )
        )
    }
}
