/*
 * Builds an AppointmentTooltipInteractorImpl for Koin. Each invoke looks up AppDataSourcePrefs in
 * the given scope and passes it to a newly constructed interactor.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.appointments.AppointmentTooltipInteractorImpl
import ru.evlarex.domain.startup.AppDataSourcePrefs

class AppointmentsModuleAppointmentsModuleLambdaInlinedFactoryOfDefaultClosure26x26 : Function2<Scope, ParametersHolder, AppointmentTooltipInteractorImpl> {

    override fun invoke(scope: Scope, it: ParametersHolder): AppointmentTooltipInteractorImpl {
        // If no AppDataSourcePrefs definition can be resolved from this scope, scope.get throws
        // and no interactor is created.
        return AppointmentTooltipInteractorImpl(
            appDataSourcePrefs = scope.get(
                clazz = AppDataSourcePrefs::class,
            )
        )
    }
}
